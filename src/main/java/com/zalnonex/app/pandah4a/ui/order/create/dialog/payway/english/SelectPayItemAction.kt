/*
 * Handles a click on a pay item by comparing the item's bean with the bean that was selected when
 * the action was built. If isFirstOfNewType holds, it selects in place; otherwise it confirms.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.payway.english

import com.zalnonex.app.pandah4a.ui.pay.order.entity.CommonPayItemModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean

import kotlin.Unit

internal class SelectPayItemAction(
    private val item: CommonPayItemModel,
    private val selectedPayItem: PayItemBean,
    private val onSelectInPlace: (PayItemBean) -> Unit,
    private val onConfirm: (PayItemBean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val tempPayBean = item.payItemBean
        if (isFirstOfNewType(tempPayBean, selectedPayItem)) {
            onSelectInPlace(item.payItemBean)
        } else {
            onConfirm(item.payItemBean)
        }
    }
}
