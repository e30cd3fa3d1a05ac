/*
 * Implements every BinderChildViewClickListener callback with an empty body, so any click,
 * switch or refresh event passed to it is ignored. The class is open, so a subclass can override
 * only the callbacks it needs while the rest stay no-ops.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher

import com.zalnonex.app.pandah4a.ui.order.checkout.binder.BinderChildViewClickListener
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean

open class OrderVoucherChildViewClickListener : BinderChildViewClickListener {

    override fun processMemberClick() {

    }

    override fun processFastDeliveryClick(selected: Boolean) {

    }

    override fun processVoucherClick(voucherItemBean: VoucherInfoBean?) {

    }

    override fun processMemberInterestsClick(isExpand: Boolean) {

    }

    override fun processDeliveryMethodClick() {

    }

    override fun onMemberSwitchPayMethod() {

    }

    override fun refreshData() {

    }

    override fun onDeliverySwitch(deliveryType: Int) {

    }

    override fun onMemberProtocolSelectedClick(isSelected: Boolean) {

    }
}
