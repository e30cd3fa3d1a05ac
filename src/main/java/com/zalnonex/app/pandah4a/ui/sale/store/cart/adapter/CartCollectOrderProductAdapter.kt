/*
 * Registers one binder, so every StoreProductShowModel row in this adapter is drawn by an
 * OrderProductProvider that gets the owning view and the count-change listener passed in here.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.adapter

import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.cart.orderproduct.OrderProductProvider
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView

class CartCollectOrderProductAdapter
constructor(
    private val baseView: BaseView<*>,
    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener,
) : BaseBinderAdapter() {
    init {
        addItemBinder(StoreProductShowModel::class.java, OrderProductProvider(baseView, onCountChangedListener))
    }
}
