/*
 * Shows a payment-method list built from four item model types, each drawn by its own binder.
 * PayItemBinder and ExtendedPayItemBinder get the same PayMethodModel instance that every setter
 * here writes into, so the binders and the adapter share one set of values. None of the setters
 * asks the list to refresh.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.adapter

import pay.binder.CommonPayHeaderBinder
import pay.binder.ExtendedPayItemBinder
import pay.binder.PayItemBinder
import pay.binder.SubscribeHeaderBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.ui.pay.order.entity.CommonPayItemHeaderModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.CommonPayItemModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.PayMethodModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.SubScribePayItemModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.SubscribePayItemHeaderModel
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class PaymentMethodAdapter(
    private val params: PayMethodModel = PayMethodModel()
) : BaseBinderAdapter() {

    init {
        // These views report taps through the adapter's child-click listener rather than the row
        // click, so the host can tell a card switch from a discount hint.
        addChildClickViewIds(ViewIds.tv_card_switch, ViewIds.tv_marketing_discount_hint)
        addItemBinder(CommonPayItemModel::class.java, PayItemBinder(params))
        addItemBinder(CommonPayItemHeaderModel::class.java, CommonPayHeaderBinder())
        addItemBinder(SubScribePayItemModel::class.java, ExtendedPayItemBinder(params))
        addItemBinder(SubscribePayItemHeaderModel::class.java, SubscribeHeaderBinder())
    }

    /**
     * Comes straight from the shared model, so it stays -1 until setSelectedPayType is called.
     */
    val selectedPayType: Int
        get() = params.selectedPayType

    // 应用余额、总金额
    fun setBalanceAndTotalPrice(balance: Int, onLine: Int) {
        params.balance = balance
        params.totalPrice = onLine
    }

    fun setCurrency(currency: String) {
        params.currency = currency
    }

    fun setMergePay(payOrder: Boolean) {
        params.isMergePay = payOrder
    }

    fun setPayment(orderPayment: Boolean) {
        params.isPayment = orderPayment
    }

    fun setSelectedPayType(selectedPayType: Int) {
        params.selectedPayType = selectedPayType
    }

    fun setBalancePayment(showBalancePayment: Boolean) {
        params.isBalancePayment = showBalancePayment
    }

    fun setGroupCheckoutPayment(groupCheckoutPayment: Boolean) {
        params.isGroupCheckoutPayment = groupCheckoutPayment
    }

    fun setMemberAutoRenew(memberAutoRenew: Boolean) {
        params.isMemberAutoRenew = memberAutoRenew
    }

    fun setBaseView(baseView: BaseView<*>?) {
        params.baseView = baseView
    }

    fun setTotalPrice(totalPrice: Int) {
        params.totalPrice = totalPrice
    }
}
