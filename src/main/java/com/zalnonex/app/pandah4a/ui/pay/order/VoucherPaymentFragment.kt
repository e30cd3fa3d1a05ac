/*
 * Runs the payment screen for a voucher order. It observes payment data from the view model and
 * builds a header model from it. It then either submits the payment at once, when the view model
 * reports that express payment applies, or fills the payment list and the header. Balance-pay
 * callbacks reload the payment config, and the reloaded data returns through payLiveData into
 * processPaymentInfo. headerDataModel is shared state that only processPaymentInfo sets, and the
 * methods that touch the header do nothing until it exists.
 */
package com.zalnonex.app.pandah4a.ui.pay.order

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.resources3.ViewIds as BaseResIds
import app.resources3.FontRes
import com.zalnonex.app.pandah4a.ui.pay.common.IBalancePayControl as PaymentFragmentCallback
import com.zalnonex.app.pandah4a.ui.pay.common.IRefreshPaymentMethodControl as PaymentStatusCallback
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.ui.pay.main.BasePaymentFragment
import com.zalnonex.app.pandah4a.ui.pay.order.entity.HeaderDataModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.OrderPaymentViewParams
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.model.PayItemModel
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherOrderDetailViewParams
import pay.header.PaymentHeaderView
import pay.PayDialogHelper
import com.alibaba.android.arouter.facade.annotation.Route
import app.util3.StatusBarUtil
import voucher2.VoucherTracker

@Route(path = VoucherPaymentFragment.PATH)
class VoucherPaymentFragment : BasePaymentFragment<OrderPaymentViewParams, OrderPaymentViewModel>(),
    PaymentStatusCallback, PaymentFragmentCallback {

    /**
     * Created on first use; initAdapter adds its view as the adapter header before calling
     * super.initAdapter, so the header sits above the payment rows.
     */
    private val voucherHeaderView by lazy {
        PaymentHeaderView(this, viewModel)
    }

    /**
     * Stays null until processPaymentInfo receives usable data, and is rebuilt each time the
     * payment config reloads.
     */
    private var headerDataModel: HeaderDataModel? = null

    @SuppressLint("NonConstantResourceId")
    override fun onViewClick(v: View) {
        TrackInstrument.trackViewOnClick(VoucherPaymentFragment::class.java, v)
        // Only the title-bar left button is acted on; every click is tracked, and any other click
        // is otherwise ignored.
        if (v.id == BaseResIds.m_base_fl_title_left) {
            onClickBack()
        }
    }

    override fun isSupportBalancePay(): Boolean {
        return true
    }

    override fun onProcessBalanceIsTooLittleTips() {
        // Once the dialog reports a result, the list switches to balance-payment mode and the
        // header is rebound with the current selection, passing true where processPaymentInfo's
        // first bind passes false.
        paymentHelper.showBalanceNotEnoughDialogWithCallback(this, object :
            PayDialogHelper.PayResultCallback {
            override fun onResult() {
                onSidePaymentStatusChange(true)
                headerDataModel?.let { voucherHeaderView.bind(it, viewModel.selectedPayItem, true) }
            }
        })
    }

    override fun checkMoneyIsTooLittle(): Boolean {
        return viewModel.isBalanceInsufficient
    }

    override fun hasExistPassword(): Boolean {
        return viewModel.isPasswordSet()
    }

    override fun onBalanceLock(result: String?) {
        // Shows the lock message, then reloads the config so the payment methods reflect the
        // locked balance.
        msgBox.showToast(result)
        refreshPaymentMethod()
    }

    override fun onBalanceSettingReturn() {
        refreshPaymentMethod()
    }

    override fun refreshPaymentMethod() {
        viewModel.loadPaymentConfig()
    }

    override fun bindData(argsBundle: Bundle) {
        // The observer is registered before the first load, so the result of refreshPaymentMethod
        // reaches processPaymentInfo.
        viewModel.payLiveData.observe(this) {
            processPaymentInfo(it)
        }
        refreshPaymentMethod()
    }

    private fun onSidePaymentStatusChange(isBalancePayment: Boolean) {
        // updateMergePayment is given the header model with a non-null assertion, so this guard
        // skips the call until processPaymentInfo has built it.
        if (headerDataModel == null) {
            return
        }
        viewHelper.updateMergePayment(adapter, viewModel, processorParams, headerDataModel!!, isBalancePayment)
    }

    fun processPaymentInfo(data: OrderPaymentBean?) {
        msgBox.hideLoading()
        // Missing data, or data whose isLogicOk is false, closes the screen instead of rendering
        // it.
        if (data == null || !data.isLogicOk) {
            navi.finish()
            return
        }
        setCurrencyCode(data.currencyCode)
        // A payType of 0 counts as no preference: 0 passes null, while 3 passes 3.
        viewModel.setDefaultPaymentMethod(if (viewParams.payType != 0) viewParams.payType else null)
        headerDataModel = HeaderDataModel(viewParams.sourceType, viewParams.voucherOrderSn, data).apply {
            isPaymentFeeMerge = viewModel.isPaymentFeeMerged
            voucherType = viewParams.voucherType
        }
        // The express branch submits at once and skips the list setup. The other branch applies
        // default accounts and view params, sets side payment off, binds the balance and then
        // binds the header.
        if (viewModel.needsExpressPayment(data, headerDataModel!!, voucherHeaderView.getHelper())) {
            viewModel.setPayProcessProcess(processorParams)
            submitPay4ZeroOrder(data)
        } else {
            paymentFragmentHelper.applyDefaultAccounts(paymentAccountMap, data.patternDTOList)
            viewHelper.applyViewParams(viewParams, viewModel, processorParams, data)
            onSidePaymentStatusChange(false)
            viewHelper.bindOrderBalance(adapter, viewModel, data.fixedPrice)
            bindHeader()
        }
    }

    private fun bindHeader() {
        headerDataModel?.let {
            voucherHeaderView.bind(it, viewModel.selectedPayItem, false)
        }
    }

    override fun onSubmitPayEvent() {
        paymentHelper.trackPaymentSource(this, "收银台")
    }

    override fun onPaymentItemClickListener(item: PayItemBean) {
        // Only the header is rebound on a row click; the selection itself is not stored here.
        headerDataModel?.let { voucherHeaderView.bind(it, item, true) }
    }

    override fun getViewModelClass(): Class<OrderPaymentViewModel> = OrderPaymentViewModel::class.java

    override fun onBackPressed() = onClickBack()

    override fun submitPay() {
        // With no selected item, the user gets a toast and nothing is submitted. With a selection,
        // submission happens here only when the order data and the header model both exist and
        // express payment applies. Every other case falls through to showPayItem.
        when {
            viewModel.hasSelectedPayItem() -> {
                val data = viewModel.orderPayment
                data?.let {
                    headerDataModel?.let { it1 ->
                        if (viewModel.needsExpressPayment(
                                it, it1,
                                voucherHeaderView.getHelper()
                            )
                        ) {
                            viewModel.setPayProcessProcess(processorParams)
                            submitPay4ZeroOrder(it)
                            onSubmitPayEvent()
                            return
                        }
                    }
                }
            }

            else -> {
                msgBox.showToast(getString(StringIds.pay_select_type))
                return
            }
        }
        // Reached only with a selected item when the express path did not return.
        paymentListener.showPayItem(
            PayItemModel(viewModel.selectedPayItem)
        )
        onSubmitPayEvent()
    }

    override fun getContentViewResId(): Int = LayoutIds.fragment_voucher_payment

    override fun getViewCode(): Int {
        return 20185
    }

    override fun getScreenName(): String {
        return VOUCHER_PAY_CONFIRM
    }

    override fun initAdapter(argsBundle: Bundle) {
        // The header view must be added before the base adapter setup runs.
        adapter.addHeaderView(voucherHeaderView.createView())
        super.initAdapter(argsBundle)
    }

    private fun onClickBack() {
        // Source type 8 opens the voucher order detail instead of just closing. Its flag is the
        // negation of VoucherTracker.isVoucherType3 for the voucher type.
        if (viewParams.sourceType == 8) {
            // 需要跳转订单详情
            navi.navigate(
                "/app/ui/sale/voucher/order/detail/VoucherOrderDetailActivity",
                VoucherOrderDetailViewParams(
                    viewParams.voucherOrderSn,
                    !VoucherTracker.isVoucherType3(viewParams.voucherType)
                )
            )
        } else {
            // Any source type other than 8 just closes the screen.
            navi.finish()
        }
    }

    override fun initView(argsBundle: Bundle) {
        // Loads the Inter medium font and applies it to the centered title text.
        val font: Typeface? = ResourcesCompat.getFont(activityCtx, FontRes.inter_medium)
        views.getView<TextView>(BaseResIds.m_base_tv_title_center).typeface = font
    }

    override fun initListener(argsBundle: Bundle) {
        // Calls super first so the base listeners stay in place, then registers the title-bar left
        // button, whose clicks onViewClick handles.
        super.initListener(argsBundle)
        views.setOnClickListener(BaseResIds.m_base_fl_title_left)
    }

    override fun getPaymentRecycleView(): RecyclerView? {
        // Returns the list that BasePaymentFragment fills with payment methods.
        return views.getView(ViewIds.rv_pay)
    }

    override fun getPayCardSwitchType() = "代金券订单"

    override fun getSubmitPayBtnViewId(): Int = ViewIds.tv_commit

    override fun showTitleBar(argsBundle: Bundle) {
        // Sets the title text and the default status-bar style for the activity and its window. It
        // then pads the placeholder view under the status bar.
        views.setText(BaseResIds.m_base_tv_title_center, StringIds.pay_on_line)
        val activity: FragmentActivity? = getActivity()
        StatusBarUtil.setDefaultActivityStatusBar(activity)
        StatusBarUtil.setDefaultWindowStatusBar(activity)
        StatusBarUtil.setStatusBarPadding(views.getView(ViewIds.v_voucher_pay_status_bar))
    }

    companion object {
        const val PATH: String = "/app/ui/pay/order/VoucherPaymentFragment"
        /**
         * Screen name that getScreenName returns.
         */
        const val VOUCHER_PAY_CONFIRM = "代金券支付确认页"
    }
}
