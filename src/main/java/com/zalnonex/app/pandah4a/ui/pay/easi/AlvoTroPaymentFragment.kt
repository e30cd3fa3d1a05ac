/*
 * Runs a password-confirmed payment screen and shows whether the payment succeeded or failed. On
 * start it renders a result passed in through the view params, or else opens the password dialog.
 * Submitting a password goes to the view model, and closing the dialog opens an exit prompt. Four
 * observers set up in bindData bring back the outcomes: order-creation and password failures lead
 * to the error view, status results become a result model, and a timeout shows a message and
 * finishes. isPaySuccess is written only when a result is rendered, and it is returned when the
 * page finishes.
 */
package com.zalnonex.app.pandah4a.ui.pay.easi

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.entity.PayOrderResultStatusBean
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.scan.entity.CreateQrPayOrderResultBean
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyResultTokenBean
import com.zalnonex.app.pandah4a.ui.pay.easi.entity.AlvoTroPayResultModel
import com.zalnonex.app.pandah4a.ui.pay.easi.entity.AlvoTroPaymentViewParams
import com.zalnonex.app.pandah4a.ui.pay.main.BasePaymentFragment
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.pay.cashier.PayTypeRegistry
import com.zalnonex.app.pandah4a.ui.pay.common.IPayActivityFunctionInterface as PaymentStatusHost
import app.pay.cashier.PayDialogs
import pay.PayDialogHelper
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.base.LoadingView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.ui.pay.consts.CommonPayConst

@Route(path = AlvoTroPaymentFragment.PATH)
class AlvoTroPaymentFragment : BasePaymentFragment<AlvoTroPaymentViewParams, AlvoTroPaymentViewModel>(),
    PaymentStatusHost {
    /**
     * Written only in showPayResultView. Both the close button and the timeout handler send it
     * back as the "pay_result" extra, so it is false if the page finishes before any result is
     * shown.
     */
    private var isPaySuccess: Boolean = false

    /**
     * The views are looked up on first access. All of them are read only from showPayResultView.
     */
    val ivPayStatus: ImageView by lazy { views.getView(ViewIds.iv_pay_status) }

    val clPayStatus: ConstraintLayout by lazy { views.getView(ViewIds.cl_pay_status) }

    val tvCurrency: TextView by lazy { views.getView(ViewIds.tv_currency) }

    val tvAmount: TextView by lazy { views.getView(ViewIds.tv_amount) }

    val tvPayFailTips: TextView by lazy { views.getView(ViewIds.tv_pay_fail_tips) }

    val tvPayStatus: TextView by lazy { views.getView(ViewIds.tv_pay_status) }

    val tvOrgAmount: TextView by lazy { views.getView(ViewIds.tv_org_amount) }

    override fun getViewModelClass(): Class<AlvoTroPaymentViewModel> {
        return AlvoTroPaymentViewModel::class.java
    }

    /**
     * A result model in the view params means the payment already finished elsewhere, so the
     * password dialog is skipped.
     */
    override fun initView(argsBundle: Bundle) {
        val alvoTroPayResultModel =
            viewParams.alvoTroPayResultModel
        if (alvoTroPayResultModel != null) {
            showPayResultView(alvoTroPayResultModel)
        } else {
            showPayDialog()
        }
    }

    /**
     * A zero or negative orgAmount gives an empty string, so the struck-through label shows
     * nothing. A positive value is formatted together with the model's currency.
     */
    private fun getOrgAmountString(model: AlvoTroPayResultModel): String {
        return if (model.orgAmount > 0) {
            PriceFormatter.concatPriceTextInt(
                model.currency, model.orgAmount
            )
        } else ""
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.fragemnt_easi_card_payment
    }

    override fun initListener(argsBundle: Bundle) {
        super.initListener(argsBundle)
        views.setOnClickListener(ViewIds.tv_close)
    }

    override fun bindData(argsBundle: Bundle) {
        super.bindData(argsBundle)
        // Each stream has its own handler. The order they are registered in has no effect, since
        // each handler works on its own.
        viewModel.payStatus.observe(this, ::onQueryOrderStatusResult)
        viewModel.tipText.observe(this, ::onQueryOrderStatusTimeOut)
        viewModel.verifyResult.observe(this, ::onVerifyPwdResult)
        viewModel.createOrderResult.observe(this, ::onPayOrderResult)
    }

    /**
     * Nothing happens for a null bean or a bean whose isLogicOk is true. Only a logic failure
     * switches to the error view, and a null reasonMsg becomes empty text.
     */
    fun onPayOrderResult(bean: CreateQrPayOrderResultBean?) {
        if (null != bean && !bean.isLogicOk) {
            showPayErrorView(StringUtils.nullToEmpty(bean.reasonMsg))
        }
    }

    fun onQueryOrderStatusResult(bean: PayOrderResultStatusBean) {
        // cancelPayment runs before rendering, whether the reported status is success or failure.
        viewModel.cancelPayment()
        val model = AlvoTroPayResultModel()
        model.amount = bean.amount
        // Only orderStatus 1 counts as success. Any other value renders the failure layout with
        // failReason as the tip.
        model.isSuccess = 1 == bean.orderStatus
        model.currency = bean.currencySymbol
        model.payFailTips = bean.failReason
        model.orgAmount = bean.orgAmount
        showPayResultView(model)
    }

    /**
     * The emitted value is ignored. The page finishes with the same result code and extra as the
     * close button.
     */
    private fun onQueryOrderStatusTimeOut(value: Any?) {
        messageBox.showMessageRes(StringIds.easi_card_pay_query_order_status_unknow)
        navi.finishWithIntent(
            2072,
            Intent().apply {
                putExtra("pay_result", isPaySuccess)
            }
        )
    }

    fun onVerifyPwdResult(bean: VerifyResultTokenBean?) {
        if (null != bean && !bean.isLogicOk) {
            // 5221 ends the payment with an error page instead of asking for the password again
            if (bean.superResultCode == CommonPayConst.PWD_ERROR_LIMIT) {
                showPayErrorView(StringUtils.nullToEmpty(bean.reasonMsg))
            } else {
                // Other verification failures only show a toast and reopen the password dialog, so
                // the user can try again.
                msgBox.showToast(bean.reasonMsg)
                showPayDialog()
            }
        }
    }

    private fun showExitPayDialog() {
        // Opens the prompt dialog by route path. Only the two listed action codes are handled; any
        // other action leaves the page open with no dialog shown.
        navi.openDialogForResult(
            "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams()
                .setContentStrRes(StringIds.easi_card_pay_exit_tips)
                .setPositiveBtnTextRes(StringIds.easi_card_continue_payment)
                .setPositiveBtnColorRes(ResourceIds.theme_font)
                .setNegativeBtnTextRes(StringIds.str_give_up)
        )
        { resultCode, actionCode, data ->
            // 2052: positive button (continue paying), 2053: negative button (give up)
            when (actionCode) {
                2052 -> showPayDialog()
                2053 -> navi.finishWithCode(2071)

                else -> {}
            }
        }
    }

    /**
     * Each call builds a new password dialog. It is reached from initView, from a failed password
     * check, from choosing to continue in the exit prompt, and from onBalanceSettingReturn.
     */
    private fun showPayDialog() {
        PayDialogs.createPayPasswordView(this, object : PayDialogHelper.PayActionListener {
            override fun onPayAction(password: String) {
                viewModel.submitPassword(password)
            }

            override fun close() {
                showExitPayDialog()
            }
        })
    }

    /**
     * Amount and currency stay at the model's defaults, but the failure layout hides those views.
     */
    private fun showPayErrorView(tips: String) {
        val model = AlvoTroPayResultModel()
        model.isSuccess = false
        model.payFailTips = tips
        showPayResultView(model)
    }

    /**
     * This is the only place results are drawn. Amount and currency are shown only on success, and
     * the fail tip only on failure. The strike-through flag is OR-ed into the existing flags, so
     * repeated calls keep it set. The status container is made visible last.
     */
    private fun showPayResultView(model: AlvoTroPayResultModel) {
        isPaySuccess = model.isSuccess
        ivPayStatus.setBackgroundResource(if (isPaySuccess) DrawableIds.ic_gifcard_success else DrawableIds.ic_gifcard_fail)
        tvPayStatus.text = if (isPaySuccess) getString(StringIds.pay_success) else getString(StringIds.order_pay_failed)
        ViewUtils.setViewsVisibleIf(isPaySuccess, tvAmount, tvCurrency)
        ViewUtils.setViewsVisibleIf(!isPaySuccess, tvPayFailTips)
        tvPayFailTips.setText(model.payFailTips)
        tvAmount.text = PriceFormatter.formatCentsInt(model.amount)
        tvCurrency.text = StringUtils.nullToEmpty(model.currency)
        tvOrgAmount.setText(getOrgAmountString(model))
        tvOrgAmount.setPaintFlags(tvOrgAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
        clPayStatus.setVisibility(View.VISIBLE)
    }

    /**
     * These are base-class hooks that this screen does not use. There is no payment list or submit
     * button, hence the null RecyclerView and the -1 view id.
     */
    override fun isSupportBalancePay(): Boolean {
        return true
    }

    override fun onPaymentItemClickListener(item: PayItemBean) {
    }

    override fun getSubmitPayBtnViewId(): Int {
        return -1
    }

    override fun getPaymentRecycleView(): RecyclerView? {
        return null
    }

    override fun onBalanceSettingReturn() {
        showPayDialog()
    }

    /**
     * cancelPayment also runs when the fragment is destroyed, which covers pages that close before
     * any status arrives.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.cancelPayment()
    }

    override fun onSubmitPayEvent() {
    }

    override fun getViewCode(): Int {
        return 20196
    }

    override fun getScreenName(): String {
        return "Easi扫码支付/Easi付款码支付"
    }

    /**
     * The click is tracked first. Only tv_close finishes the page.
     */
    override fun onViewClick(v: View?) {
        TrackInstrument.trackViewOnClick(AlvoTroPaymentFragment::class.java, v)

        if (v?.id == ViewIds.tv_close) {
            navi.finishWithIntent(
                2072,
                Intent().apply {
                    putExtra("pay_result", isPaySuccess)
                }
            )
        }
    }

    /**
     * The loading helper is created from the host activity on first use and reused after that.
     */
    override fun getMsgBox(): LoadingView {
        if (null == this.messageBox) {
            this.messageBox = activity?.let {
                PayTypeRegistry.createLoadingDialogHelper(it)
            }
        }
        return messageBox
    }

    override fun onBackPressed() {
        // Back is ignored here; the page is left through the close button.
    }

    companion object {
        const val PATH = "/app/ui/pay/easi/AlvoTroPaymentFragment"
    }
}
