/*
 * Registers one item binder for StoreProductShowModel rows and picks it once, at construction,
 * from LocationCache.AppConfig.isEnabled(). When it is enabled, rows use ProductRankAdapter with
 * the shared productBinder. Otherwise they use ProductRankCartAdapter, which gets the base view
 * directly.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.rank.adapter

import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import location.LocationCache
import app.renbebex.ProductSaleInterceptorFactory
import rank.ProductRankAdapter
import rank.ProductRankCartAdapter

class StoreProductRankAdapter(
    private val baseView: BaseView<*>,
    private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
) : BaseBinderAdapter() {

    /**
     * Built only on first access, so it is created only when the enabled branch of init reads it.
     */
    private val productBinder by lazy {
        ProductSaleInterceptorFactory(baseView, false)
    }

    init {
        if (LocationCache.AppConfig.isEnabled()) {
            addItemBinder(
                StoreProductShowModel::class.java,
                ProductRankAdapter(onCountChangedListener, productBinder)
            )
        } else {
            addItemBinder(
                StoreProductShowModel::class.java,
                ProductRankCartAdapter(baseView, onCountChangedListener)
            )
        }
    }
}
