/*
 * Builds a multi-type product list whose rows go to one of three binders, chosen by each item's
 * class. The optional constructor callbacks are handed to the binders once, at construction. The
 * category click goes only to the navigation binder. The count listener, sale interceptor factory
 * and product click are shared by the marketing-section and flash-sale binders.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity.CategoryNavModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity.FlashSaleModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity.MarketingSectionModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity.SupermarketV2CategoryGroupBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import app.renbebex.ProductSaleInterceptorFactory

/**
 * 生鲜商超商品列表 Adapter
 *
 * 多类型列表，使用 BaseBinderAdapter 承载异构条目：
 *   CategoryNavModel
 *   MarketingSectionModel
 *   FlashSaleModel
 */
class FreshStoreProductListAdapter(
    onCategoryClick: ((SupermarketV2CategoryGroupBean) -> Unit)? = null,
    onProductClick: ((ProductBean) -> Unit)? = null,
    countChangedListener: GoodsCountControllerView.OnSizeChangeListener? = null,
    interceptorFactory: ProductSaleInterceptorFactory? = null,
) : BaseBinderAdapter() {

    private val categoryNavBinder = FreshStoreCategoryNavItemBinder().apply {
        // onCategoryClick defaults to null, so this binder can be set up with no click listener.
        setClickListener(onCategoryClick)
    }

    init {
        addItemBinder(CategoryNavModel::class.java, categoryNavBinder)
        // The marketing and flash-sale binders get the same three arguments in the same order, so
        // product clicks and count changes reach the same handlers from either section.
        addItemBinder(MarketingSectionModel::class.java, FreshStoreMarketingSectionItemBinder(
            countChangedListener, interceptorFactory, onProductClick))
        addItemBinder(FlashSaleModel::class.java, FreshStoreFlashSaleItemBinder(
            countChangedListener, interceptorFactory, onProductClick))
    }

}
