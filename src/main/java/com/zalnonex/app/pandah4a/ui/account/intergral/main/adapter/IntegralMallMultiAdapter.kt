/*
 * A list adapter that shows several row types, choosing each row's view type from the class of its
 * item: banner models get 1, category models get 2 and any other object gets 3. The three item
 * providers added in init draw the rows for these types.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.main.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zalnonex.app.pandah4a.ui.account.intergral.main.entity.IntegralMallBannerModel
import com.zalnonex.app.pandah4a.ui.account.intergral.main.entity.IntegralMallCategoryModel
import app.integral.banner.IntegralMallCategoryProvider
import app.integral.banner.IntegralMallProductProvider
import app.integral.banner.IntegralMallTopBannerProvider

class IntegralMallMultiAdapter : BaseProviderMultiAdapter<Any>() {
    override fun getItemType(data: List<Any>, position: Int): Int {
        val itemData = data[position]
        return when (itemData) {
            is IntegralMallBannerModel -> {
                1
            }
            is IntegralMallCategoryModel -> {
                2
            }
            else -> {
                // Every item that is neither a banner nor a category model falls through to this
                // type, so no item is left without a view type.
                3
            }
        }
    }

    companion object {
    }

    init {
        addItemProvider(IntegralMallTopBannerProvider())
        addItemProvider(IntegralMallCategoryProvider())
        addItemProvider(IntegralMallProductProvider())
    }
}
