/*
 * Shows a payment barcode and QR code for a chosen channel, but only after a password check yields
 * a token. initView selects the international channel, which calls requestPayToken; with no token
 * this opens the password dialog, whose password goes to viewModel.verifyPassword. A valid
 * verifyLiveData result stores the token and requests the code, and beanLiveData then draws both
 * images. statusLiveData reports the order status; a final status opens the payment result page
 * and stops polling, and flagLiveData drops the token so the password is asked for again.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.qrcode

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.pay.cashier.PayDialogs
import app.pay.passdialog.PayPassDialog
import app.resources3.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.google.zxing.BarcodeFormat
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity
import com.zalnonex.app.pandah4a.base.base.activity.trigger.redirection.ActivityRedirectionTrigger
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.entity.PayOrderResultStatusBean
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.entity.PayQrCodeBean
import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.entity.PayQrCodeViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.base.entity.BasePromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyResultTokenBean
import com.zalnonex.app.pandah4a.ui.pay.easi.entity.AlvoTroPayResultModel
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import com.ixrotix.panda.android.lib.tool.ViewUtils
import pay.PayDialogHelper

/**
 * 二维码支付
 *
 */
@Route(path = PayQrCodeActivity.PATH)
class PayQrCodeActivity :
    BaseFrontOfPaymentActivity<PayQrCodeViewParams, PayQrCodeViewModel>() {

    companion object {
        const val PATH = "/app/ui/account/balance/qrcode/PayQrCodeActivity"
        private const val DOMESTIC_QR_CHANNEL = 1
        private const val INTERNATIONAL_QR_CHANNEL = 2
    }

    /**
     * Width and height start at 0 and are replaced with the image view's measured size just before
     * each bitmap is drawn.
     */
    private val code128Writer: QrCodeBitmapGenerator by lazy {
        QrCodeBitmapGenerator(0, 0, BarcodeFormat.CODE_128)
    }
    private val qrCodeWriter: QrCodeBitmapGenerator =
        QrCodeBitmapGenerator(0, 0, BarcodeFormat.QR_CODE)
    private var passwordDialog: PayPassDialog? = null

    /**
     * Channel sent with every code request; only switchQrChannel changes it.
     */
    private var qrChannel = INTERNATIONAL_QR_CHANNEL

    /**
     * A null token makes requestPayToken open the password dialog, while onResume also treats an
     * empty token as missing.
     */
    private var userVerifyToken: String? = null

    override fun bindData(argsBundle: Bundle) {
        viewModel.beanLiveData.observe(this) {
            processCodeResult(it)
        }

        viewModel.statusLiveData.observe(this) {
            processPayResult(it)
        }

        viewModel.verifyLiveData.observe(this) {
            processPayTokenResult(it)
        }

        // Any emission discards the token, so requestPayToken falls through to the password dialog
        // instead of requesting a code.
        viewModel.flagLiveData.observe(this) {
            userVerifyToken = null
            requestPayToken()
        }
    }

    override fun getScreenName(): String {
        return "付款二维码扫码页面"
    }

    override fun getViewCode(): Int {
        return 20228
    }

    override fun getViewModelClass(): Class<PayQrCodeViewModel> {
        return PayQrCodeViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(
            this,
            getBinding().tvQrChina,
            getBinding().tvQrInternational,
            getBinding().vScan,
            getBinding().tvRefresh
        )

        getBinding().toolbarExtMainView.setClickCallback { _, _, _ ->
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun initView(argsBundle: Bundle) {
        // Choosing the default channel also makes the first requestPayToken call, which opens the
        // password dialog because no token is held yet.
        switchQrChannel(INTERNATIONAL_QR_CHANNEL)
    }

    override fun createContentView(): ConstraintLayout {
        return getBinding().root
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        super.onActivityResultInner(resultModel)

        // 2071 closes the page, 2072 carries a payment outcome, and any other code is ignored
        // here.
        when (resultModel.resultCode) {
            2071 -> navi.finish()
            2072 -> handlePayResultIntent(resultModel)
        }
    }

    override fun onDestroyFirstCall() {
        // Stops status polling so it does not outlive the page.
        viewModel.cancelPolling()
    }

    override fun onHandleBackPressed() {
        // Back press finishes with code 2075, the same code the success redirect uses.
        navi.finishWithCode(2075)
    }

    override fun onResume() {
        super.onResume()
        // Reopens the password dialog on every return to the page until a token exists;
        // showPasswordDialog skips this if the dialog is already visible.
        if (userVerifyToken.isNullOrEmpty()) showPasswordDialog()
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(PayQrCodeActivity::class.java, view)
        when (view.id) {
            R.id.tv_qr_china -> switchQrChannel(DOMESTIC_QR_CHANNEL)

            R.id.tv_qr_international -> switchQrChannel(INTERNATIONAL_QR_CHANNEL)

            R.id.v_scan -> navi.openPage("/app/ui/other/scan/ScanCodeActivity")

            R.id.tv_refresh -> requestPayToken()
        }
    }

    /**
     * 处理支付结果传值
     */
    private fun handlePayResultIntent(resultModel: ActivityResultModel) {
        // A missing intent gives null and matches no branch, so nothing happens; true goes back
        // with a redirect to the detail page, and false fetches a fresh code.
        when (resultModel.resultIntent?.getBooleanExtra("pay_result", false)) {
            true -> navi.backWithTrigger(
                ActivityRedirectionTrigger(
                    "/app/ui/account/alvotro/detail/AlvoTroDetailActivity",
                    DefaultViewParams()
                ),
                2075
            )

            false -> requestPayToken()
            else -> {}
        }
    }

    private fun processCodeResult(bean: PayQrCodeBean) {
        renderBarcodes(bean)
    }

    private fun processPayResult(bean: PayOrderResultStatusBean) {
        // Statuses 1, 2 and 3 end the flow and only 1 counts as success; any other status leaves
        // polling running.
        if (bean.orderStatus == 1 ||
            bean.orderStatus == 2 ||
            bean.orderStatus == 3
        ) {
            navigateToPaymentResult(bean.orderStatus == 1, bean)
            viewModel.cancelPolling()
        }
    }

    private fun processPayTokenResult(bean: VerifyResultTokenBean) {
        // On success the token is kept and the code is requested at once for the current channel;
        // on failure the reason is shown and the password is asked for again.
        if (bean.isLogicOk) {
            userVerifyToken = bean.userVerifyToken
            viewModel.requestPayQrCode(qrChannel, userVerifyToken)
        } else {
            msgBox.showMessage(bean.reasonMsg)
            showPasswordDialog()
        }
    }

    private fun requestPayToken() {
        // Returning here ensures a code is never requested with a null token.
        if (userVerifyToken == null) {
            showPasswordDialog()
            return
        }
        viewModel.requestPayQrCode(qrChannel, userVerifyToken)
    }

    /**
     * 切换付款码渠道
     */
    private fun switchQrChannel(channel: Int) {
        qrChannel = channel
        // The domestic channel shows the barcode, while the international one hides it with
        // INVISIBLE, which keeps its layout space. An unknown value is still stored and requested,
        // but the tabs are left unchanged.
        when (channel) {
            DOMESTIC_QR_CHANNEL -> {
                styleChannelTab(false, getBinding().tvQrInternational)
                styleChannelTab(true, getBinding().tvQrChina)
                getBinding().ivBarCode.visibility = View.VISIBLE
            }

            INTERNATIONAL_QR_CHANNEL -> {
                styleChannelTab(false, getBinding().tvQrChina)
                styleChannelTab(true, getBinding().tvQrInternational)
                getBinding().ivBarCode.visibility = View.INVISIBLE
            }

            else -> {}
        }

        // Each switch asks again for a code for the new channel with the current token.
        requestPayToken()
    }

    /**
     * 渠道选项卡选中样式
     */
    private fun styleChannelTab(isSelected: Boolean, textView: TextView) {
        val colorRes: Int = if (isSelected) R.color.theme_font else R.color.c_cccccc
        // An unselected tab gets a colour resource instead of a drawable as its background.
        val drawableRes: Int =
            if (isSelected) R.drawable.bg_rect_ffffff_radius_4 else R.color.c_00000000

        textView.setBackgroundResource(drawableRes)
        textView.setTextColor(ContextCompat.getColor(this, colorRes))
    }

    private fun renderBarcodes(bean: PayQrCodeBean) {
        // Posting defers drawing until after layout, so measuredWidth and measuredHeight hold the
        // view's real size rather than 0. Each writer's size fields are set right before it draws.
        getBinding().ivBarCode.post {
            code128Writer.width = getBinding().ivBarCode.measuredWidth
            code128Writer.height = getBinding().ivBarCode.measuredHeight
            val bitmapCode = code128Writer.createQrBitmap(bean.getBarcode())
            getBinding().ivBarCode.setImageBitmap(bitmapCode)
        }

        getBinding().ivQrCode.post {
            qrCodeWriter.width = getBinding().ivQrCode.measuredWidth
            qrCodeWriter.height = getBinding().ivQrCode.measuredHeight
            val bitmapQrCode = qrCodeWriter.createQrBitmap(bean.getQrCode())
            getBinding().ivQrCode.setImageBitmap(bitmapQrCode)
        }
    }

    /**
     * 跳转支付结果页面
     */
    private fun navigateToPaymentResult(isSuccess: Boolean, payOrderResultStatusBean: PayOrderResultStatusBean) {
        // Fixed channel and source codes are passed along with the order's currency, amount,
        // original amount and failure reason. isSuccess is true only for status 1.
        val viewParams = PaymentViewParams(this).apply {
            paymentChannel = 5
            sourceType = 10
            alvoTroPayResultModel = AlvoTroPayResultModel().apply {
                currency = payOrderResultStatusBean.currencySymbol
                amount = payOrderResultStatusBean.amount
                payFailTips = payOrderResultStatusBean.failReason
                setSuccess(isSuccess)
                orgAmount = payOrderResultStatusBean.orgAmount
            }
        }

        navi.openPageWithParams("/app/ui/pay/main/PaymentActivity", viewParams)
    }

    /**
     * 提示弹窗
     */
    private fun showExitPrompt() {
        val viewParams: BasePromptDialogViewParams =
            PromptDialogViewParams().setContentStrRes(R.string.easi_card_pay_exit_tips)
                .setPositiveBtnTextRes(R.string.easi_card_continue_payment)
                .setPositiveBtnColorRes(R.color.theme_font)
                .setNegativeBtnTextRes(R.string.str_give_up)

        // 2052 reopens the password dialog and 2053 closes the page; any other result, such as a
        // dismissal, does nothing.
        navi.openDialogForResult("/app/ui/other/prompt/normal/NormalPromptDialogFragment", viewParams) { requestCode: Int, resultCode: Int, intent: Intent? ->
            when (resultCode) {
                2052 -> {
                    // 重新输入支付密码
                    showPasswordDialog()
                }

                2053 -> {
                    // 关闭页面
                    navi.finish()
                }
            }
        }
    }

    /**
     * 支付密码
     */
    private fun showPasswordDialog() {
        // An already visible dialog is kept as it is, and an existing hidden one is dismissed
        // before a new one is built.
        if (passwordDialog != null && passwordDialog!!.isShowing) return
        if (passwordDialog != null) passwordDialog!!.dismiss()
        passwordDialog = PayDialogs.createPayPasswordView(this, object : PayDialogHelper.PayActionListener {
            override fun onPayAction(password: String) {
                // The result arrives later through verifyLiveData; clearing the reference lets the
                // next call build a fresh dialog.
                viewModel.verifyPassword(password)
                passwordDialog = null
            }

            override fun close() {
                // Closing the dialog asks whether to leave instead of closing the page at once.
                showExitPrompt()
                passwordDialog = null
            }
        })
    }
}
