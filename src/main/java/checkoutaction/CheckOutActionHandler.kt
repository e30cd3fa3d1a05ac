/*
 * Implements the checkout page callbacks by passing each one to CheckOutViewModel state setters,
 * to CheckOutOrderHelper navigation and event reporting, or to the activity. Each override does
 * what its body shows, not what its name suggests: for example, setLoadingState toggles the
 * exclusive-discount flag and setSubmitEnabled toggles fast delivery. Several callbacks read the
 * membership purchase details from the current checkout order and report a membership contract
 * click only when those details are present. The view model is the shared state, and the handler
 * holds no state of its own.
 */
package checkoutaction

import taldemex.CheckOutCallback
import com.zalnonex.app.pandah4a.ui.order.checkout.CheckOutViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.base.BaseCheckoutOrderActivity
import com.zalnonex.app.pandah4a.ui.order.checkout.common.CheckOutOrderHelper
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.checkout.safedelivery.CheckoutGuardTracker
import com.zalnonex.app.pandah4a.ui.order.checkout.safedelivery.entity.SafeDeliveryViewParams
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean

/**
 * 结算页操作通过这个通道处理
 */
class CheckOutActionHandler(
    private val checkOutActivity: BaseCheckoutOrderActivity,
    private val viewModel: CheckOutViewModel,
    private val checkOutOrderHelper: CheckOutOrderHelper
) : CheckOutCallback {

    // 这里是处理会员协议选择逻辑统一方法
    private fun updateMemberSelection(isSelected: Boolean) {
        // Dismissed is always the inverse of selected: selecting signs the protocol and clears the
        // dismissal, and deselecting does the reverse.
        viewModel.setMemberDiscountDismissed(!isSelected)
        viewModel.setProtocolSigned(isSelected)
        // If any link in orderOpt, orderPaymentCombined or memberBuyDetailOrderShowRes is null,
        // tracking is skipped, but the two state updates above have already run.
        val memberInfo = viewModel.getCheckOutOrder().orderOpt?.orderPaymentCombined?.memberBuyDetailOrderShowRes
        memberInfo?.let {
            OrderCheckoutHelper.trackMembershipContractClick(
                checkOutActivity,
                viewModel.getCheckOutOrder().shop.shopId,
                if (isSelected) "选中" else "取消选中",
                it,
                viewModel.getCheckOutOrder().customCheckOutModel.mapForMemberEvent
            )
            // The extra select event, with choose_type "0", is sent only on selection and only
            // when membership details exist.
            if (isSelected) {
                checkOutActivity.analy.trackEvent("membership_contract_select") { p ->
                    p.put("choose_type", "0")
                }
            }
        }
    }

    override fun setLoadingState(loading: Boolean) {
        viewModel.setExclusiveDiscountShown(loading)
    }

    override fun updateSelectedPosition(position: Int) {
        // The view model switches the delivery type first; the activity step and the switch event
        // then receive the same position.
        viewModel.changeDeliveryType(position)
        checkOutActivity.onCheckoutStep(position)
        checkOutOrderHelper.processSensorsEvent4SwitchDelivery(checkOutActivity, position)
    }

    override fun setVoucherEnabled(enabled: Boolean) {
        // The enabled flag only chooses the tracking label here; no view model state changes.
        val memberInfo = viewModel.getCheckOutOrder().orderOpt?.orderPaymentCombined?.memberBuyDetailOrderShowRes
        memberInfo?.let {
            OrderCheckoutHelper.trackMembershipContractClick(
                checkOutActivity,
                viewModel.getCheckOutOrder().shop.shopId,
                if (enabled) "展开权益" else "收起权益",
                it,
                viewModel.getCheckOutOrder().customCheckOutModel.mapForMemberEvent
            )
        }
    }

    override fun onVoucherSelected(bean: VoucherInfoBean?) {
        viewModel.selectVoucher(bean)
    }

    override fun onCheckoutStarted() {
        checkOutOrderHelper.naviToSelectDeliveryMethod(viewModel)
    }

    override fun onCouponCleared() {
        // The membership checked state comes back through the refreshMemberCity callback and
        // drives the same selection path as a manual toggle.
        viewModel.refreshMemberCity { isChecked ->
            updateMemberSelection(isChecked)
        }
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        viewModel.setFastDeliverySelected(enabled)
        checkOutOrderHelper.sendFastDeliveryClickEvent(viewModel, enabled)
    }

    override fun onLoadFinished() {
        // A missing shop or shopId becomes an empty string, which is then passed to both the
        // tracker and the dialog parameters.
        val shopId = viewModel.getCheckOutOrder().shop?.shopId?.toString() ?: ""
        CheckoutGuardTracker.trackCheckoutGuardClick(checkOutActivity.analy, shopId)
        checkOutActivity.navi.showDialog(
            "/app/ui/order/checkout/safedelivery/SafeDeliveryDialogFragment",
            SafeDeliveryViewParams(shopId, "1", CheckoutGuardTracker.resolveCountryCode())
        )
    }

    override fun onPriceChanged() {
        val memberInfo = viewModel.getCheckOutOrder().orderOpt?.orderPaymentCombined?.memberBuyDetailOrderShowRes
        memberInfo?.let {
            OrderCheckoutHelper.trackMembershipContractClick(
                checkOutActivity,
                viewModel.getCheckOutOrder().shop.shopId,
                "切换",
                it,
                viewModel.getCheckOutOrder().customCheckOutModel.mapForMemberEvent
            )
        }
        // Payment confirmation runs whether or not membership details exist, after any tracking
        // call.
        checkOutActivity.confirmPayment()
    }

    override fun refreshData() {
        viewModel.refreshCheckOut()
    }
}
