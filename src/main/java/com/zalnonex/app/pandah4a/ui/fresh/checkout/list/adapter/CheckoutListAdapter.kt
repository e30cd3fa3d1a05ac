/*
 * Renders the mixed checkout list by item class. Items of class Integer go to the count binder,
 * and CheckoutGoodsBean items go to the goods binder.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.list.adapter

import checkout4.CheckoutCountBinder
import checkout4.CheckoutGoodsBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.fresh.checkout.list.entity.CheckoutGoodsBean

/**
 * 结算 商品列表Adapter
 */
class CheckoutListAdapter(list: MutableList<Any>? = null) : BaseBinderAdapter(list) {

    init {
        // javaObjectType gives java.lang.Integer, the boxed class that list items have at runtime.
        // The primitive int class would match no item.
        addItemBinder(Int::class.javaObjectType, CheckoutCountBinder(), null)
        addItemBinder(CheckoutGoodsBean::class.java, CheckoutGoodsBinder(), null)
    }
}
