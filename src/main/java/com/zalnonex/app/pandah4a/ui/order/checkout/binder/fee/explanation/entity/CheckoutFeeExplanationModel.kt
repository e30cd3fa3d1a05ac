/*
 * Holds the title and intro text of a fee explanation.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.explanation.entity

data class CheckoutFeeExplanationModel(val showTitle: String, val showIntro: String)
