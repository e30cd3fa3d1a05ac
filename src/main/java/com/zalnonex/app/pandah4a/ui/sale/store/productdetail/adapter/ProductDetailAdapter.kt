/*
 * Registers the item binders for a product detail list, mapping introduction, label-title and
 * product-show models to their binders. For product-show items it picks one of two binders from
 * AppConfig.isShowAddToCart while the adapter is being built. That choice is fixed once the
 * adapter exists, so a later change to the flag does not affect an adapter already created.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.adapter

import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.ProductIntroductionBinderModel
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.ProductLabelTitleBinderModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import location.LocationCache.AppConfig
import app.renbebex.ProductSaleInterceptorFactory
import app.store.product2.ProductIntroductionBinder
import app.store.product2.ProductLabelTitleBinder
import app.store.product2.StoreProductCountBinder
import app.resources3.ViewIds
import app.store.bought.StoreProductItemBinder

class ProductDetailAdapter(
    baseView: BaseView<*>?,
    onNumChangedListener: GoodsCountControllerView.OnCountChangedListener,
) : BaseBinderAdapter() {
    /**
     * Created only on first access, which happens only when the add-to-cart branch below builds
     * StoreProductItemBinder.
     */
    private val model by lazy {
        ProductSaleInterceptorFactory(baseView, false)
    }

    init {
        addItemBinder(ProductIntroductionBinderModel::class.java, ProductIntroductionBinder())
        addItemBinder(ProductLabelTitleBinderModel::class.java, ProductLabelTitleBinder())
        addItemBinder(
            StoreProductShowModel::class.java,
            if (AppConfig.isShowAddToCart) {
                StoreProductItemBinder(onNumChangedListener, model)
            } else {
                // baseView must be non-null on this branch, because a null value throws here.
                StoreProductCountBinder(baseView!!, onNumChangedListener)
            }
        )

        // Clicks on these two label views go to the adapter's child click listener instead of the
        // row's item click.
        addChildClickViewIds(
            ViewIds.tv_product_detail_recommend_label,
            ViewIds.tv_product_detail_introduction_label
        )
    }

}
