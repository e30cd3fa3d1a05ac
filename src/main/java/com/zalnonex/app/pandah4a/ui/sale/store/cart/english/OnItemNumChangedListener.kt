/*
 * Callback through which a cart row reports a plus or minus tap.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.english

import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartGoodItemBean

interface OnItemNumChangedListener {
    fun onItemNumChanged(shopCartGoodItemBean: ShopCartGoodItemBean, isAdd: Boolean)
}
