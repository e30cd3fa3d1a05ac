/*
 * Builds the cart list adapter from several item binders, one registered per model class, so each
 * object in the adapter's data list is drawn by the binder registered for its exact class. The
 * count-change listener and interceptor holder given to the constructor are shared by the two
 * goods binders. The title and exchange binders are built with no arguments, so they get neither
 * object from this adapter.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.adapter

import app.cart.binder.CartCombineSaleTitleBinder
import app.cart.binder.CartExchangeBinder
import app.cart.binder.CartNormalTitleBinder
import app.cart.binder.NormalGoodsCartAdapter
import app.intercept.InterceptorChainHolder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.NormalShopCartBean
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.CartCombineSaleTitleModel
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.CartExchangeBinderModel
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.CartNormalTitleModel
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model.SyneNoContainerModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import torroza.cart.SyneNoContainerBinder

class CartAdapter(
    onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    interceptorChainHelper: InterceptorChainHolder
) : BaseBinderAdapter() {

    init {
        // Plain cart goods rows get both shared objects, so count edits in these rows go to the
        // listener the caller supplied.
        addItemBinder(
            NormalShopCartBean::class.java,
            NormalGoodsCartAdapter(onCountChangedListener, interceptorChainHelper)
        )
        // This binder gets the same listener and interceptor holder instance as the goods rows
        // above, not a separate copy.
        addItemBinder(
            SyneNoContainerModel::class.java,
            SyneNoContainerBinder(onCountChangedListener, interceptorChainHelper)
        )
        addItemBinder(CartNormalTitleModel::class.java, CartNormalTitleBinder())
        addItemBinder(
            CartCombineSaleTitleModel::class.java,
            CartCombineSaleTitleBinder()
        )
        addItemBinder(CartExchangeBinderModel::class.java, CartExchangeBinder())
    }
}
