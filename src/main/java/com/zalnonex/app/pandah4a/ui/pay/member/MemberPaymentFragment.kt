package com.zalnonex.app.pandah4a.ui.pay.member

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.ui.pay.common.BusinessPaymentMethod
import com.zalnonex.app.pandah4a.ui.pay.common.IPayViewVisiAbleControl as PayView
import com.zalnonex.app.pandah4a.ui.pay.main.BasePaymentFragment
import com.zalnonex.app.pandah4a.ui.pay.member.entity.MemberPaymentViewParams
import com.zalnonex.app.pandah4a.ui.pay.member.entity.model.MemberOrderInfoModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.model.PayItemModel

/**
 * 会员收银台: the pay methods for buying a membership (auto-renew channels first when the card
 * supports them). Paying creates the member order first; an auto-renew channel creates it only
 * after the subscription is authorized, with that authorization id.
 */
@Route(path = MemberPaymentFragment.PATH)
class MemberPaymentFragment : BasePaymentFragment<MemberPaymentViewParams, MemberPaymentViewModel>(), PayView {

    override fun getViewModelClass(): Class<MemberPaymentViewModel> = MemberPaymentViewModel::class.java

    override fun getContentViewResId(): Int = LayoutIds.fragment_member_payment

    override fun getViewCode(): Int = 20178

    override fun getScreenName(): String = "会员支付确认页"

    override fun getPayCardSwitchType(): String = "会员订单"

    override fun bindData(argsBundle: Bundle) {
        viewModel.orderPaymentLiveData.observe(this) { onPaymentLoaded(it) }
        viewModel.orderInfoLiveData.observe(this) { onMemberOrderCreated(it) }
        viewModel.requestPaymentPattern()
    }

    private fun onPaymentLoaded(data: OrderPaymentBean?) {
        msgBox.hideLoading()
        if (data == null || !data.isLogicOk) {
            navi.finish()
            return
        }
        setCurrencyCode(data.currencyCode)
        viewModel.setSourcePaymentList(data.patternDTOList ?: ArrayList())
        // Selects the first auto-renew channel when the card supports auto-renew.
        viewModel.selectAutoPaymentItems()
        adapter.setMemberAutoRenew(viewModel.isAutoPaymentEnabled2())
        adapter.setCurrency(data.currency.orEmpty())
        if (viewModel.hasSelectedPayItem()) {
            adapter.setSelectedPayType(viewModel.selectedPayItem.payType)
        }
        adapter.setList(BusinessPaymentMethod.transformOrderPaymentMethodList(data).filterNotNull())
    }

    /**
     * A plain channel creates the order first and then pays; an auto-renew one has been authorized
     * already, so the payment continues with that authorization.
     */
    override fun submitPay() {
        if (!viewModel.hasSelectedPayItem()) {
            super.submitPay()
            return
        }
        if (viewModel.selectedPayItem.autoPaymentFlag == 1) {
            paymentListener.showPayItem(PayItemModel(viewModel.selectedPayItem))
        } else {
            viewModel.requestMemberOrder(null)
        }
        onSubmitPayEvent()
    }

    override fun onPayAuthSuccess(resultType: Int, authId: String) {
        viewModel.requestMemberOrder(authId)
    }

    private fun onMemberOrderCreated(model: MemberOrderInfoModel?) {
        val orderSn = model?.memberOrderInfoBean?.memberOrderSn
        if (orderSn.isNullOrEmpty()) {
            showPayView()
            return
        }
        processorParams.orderSn = orderSn
        processorParams.payOrderSn = orderSn
        if (model.authId.isNullOrEmpty()) {
            paymentListener.showPayItem(PayItemModel(viewModel.selectedPayItem))
        } else {
            paymentListener.continuePay(model.authId)
        }
    }

    override fun onPaymentItemClickListener(payItem: PayItemBean) {
    }

    override fun onSubmitPayEvent() {
        paymentHelper.trackPaymentSource(this, "会员收银台")
    }

    override fun isSupportBalancePay(): Boolean = false

    override fun getSubmitPayBtnViewId(): Int = ViewIds.tv_sure_pay

    override fun getPaymentRecycleView(): RecyclerView? = views.getView(ViewIds.rv_pay_way)

    override fun onBackPressed() {
        navi.finish()
    }

    override fun hidePayView() {
        views.getView<View>(ViewIds.cl_member_payment_container).visibility = View.GONE
    }

    override fun showPayView() {
        views.getView<View>(ViewIds.cl_member_payment_container).visibility = View.VISIBLE
    }

    companion object {
        const val PATH = "/app/ui/pay/member/MemberPaymentFragment"
    }
}
