/*
 * Compose-observable checkout summary state where writing any property recomposes readers; texts
 * start empty and the two Int properties start at DrawableIds and ResourceIds values.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.english

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean

class CheckoutSummaryModel {
    /**
     * Null until a payment item is assigned, so readers must handle the null case.
     */
    var selectedPayItem by mutableStateOf<PayItemBean?>(null)
    var payAmountText by mutableStateOf("")
    /**
     * mutableIntStateOf keeps the Int unboxed on each read and write.
     */
    var payLabelRes by mutableIntStateOf(DrawableIds.ic_checkout_english_payment_label)
    var titleText by mutableStateOf("")
    var subtitleText by mutableStateOf("")
    var buttonText by mutableStateOf("")
    var colorRes by mutableIntStateOf(ResourceIds.c_f73b3b)
}
