/*
 * Tracks the payment item chosen on an order payment screen, built on an activity view model.
 * Subclasses supply the order payment data and the list of pay items. setDefaultPaymentMethod sets
 * the first selection in one of two ways: it marks the items of a requested pay type and then
 * syncs, or it takes the first item already flagged with select status 1. The selection is held
 * privately and read through selectedPayItem, hasSelectedPayItem and isAutoPaymentEnabled, while
 * the other checks read flags from orderPayment.
 */
package com.zalnonex.app.pandah4a.ui.pay.center

import androidx.lifecycle.SavedStateHandle

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean

abstract class BasePayViewModel<TParams : BaseViewParams>(savedStateHandle: SavedStateHandle?) :
    BaseActivityViewModel<TParams>(savedStateHandle) {

    abstract val orderPayment: OrderPaymentBean?

    abstract fun getPayItems(): List<PayItemBean>?

    private var selectedItem: PayItemBean? = null

    // Without a selection a placeholder item with pay type -1 is returned
    val selectedPayItem: PayItemBean
        get() = selectedItem ?: PayItemBean().apply { payType = -1 }

    fun hasSelectedPayItem(): Boolean {
        // Returns false when nothing is selected, and also when the stored item itself has pay
        // type -1, the placeholder type.
        return selectedItem != null && selectedItem?.payType != -1
    }

    fun isPasswordSet(): Boolean {
        // A null orderPayment or null flag gives false, since null never equals 0.
        return orderPayment?.passwordNotSet == 0
    }

    fun hasSubOrderTypeTwo(): Boolean {
        return orderPayment?.checkStandCombinedDTO?.subOrderList?.any {
            it.orderSubType == 2
        } ?: false
    }

    fun isAutoRenewOpen(): Boolean {
        return orderPayment?.checkStandCombinedDTO?.memberBuyPriceDTO?.autoRenewOpenFlag == 1
    }

    fun isAutoPaymentEnabled(): Boolean {
        return selectedItem?.autoPaymentFlag == 1
    }

    open fun setDefaultPaymentMethod(defaultPayType: Int? = null) {
        if (defaultPayType != null) {
            // Marking must run first so the sync finds the new status-1 items; for type 3, type-3
            // items become 1 and other items become 0 unless they are 2, then the first status-1
            // item is selected.
            markSelectedPayType(defaultPayType)
            syncSelectionByType(defaultPayType)
        } else {
            // If no item has status 1, any earlier selection is kept unchanged.
            val defaultItem = getPayItems()?.firstOrNull { it.selectStatus == 1 }
            if (defaultItem != null) {
                setSelectedPayItem(defaultItem)
            }
        }
    }

    // If an item of the given type exists, the first item with select status 1 becomes the selection
    private fun syncSelectionByType(defaultPayType: Int?) {
        getPayItems()?.forEach {
            if (defaultPayType == null || it.payType != defaultPayType) return@forEach
            val selectedItem = getPayItems()?.firstOrNull { item -> item.selectStatus == 1 } ?: return
            setSelectedPayItem(selectedItem)
            return
        }
    }

    // Marks items of the given type with status 1; others drop to 0 unless their status is 2
    private fun markSelectedPayType(defaultPayType: Int) {
        // -1 is the placeholder pay type, so no items are marked for it.
        if (defaultPayType == -1) return
        val payItems = getPayItems() ?: return
        if (payItems.none { it.payType == defaultPayType }) return
        payItems.forEach {
            if (it.payType == defaultPayType) {
                it.selectStatus = 1
            } else if (it.selectStatus != 2) {
                it.selectStatus = 0
            }
        }
    }

    fun setSelectedPayItem(payItem: PayItemBean) {
        selectedItem = payItem
    }
}
