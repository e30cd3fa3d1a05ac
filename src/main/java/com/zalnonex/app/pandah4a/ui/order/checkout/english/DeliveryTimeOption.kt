package com.zalnonex.app.pandah4a.ui.order.checkout.english

/**
 * One delivery-time choice with its kind, title, sub-lines, selected state and optional VIP
 * benefit.
 */
data class DeliveryTimeOption(
    val type: DeliveryType,
    val title: String,
    val subLines: List<Pair<String, Int>>,
    val isSelected: Boolean,
    val vipBenefit: VipBenefit? = null,
)
