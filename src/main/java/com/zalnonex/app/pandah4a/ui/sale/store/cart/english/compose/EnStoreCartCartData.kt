/*
 * Holds one snapshot of the cart: the goods list, the checkout button, and optional subtotal, VIP
 * and saving-tip values.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.english.compose

import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager as CartHelper
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartGoodItemBean
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartTipValueBean

/**
 * As a data class, it compares and copies field by field, and each nullable field may be null
 * independently of the others.
 */
data class EnStoreCartCartData(
    val items: List<ShopCartGoodItemBean>,
    val checkoutButton: CheckoutButton,
    val subtotal: EnStoreCartSubtotalState?,
    val vipSaveAmountText: String?,
    val vipTipType: CartHelper.VipTipType?,
    val savingTip: ShopCartTipValueBean?,
    val canShowSavingAddItems: Boolean
)
