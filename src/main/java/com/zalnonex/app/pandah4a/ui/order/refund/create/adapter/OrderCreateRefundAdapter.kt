/*
 * Sets up the refund creation list adapter. It draws detail, reason and payment-method rows with
 * one binder per model class, and it reports taps on a fixed set of child views to whoever sets
 * its child click listener.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.adapter

import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.ui.order.refund.create.adapter.binder.RefundReasonBinder
import fenrelin.RefundDetailItemBinder
import fenrelin.RefundPayFunctionBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundDetailItemModel
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundPayFunctionModel
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundReasonModel

class OrderCreateRefundAdapter(private val viewType: Int) : BaseBinderAdapter() {

    companion object {
        /** Payload of a selection-only refresh of the goods block (the refund page sends 1). */
        const val PAY_LOADS_UPDATE_GOODS_SELECTED = 1
    }

    init {
        // Only the detail binder receives viewType; the reason and payment binders take no
        // arguments.
        addItemBinder(RefundDetailItemModel::class.java, RefundDetailItemBinder(viewType))
        addItemBinder(RefundReasonModel::class.java, RefundReasonBinder())
        addItemBinder(RefundPayFunctionModel::class.java, RefundPayFunctionBinder())

        // Only views with these ids forward child clicks, so a new clickable view in a binder
        // needs its id added here.
        addChildClickViewIds(ViewIds.tv_select_reason, ViewIds.iv_check_all, ViewIds.tv_check_all,
            ViewIds.tv_call_store, ViewIds.v_my_balance_click, ViewIds.v_pay_account_click)
    }
}
