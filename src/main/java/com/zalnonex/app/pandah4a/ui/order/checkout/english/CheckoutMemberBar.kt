/*
 * Immutable value pairing a visibility flag with savings text and MemberPlanType.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.english

data class CheckoutMemberBar(
    val visible: Boolean,
    val savings: String,
    val type: MemberPlanType,
)
