/*
 * Binds a card-switching callback to one pay item, so invoking it with no arguments passes that
 * item's PayItemBean to the callback.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.payway.english

import com.zalnonex.app.pandah4a.ui.pay.order.entity.CommonPayItemModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean

import kotlin.Unit

internal class SwitchCardAction(
    private val onSwitchCard: (PayItemBean) -> Unit,
    private val item: CommonPayItemModel,
) : () -> Unit {
    override fun invoke() {
        onSwitchCard(item.payItemBean)
    }
}
