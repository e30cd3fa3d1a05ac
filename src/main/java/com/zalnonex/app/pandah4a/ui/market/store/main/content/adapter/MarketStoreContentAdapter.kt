/*
 * Backs the store's main content list with a binder adapter that also has the load-more module,
 * and finds where the recommendation and advert content begins.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter

import com.chad.library.adapter.base.module.LoadMoreModule as AdapterModuleProvider
import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketRecommendTopicBean
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.ad.MarketStoreAdvertGoodsListModel
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.ad.MarketStoreAdvertPictureModel
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart.MarketStoreRecommendProductModel

@StabilityInferred(parameters = 1)
class MarketStoreContentAdapter : BaseBinderAdapter(), AdapterModuleProvider {

    /**
     * Index of the first recommend or advert item, or -1 if there is none.
     */
    fun findRecommendStartIndex(): Int {
        // Scans the list in order and stops at the first match, so items of these types further
        // down do not change the result. An empty list skips the loop and returns -1.
        for (i in data.indices) {
            val item = data[i]
            if (item is MarketStoreRecommendProductModel
                || item is MarketRecommendTopicBean
                || item is MarketStoreAdvertGoodsListModel
                || item is MarketStoreAdvertPictureModel
            )
                return i
        }
        return -1
    }
}
