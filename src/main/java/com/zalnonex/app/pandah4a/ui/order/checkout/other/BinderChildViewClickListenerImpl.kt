/*
 * Forwards clicks from checkout binder child views to CheckOutViewModel, BaseCheckoutOrderActivity
 * and CheckOutOrderHelper, which this class does not own. Most handlers change view model state
 * first and then let the activity or helper react, sending analytics afterwards. The member
 * handlers read the optional member purchase details under checkOutOrderBean.orderOpt. They send a
 * member click event only when those details are present.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.other

import com.zalnonex.app.pandah4a.ui.order.checkout.CheckOutViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.base.BaseCheckoutOrderActivity
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.BinderChildViewClickListener
import com.zalnonex.app.pandah4a.ui.order.checkout.common.BusinessCheckOutOrder
import com.zalnonex.app.pandah4a.ui.order.checkout.common.CheckOutOrderHelper
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean

/**
 * Binder 中的子控件点击的回调
 */
class BinderChildViewClickListenerImpl(private val checkOutActivity: BaseCheckoutOrderActivity, private val viewModel: CheckOutViewModel, private val checkOutOrderHelper: CheckOutOrderHelper) : BinderChildViewClickListener {

    /**
     * The view model records the new delivery type before the activity processes the switch and
     * the helper sends its analytics event, so those steps run after the state has changed.
     */
    override fun onDeliverySwitch(deliveryType: Int) {
        viewModel.changeDeliveryType(deliveryType)
        checkOutActivity.onCheckoutStep(deliveryType)
        checkOutOrderHelper.processSensorsEvent4SwitchDelivery(checkOutActivity, deliveryType)
    }

    /**
     * The view model calls the lambda with the resulting selection, and the lambda stores it in
     * memberCombineProtocolSelected. When member purchase details exist, it sends an event
     * labelled with the selection state, plus a membership_contract_select event with choose_type
     * "0" when selected. If the details are null, no event is sent but the flag is still stored.
     */
    override fun processMemberClick() {
        viewModel.refreshMemberCity {
            viewModel.setProtocolSigned(it)
            viewModel.getCheckOutOrder().orderOpt?.orderPaymentCombined?.memberBuyDetailOrderShowRes?.let { memberBuyDetailOrderShowResBean ->
                BusinessCheckOutOrder.sendMemberModelClickEvent(checkOutActivity, viewModel.getCheckOutOrder().currency, if (it) "选中" else "取消选中", memberBuyDetailOrderShowResBean, viewModel.getCheckOutOrder().customCheckOutModel.getMapForMemberEvent())
                if (it) {
                    checkOutActivity.analy.sendEvent("membership_contract_select") { params -> params.put("choose_type", "0") }
                }
            }
        }
    }

    /**
     * The flag is always stored, but the full member flow runs only when selecting on an order
     * that is not yet member-combined, so deselecting or an already-combined order only updates
     * the flag.
     */
    override fun onMemberProtocolSelectedClick(isSelected: Boolean) {
        viewModel.setProtocolSigned(isSelected)
        if (isSelected && !viewModel.hasMemberCityId()) {
            processMemberClick()
        }
    }

    /**
     * Analytics only: the expand or collapse label is sent with the member details, and nothing is
     * sent when they are absent.
     */
    override fun processMemberInterestsClick(isExpand: Boolean) {
        viewModel.getCheckOutOrder().orderOpt?.orderPaymentCombined?.memberBuyDetailOrderShowRes?.let {
            BusinessCheckOutOrder.sendMemberModelClickEvent(checkOutActivity, viewModel.getCheckOutOrder().currency, if (isExpand) "展开权益" else "收起权益", it, viewModel.getCheckOutOrder().customCheckOutModel.getMapForMemberEvent())
        }
    }

    /**
     * The analytics event depends on the member details being present, but the payment method
     * click in the activity runs in every case.
     */
    override fun onMemberSwitchPayMethod() {
        viewModel.getCheckOutOrder().orderOpt?.orderPaymentCombined?.memberBuyDetailOrderShowRes?.let {
            BusinessCheckOutOrder.sendMemberModelClickEvent(checkOutActivity, viewModel.getCheckOutOrder().currency, "切换", it, viewModel.getCheckOutOrder().customCheckOutModel.getMapForMemberEvent())
        }
        checkOutActivity.confirmPayment()
    }

    /**
     * The view model applies the fast delivery choice before the helper reports it.
     */
    override fun processFastDeliveryClick(selected: Boolean) {
        viewModel.setFastDeliverySelected(selected)
        checkOutOrderHelper.sendFastDeliveryClickEvent(viewModel, selected)
    }

    override fun processDeliveryMethodClick() {
        checkOutOrderHelper.naviToSelectDeliveryMethod(viewModel)
    }

    override fun processVoucherClick(voucherItemBean: VoucherInfoBean?) {
        viewModel.selectVoucher(voucherItemBean)
    }

    override fun refreshData() {
        viewModel.refreshCheckOut()
    }

    /**
     * Only records the expanded state on the view model; no refresh is triggered here.
     */
    override fun updateExpandOrClose(isExpand: Boolean) {
        viewModel.memberBenefitsExpended = isExpand
    }

}
