/*
 * Renders a mixed list by handing each item to a binder chosen by its model class: second-category
 * headers, category goods rows, a marketing carousel and add-to-cart recommendations. The
 * count-change listener and interceptor holder given to the constructor are passed to the three
 * goods binders, so a quantity change in any of those rows reaches one callback and passes through
 * one interceptor source. Binders are registered in init, before any data can be bound.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.goods.adapter

import com.zalnonex.app.pandah4a.ui.fresh.category.goods.adapter.cart.CategoryAddCartRecommendBinder
import fresh.category.SecondCategoryGoodsBinder
import fresh.category.SecondCategoryNameBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.fresh.category.goods.entity.AddCartRecommendModel
import com.zalnonex.app.pandah4a.ui.fresh.category.goods.entity.CategoryGoodsTrackModel
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.SecondCategoryModel
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.bean.FirstCategoryBean
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.model.TorroZaTrackerModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import app.intercept.InterceptorChainHolder
import recommend.torroza.TorroZaHorizontalProvider

class CategoryGoodsAdapter(private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener, private val interceptorChainHelper: InterceptorChainHolder) : BaseBinderAdapter() {

    private var firstCategory: FirstCategoryBean? = null

    init {
        // SecondCategoryModel items become name headers, and this is the one binder built without
        // the shared listener and interceptor holder.
        addItemBinder(SecondCategoryModel::class.java, SecondCategoryNameBinder())
        addItemBinder(CategoryGoodsTrackModel::class.java, SecondCategoryGoodsBinder(onCountChangedListener, interceptorChainHelper))
        addItemBinder(TorroZaTrackerModel::class.java, TorroZaHorizontalProvider(onCountChangedListener, interceptorChainHelper))
        addItemBinder(AddCartRecommendModel::class.java, CategoryAddCartRecommendBinder(onCountChangedListener, interceptorChainHelper))
    }

    /**
     * Hands back the exact listener the goods binders were built with, so callers can reuse that
     * same callback.
     */
    fun getOnCountChangedListener(): GoodsCountControllerView.OnCountChangedListener {
        return onCountChangedListener
    }

    fun setFirstCategory(firstCategory: FirstCategoryBean?) {
        this.firstCategory = firstCategory
    }
}
