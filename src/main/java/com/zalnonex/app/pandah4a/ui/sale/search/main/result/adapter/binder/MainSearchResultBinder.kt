/*
 * Extends the shared store card binder for search results by adding a bought tip and
 * search-specific exposure tracking. convert lets the parent draw the card and then toggles the
 * tip. The two tracker methods override parent hooks: one reports the store card, and the other
 * builds a per-product callback tied to the store's index. Both trackers read the screen name from
 * the binder's context and send nothing when that context is not an IBaseView.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.adapter.binder

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.widget.adapter.BaseQuickViewBindingAdapter
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerNewMainSearchGoodsBinding
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.model.MainSearchStoreBinderModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.StoreCardItemBinder
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm
import com.ixrotix.panda.android.lib.tool.ToolView
import io.reactivex.functions.BiConsumer

/**
 * 搜索结果列表 - 店铺卡片 - 卡片
 */
class MainSearchResultBinder : StoreCardItemBinder<MainSearchStoreBinderModel>() {
    override fun convert(holder: BaseViewHolder, data: MainSearchStoreBinderModel) {
        super.convert(holder, data)

        // The view is fetched with getViewOrNull, so layouts without tv_store_bought_tip are
        // skipped. The tip shows only when bought is exactly 1.
        ToolView.toggle(data.storeBean.bought == 1, holder.getViewOrNull<TextView>(R.id.tv_store_bought_tip))
    }

    override fun sendViewTracker(holder: BaseViewHolder, data: MainSearchStoreBinderModel) {
        getScreenName()?.let { screenName ->
            SpmParams(screenName)
                .setModule(BusinessCommon.appendModuleName(0, "搜索结果列表"))
                .setTab("美食外卖")
                .setLocation(holder.absoluteAdapterPosition)
                .let {
                    // The same params object is written onto the card's item view and then passed
                    // with the store bean to the search tracker.
                    ToolSpm.setSpmValue2View(it, holder.itemView)
                    BusinessCommon.sendSearchViewTracker(
                        it, holder, data.storeBean,
                        "搜索结果列表", "美食外卖"
                    )
                }
        }
    }

    /**
     * storeIndex is fixed when the callback is created, so every product exposure from one card
     * reports that store as its module. Location and rotation both use the product's own position,
     * so the third product of store 4 gives module 4, location 2 and rotation 2.
     */
    override fun createProductViewTrackerFun(storeIndex: Int): BiConsumer<BaseQuickViewBindingAdapter.BaseViewBindingHolder<ItemRecyclerNewMainSearchGoodsBinding>, ProductBean> {
        return BiConsumer { holder, product ->
            getScreenName()?.let { screenName ->
                SpmParams(screenName)
                    .setModule(storeIndex)
                    .setLocation(holder.bindingAdapterPosition)
                    .setRotation(holder.bindingAdapterPosition)
                    .let {
                        ToolSpm.setSpmValue2View(it, holder.itemView)
                        BusinessCommon.sendSearchGoodsViewTracker(it, holder, product)
                    }
            }
        }
    }

    /**
     * Returns null when the context is not an IBaseView, which makes both trackers skip sending.
     */
    private fun getScreenName(): String? {
        return (context as? IBaseView<*>)?.screenName
    }
}
