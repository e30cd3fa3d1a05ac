/*
 * Routes cart rows to a view binder by model class: ShopInsModel rows go to InsShopBinder and
 * ShopOutModel rows to OutsShopBinder, and both binders get the same view.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.normal.adapter

import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import shop.cart.InsShopBinder
import shop.cart.OutsShopBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.ShopInsModel
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.ShopOutModel

class ShopCarAdapter(private val baseView: BaseView<*>) : BaseBinderAdapter() {

    /**
     * Both mappings are registered in init, so they exist before any row is bound.
     */
    init {
        //自营、外卖
        addItemBinder(ShopInsModel::class.java, InsShopBinder(baseView))
        addItemBinder(ShopOutModel::class.java, OutsShopBinder(baseView))
    }
}
