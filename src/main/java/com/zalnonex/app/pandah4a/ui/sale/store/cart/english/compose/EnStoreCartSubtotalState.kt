package com.zalnonex.app.pandah4a.ui.sale.store.cart.english.compose

import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartDiscountDetailBean

/**
 * Subtotal state for the English cart summary.
 */
data class EnStoreCartSubtotalState(
    val orgPrice: Int,
    val actualPrice: Int,
    val totalPrice: Int,
    val showAfterCouponTip: Boolean,
    val packingCharges: Int,
    val estimatedDiscount: Int,
    val discountDetails: List<ShopCartDiscountDetailBean>,
    val discountDetailsTips: String?,
)
