/*
 * Callback contract for cart item quantity changes, passing the changed item and an isAdd flag for
 * the direction.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.english

import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartGoodItemBean

interface IEnStoreShopCarItemNumChangedListener {
    /**
     * 商品数量改变监听
     *
     * @param goodItemBean
     * @param isAdd
     */
    fun changed(goodItemBean: ShopCartGoodItemBean, isAdd: Boolean)
}
