/*
 * Runs the payment checkout: initView builds a payment fragment from the view params and hooks the
 * PandaPay SDK to the processor that PayDialogHelper creates around that fragment. The fragment
 * reports the chosen item through showPayItem, which routes it to an authorization flow, member
 * renewal, no-password pay or continuePay. SDK results arrive in onSdkPayResult; success leads to
 * a server status query whose result onQueryPayStatusResult turns into success dispatch or failure
 * routing. The fragment, viewModel.selectedPayItem and the msgBox loading dialog are shared across
 * these steps, and onStop sets a flag that the next onResume reads once.
 */
package com.zalnonex.app.pandah4a.ui.pay.main

import pay3.AlipayAppChecker
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.pay.cashier.CountryFinder
import app.pay.cashier.PayTypeRegistry
import com.zalnonex.app.pandah4a.ui.pay.common.IPayViewVisiAbleControl as PayView
import com.zalnonex.app.pandah4a.ui.pay.common.IBalancePayControl as PaymentFragmentCallback
import com.zalnonex.app.pandah4a.ui.pay.common.IPayActivityFunctionInterface as PaymentStatusHost
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseFragment
import com.zalnonex.app.pandah4a.base.base.fragment.base.bridge.IFragmentBridge
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.pay.card.holder.entity.CardHolderInfoViewParams
import com.zalnonex.app.pandah4a.ui.pay.center.entity.ProcessorParams
import com.zalnonex.app.pandah4a.ui.pay.group.GroupCheckoutPaymentFragment
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PayOrderResultStatusModel
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import com.zalnonex.app.pandah4a.ui.pay.member.MemberPaymentFragment
import com.zalnonex.app.pandah4a.ui.pay.order.entity.model.PayItemModel
import com.zalnonex.app.pandah4a.ui.pay.order.front.FrontPaymentFragment
import com.ixrotix.panda.android.lib.pay.base.PandaPay
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.tec.log.LogReporter
import com.ixrotix.panda.android.lib.tool.AppUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtilsKt
import com.ixrotix.panda.android.lib.tool.ToastUtils
import app.base.BaseLoadingDialog
import app.base.LoadingView
import pay.PayDialogHelper
import payment.order.listener.PayContinueListener
import app.pay.processor.PaymentFragmentFactory
import pay.center.PayDependencies
import app.resources3.AnimRes
import app.resources3.LayoutIds
import app.resources3.StringIds
import com.alibaba.android.arouter.facade.annotation.Route
import scheduler.TaskScheduler
import app.tracker.PageInfo
import com.zalnonex.app.pandah4a.ui.pay.consts.CommonPayConst

/**
 * @description 支付中心
 */
@Route(path = PaymentActivity.PATH)
class PaymentActivity : BaseAnalyticsActivity<PaymentViewParams, PaymentViewModel>(), PayContinueListener, IFragmentBridge {

    /**
     * Set in onStop only when the whole app has left the foreground, and cleared on the next
     * onResume, so the pay view is re-shown once after the user returns from another app.
     */
    private var shouldCheckPayOnResume = false
    /**
     * Built in initView; other methods reach it through safe casts to capability interfaces, so a
     * fragment that lacks an interface simply skips that call.
     */
    private var paymentFragment: Fragment? = null
    /**
     * Assigned in initTakeOutPayWidget during initView; onActivityResultInner and the SDK widget
     * setup read it afterwards.
     */
    private lateinit var takeOutPayWidgetProvider: PayDependencies

    /**
     * Built on first use, which can be getScreenName, initTakeOutPayWidget or
     * observeTakeOutPayEvents.
     */
    private val presenter by lazy {
        PayDialogHelper(this)
    }

    companion object {
        const val PATH = "/app/ui/pay/main/PaymentActivity"
    }

    override fun getViewCode(): Int {
        return 20197
    }

    /**
     * Fade-in and fade-out on open; finish applies the same pair on close.
     */
    override fun onCreateFirstCall(bundle: Bundle?) {
        overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out)
    }

    override fun finish() {
        overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out)
        super.finish()
    }

    override fun getViewModelClass(): Class<PaymentViewModel> {
        return PaymentViewModel::class.java
    }

    override fun initView(argsBundle: Bundle) {
        // ColorDrawable(0) is fully transparent, so whatever lies beneath this activity stays
        // visible around the fragment.
        window?.setBackgroundDrawable(ColorDrawable(0))
        // Must run before initTakeOutPayWidget, which hands this fragment to the pay processor.
        paymentFragment = PaymentFragmentFactory.createFragment(this, this.viewParams)
        initTakeOutPayWidget()
    }

    override fun bindData(argsBundle: Bundle) {
        // Receives the outcome of queryPayStatus, which onPaySuccess starts.
        viewModel.resultLiveData.observe(this, ::onQueryPayStatusResult)
    }

    override fun initListener(argsBundle: Bundle) {
        (paymentFragment as BasePaymentFragment<*, *>).paymentListener = this
    }

    /**
     * Checks run in a fixed order: an automatic-pay record id wins, then a member auth id, then
     * renewal or no-password pay (both only for non-side payments), else plain continuePay.
     * Example: with automaticPayBizRecordId "a" and memberAuthId "b", only continuePay("a") runs.
     */
    override fun showPayItem(payItemModel: PayItemModel) {
        // Stored first because startPayment later reads the item from viewModel.selectedPayItem,
        // not from this argument.
        viewModel.selectPayItem(payItemModel.payItemBean)
        val fragment = paymentFragment as? BasePaymentFragment<*, *>
        val sidePayment = viewModel.getParams().isSidePayment
        if (StringUtilsKt.hasContent(viewParams.automaticPayBizRecordId)) {
            continuePay(viewParams.automaticPayBizRecordId)
            return
        }
        if (StringUtilsKt.hasContent(payItemModel.memberAuthId)) {
            continuePay(payItemModel.memberAuthId)
            return
        }

        // Renewal needs both fragment support and autoPaymentFlag equal to 1; with flag 0 the
        // no-password check is tried next.
        if (!sidePayment && fragment != null && true == fragment.isMemberSupportRenew() && 1 == payItemModel.payItemBean.autoPaymentFlag) {
            fragment.memberRenewalPayHelper.authorizeSubscribe(payItemModel.payItemBean)
        } else if (!sidePayment && fragment != null && fragment.noPasswordHelper?.isNoPasswordEnabled(payItemModel.payItemBean) == true) {
            fragment.noPasswordHelper?.startNoPasswordPay(payItemModel.payItemBean)
        } else {
            continuePay()
        }
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // The fragment gets the first chance; only an explicit true stops here, while false or a
        // fragment without that interface falls through.
        val handled = (paymentFragment as? PaymentStatusHost)?.onActivityResultInner(resultModel)
        if (true == handled) return

        when {
            // These three result codes go to the processor's dialog helper, with onPayCanceled
            // passed as its callback; every other result is forwarded to the PandaPay SDK.
            resultModel.isResultCode(2057) || resultModel.isResultCode(2055)
                    || resultModel.isResultCode(2103) -> {
                takeOutPayWidgetProvider
                    .lazyDialogHelper()
                    .handleActivityResult(resultModel) {
                        onPayCanceled()
                    }
            }

            else -> PandaPay.getInstance(this).onActivityResult(
                resultModel.requestCode,
                resultModel.resultCode,
                resultModel.resultIntent,
            )
        }
    }

    override fun onHandleBackPressed() {
        (paymentFragment as? PaymentStatusHost)?.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Reset before use so a single background trip triggers at most one re-show.
        if (shouldCheckPayOnResume) {
            shouldCheckPayOnResume = false
            if (paymentFragment is MemberPaymentFragment) {
                // Commits pending transactions so that a dialog fragment added just before is
                // visible in the fragments list checked below.
                supportFragmentManager.executePendingTransactions()
                // Once an SDK payment has produced a result LiveData, the pay view is not brought
                // back for member payment.
                val hasPaymentResult = null != viewModel.payResultLiveData?.value
                if (!hasPaymentResult) {
                    // 有弹窗或加载框正在显示时不重新展示支付页
                    val hasDialogShowing = supportFragmentManager.fragments.any { it is DialogFragment }
                    // The view is re-shown only when no dialog fragment and no loading dialog is
                    // on screen.
                    if (!hasDialogShowing && (msgBox as? BaseLoadingDialog)?.isDialogShowing() != true) {
                        (paymentFragment as? PayView)?.showPayView()
                    }
                }
            } else {
                (paymentFragment as? PayView)?.showPayView()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // True only when the stop came from the app going to the background, not from another
        // screen of this app covering it.
        shouldCheckPayOnResume = !AppUtils.isAppInForeground(this)
    }

    override fun getScreenName(): String {
        return presenter.getPayPageTitle(viewParams.paymentChannel)
    }

    /**
     * Created once and cached in messageBox; later calls return the same loading helper.
     */
    override fun getMsgBox(): LoadingView {
        if (this.messageBox == null) {
            this.messageBox = PayTypeRegistry.createLoadingDialogHelper(this)
        }
        return messageBox!!
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.activity_payment
    }

    /**
     * Identity comparison, so only this exact fragment instance counts as current.
     */
    override fun isCurrentView(currentFragment: BaseFragment): Boolean {
        return paymentFragment === currentFragment
    }

    override fun getPage(): PageInfo {
        return getTrackPage(paymentFragment)
    }

    /**
     * Automatic view tracking is switched off; getPage supplies the page data from the fragment
     * instead.
     */
    override fun isNeedTrackView(): Boolean {
        return false
    }

    /**
     * The authorization id, possibly null, is stored in the processor params before paying. For
     * member combined orders the order is updated first: its success callback starts payment and
     * its failure callback re-shows the pay view.
     */
    override fun continuePay(authorizationId: String?) {
        getProcessorParams().setPayAuthorizationId(authorizationId)
        if ((paymentFragment as? BasePaymentFragment<*, *>)?.isMemberCombinedOrder() == true) {
            viewModel.updateOrderAndPay(authorizationId, {
                startPayment()
            }, {
                (paymentFragment as? PayView)?.showPayView()
            })
        } else {
            startPayment()
        }
    }

    /**
     * 启动支付，ACH 需先填写持卡人信息
     */
    private fun startPayment() {
        // Without a selected item nothing happens.
        val payItem = viewModel.selectedPayItem ?: return
        // Type 141, logged as ACH, first opens the cardholder dialog. Result code 2052 carries the
        // name and email into the pay params' extra map; any other result code is handled as a
        // cancel.
        if (payItem.payType == 141) {
            navi.openDialogForResult("/app/ui/pay/card/holder/CardHolderInfoDialogFragment", CardHolderInfoViewParams(payItem)) { _, resultCode, intent ->
                if (resultCode == 2052) {
                    val payParams = viewModel.buildPayParams(payItem)
                    payParams.extra["KEY_CARD_HOLDER_NAME"] = intent?.getStringExtra("KEY_CARD_HOLDER_NAME")
                    payParams.extra["key_card_holder_email"] = intent?.getStringExtra("key_card_holder_email")

                    val payResult = PandaPay.getInstance(this).startPay(payParams)
                    // Kept on the view model so onResume's result check can see that a payment
                    // already ran.
                    viewModel.payResultLiveData = payResult
                    payResult.observe(this, ::onSdkPayResult)
                } else {
                    onPayCanceled()
                }
            }
        } else {
            // Every other type pays directly through the view model, and its result goes to the
            // same handler.
            viewModel.payWithPandaPay(this, payItem).observe(this, ::onSdkPayResult)
        }
    }

    /**
     * 显示支付失败提示
     */
    fun showPayError(msg: String?) {
        // With paymentType 13 the activity returns the message to its caller instead of toasting.
        // Otherwise an empty message falls back to the generic failure string, and special
        // channels move to the order result page 50 ms later while others get the pay view back.
        msgBox.dismissDialog()
        if (this.viewParams.paymentType == 13) {
            navigateBackWithResult(errorMsg = msg)
        } else {
            msgBox.showToast(if (!StringUtilsKt.isNotEmpty(msg)) getString(StringIds.order_pay_failed) else msg)
            viewModel.isSpecialPayChannel().let {
                if (true == it) {
                    TaskScheduler.getInstance().postDelayed(50L) {
                        PayTypeRegistry.navigateToOrderResult(
                            this,
                            viewParams.sourceType,
                            viewParams.orderSn
                        )
                    }
                } else {
                    (paymentFragment as? PayView)?.showPayView()
                }
            }
        }
    }

    /**
     * 支付失败，根据场景处理后续路由逻辑
     */
    private fun handlePayFailure() {
        // Direct channels and type 116 leave for the order result page instead of showing the pay
        // view again.
        val skipShowPayView = viewModel.isDirectChannel || viewModel.selectedPayItem?.payType == 116
        if (skipShowPayView) {
            PayTypeRegistry.navigateToOrderResult(
                this,
                viewParams.sourceType,
                viewParams.orderSn
            )
        } else {
            (paymentFragment as? PayView)?.showPayView()
        }
    }

    fun onPayCanceled() {
        handlePayCancel()
    }

    private fun handlePayCancel() {
        // Every cancel dismisses the loading dialog and shows the cancel message before the
        // fragment-specific routing below.
        msgBox.dismissDialog()
        msgBox.showMessageRes(StringIds.order_pay_cancel)
        when (paymentFragment) {
            is FrontPaymentFragment -> {
                // For types 57 and 107 the front fragment treats a cancel as a failure, and the
                // group checkout fragment closes through onCloseClick; other types simply re-show
                // the pay view.
                val isSensitiveChannel =
                    viewModel.selectedPayItem?.payType == 57
                            || viewModel.selectedPayItem?.payType == 107
                if (true == isSensitiveChannel) {
                    handlePayFailure()
                } else {
                    (paymentFragment as FrontPaymentFragment).showPayView()
                }
            }

            is GroupCheckoutPaymentFragment -> {
                val isGroupSensitiveChannel =
                    viewModel.selectedPayItem?.payType == 57
                            || viewModel.selectedPayItem?.payType == 107
                if (true == isGroupSensitiveChannel) {
                    (paymentFragment as? GroupCheckoutPaymentFragment)?.onCloseClick()
                } else {
                    (paymentFragment as? PayView)?.showPayView()
                }
            }

            else -> {
                (paymentFragment as? PayView)?.showPayView()
            }
        }
    }

    fun getProcessorParams(): ProcessorParams {
        return viewModel.getParams()
    }

    /**
     * 支付成功，查询详细状态确定回调
     */
    fun onPaySuccess() {
        // The loading dialog is not cancelable and stays until onQueryPayStatusResult dismisses
        // it.
        msgBox.showLoadingCancelable(false)
        viewModel.queryPayStatus()
    }

    /**
     * Null or empty input returns the generic failure string, so log fields and toasts never carry
     * a blank message.
     */
    private fun getSafeErrorMsg(errorMsg: String?): String {
        return if (errorMsg != null && StringUtilsKt.isNotEmpty(errorMsg)) errorMsg
        else getString(StringIds.order_pay_failed)
    }

    /**
     * Error code and message are added only for Error results; success and cancel log just order
     * and pay-way fields.
     */
    private fun appendPayResultTrackParams(result: PayResult, errorMsg: String?, param: MutableMap<String, Any?>) {
        param["orderSn"] = viewParams.orderSn
        param["payType"] = viewModel.selectedPayItem?.payType
        param["payWayName"] = viewModel.selectedPayItem?.payWayName
        if (result is PayResult.Error) {
            param["errorCode"] = result.errorCode
            param["errorMsg"] = errorMsg
        }
    }

    /**
     * Builds the fuller failure log, including the detail code from the view model, the selected
     * item and the fragment's order payment data.
     */
    private fun appendPayErrorTrackParams(result: PayResult.Error, param: MutableMap<String, Any?>) {
        param["orderSn"] = viewParams.orderSn
        param["payType"] = viewModel.selectedPayItem?.payType
        param["payWayName"] = viewModel.selectedPayItem?.payWayName
        param["errorCode"] = result.errorCode
        param["errorDetailCode"] = viewModel.getDetailCodeOrDefault(result.errorCode)
        param["errorMsg"] = getSafeErrorMsg(result.errorMsg)
        param["selectPaywayParams"] = viewModel.selectedPayItem
        param["checheckstandParams"] = (paymentFragment as? BasePaymentFragment<*, *>)?.paymentViewModel?.orderPayment
    }

    /**
     * The first callback treats the confirmation as success and queries status; the second skips
     * straight to the final query.
     */
    private fun observeTakeOutPayEvents() {
        presenter.showConfirmPayDialog(
            this,
            {
                onPaySuccess()
            },
            {
                viewModel.skipToFinalQuery()
            },
        )
    }

    private fun trackPayResult(result: PayResult) {
        // Only types 141 and 137 have a channel name. The event key joins that name with a Chinese
        // status label for success, cancel or error.
        val payChannelName = getPayChannelName(result.payType)
        if (StringUtilsKt.isEmpty(payChannelName)) {
            return
        }
        val status = when (result) {
            is PayResult.Success -> "支付成功"
            is PayResult.Cancel -> "支付取消"
            else -> "支付错误"
        }

        var errorMsg: String? = null
        if (result is PayResult.Error) {
            errorMsg = getSafeErrorMsg(result.errorMsg)
        }
        LogReporter.getInstance().logJsonWithContent("$payChannelName${status}", errorMsg) {
            appendPayResultTrackParams(result, errorMsg, it)
        }
    }

    private fun onSdkPayResult(result: PayResult?) {
        // Null emissions are ignored; every real result is logged before it is routed.
        if (result == null) return
        trackPayResult(result)
        when (result) {
            is PayResult.Success -> {
                val payType = result.payType
                val aliPayVersion: String? = result.extra?.get("ali_pay_version")

                // A supported Alipay version that is not type 130 and not the collect-code scene
                // starts polling under a non-cancelable loader and returns early. The polling
                // callback dismisses the loader and shows the confirm dialog only while isActive
                // holds. All other successes go straight to onPaySuccess.
                if (AlipayAppChecker.isSupportedVersion(payType, aliPayVersion) && result.payType != 130) {
                    // A missing scene value defaults to 0, which counts as not collect code.
                    val payScene: Any = result.extra?.get("pay_scene_type") ?: 0
                    val isAlipayCollectCode = NumberUtils.toInt(payScene) == 1
                    if (!isAlipayCollectCode) {
                        msgBox.showLoadingCancelable(false)
                        viewModel.startPollingWithTimeout {
                            msgBox.dismissDialog()
                            if (!isActive) return@startPollingWithTimeout
                            observeTakeOutPayEvents()
                        }
                        return
                    }
                }

                onPaySuccess()
            }

            is PayResult.Cancel -> {
                // A cancel on type 128 still runs the final status query rather than the cancel
                // handling.
                if (viewModel.selectedPayItem != null && 128 == viewModel.selectedPayItem!!.payType) {
                    viewModel.skipToFinalQuery()
                } else {
                    onPayCanceled()
                }
            }

            is PayResult.Error -> {
                // With no selected item, -1 is used for the sos check.
                val payType = viewModel.selectedPayItem?.payType ?: -1
                // A NULL_MATCHED_ERROR on a type that supports sos, before payment has started,
                // triggers one retry through viewModel.startPay. A successful retry observes
                // payResultLiveData again; a failed retry falls back to the usual error routing.
                val hasToast = result.errorCode == PayErrorCode.NULL_MATCHED_ERROR
                        && CountryFinder.supportsSos(payType)
                        && !viewModel.isPaymentStarted
                if (hasToast) {
                    LogReporter.getInstance().error("pd_payment_error_sos", "payType:${payType}, errorMsg:${result.errorMsg}")
                    val isStartPaySuccess = viewModel.startPay(this)
                    if (!isStartPaySuccess) {
                        if (viewModel.getParams().payOrderType == 13) {
                            navigateBackWithResult(result.appServerErrorCode, result.errorMsg)
                        } else {
                            showPayError(result.errorMsg)
                        }
                    } else {
                        viewModel.payResultLiveData?.observe(this, ::onSdkPayResult)
                    }
                    ToastUtils.log("PaymentActivity", "call pay sos result = ${isStartPaySuccess} ,payType = ${viewModel.selectedPayItem?.payType}")
                } else {
                    // Order type 13 returns the server error code and message to the caller; other
                    // types show the error on this screen.
                    if (viewModel.getParams().payOrderType == 13) {
                        navigateBackWithResult(result.appServerErrorCode, result.errorMsg)
                    } else {
                        showPayError(getSafeErrorMsg(result.errorMsg))
                    }
                    LogReporter.getInstance().logJsonWithContent("pd_payment_checheckstand_failure", "收银台支付操作异常") {
                        appendPayErrorTrackParams(result, it)
                    }
                    // The balance-lock server code is also passed to the fragment so it can react
                    // to the locked balance.
                    if (NumberUtils.toInt(result.appServerErrorCode) == CommonPayConst.BALANCE_ON_LOCK) {
                        notifyBalanceLocked(result.errorMsg)
                    }
                }
            }
        }
    }

    /**
     * The processor is created first because the SDK init needs its requester and widget provider;
     * the bank account launcher is then registered on this activity.
     */
    private fun initTakeOutPayWidget() {
        takeOutPayWidgetProvider = presenter.createPayProcessor(this, viewModel, viewModel.getParams(), paymentFragment)
        PandaPay.getInstance(this)
            .init2(this, takeOutPayWidgetProvider.requester)
            .setWidgetProvider(takeOutPayWidgetProvider)
        takeOutPayWidgetProvider.lazyDialogHelper().initBankAccountLauncher(this)
    }

    private fun notifyBalanceLocked(errorMsg: String?) {
        (paymentFragment as? PaymentFragmentCallback)?.onBalanceLock(errorMsg)
    }

    private fun getPayChannelName(payType: Int): String? {
        return when (payType) {
            141 -> "ACH"
            137 -> "paypay"
            else -> null
        }
    }

    /**
     * Finishes with result code 2131 and an intent holding the order sn, the optional server error
     * code and the reason text.
     */
    private fun navigateBackWithResult(appServerErrorCode: Int? = null, errorMsg: String?) {
        navi.finishWithIntent(2131, Intent().apply {
            putExtra("key_order_sn", viewModel.getParams().orderSn)
            putExtra("key_error_code", appServerErrorCode)
            putExtra("key_error_reason", errorMsg)
        })
    }

    /**
     * On success, paymentType values of 0 or below are passed as null. Failures are checked in
     * this order: missing bean, status 2 for types 11/15/12 (finish), status 3 for type 12 (back
     * to order detail), type 13 (return to caller), then everything else. Example: type 12 with
     * status 2 finishes, because the earlier branch matches first.
     */
    private fun onQueryPayStatusResult(result: PayOrderResultStatusModel) {
        msgBox.dismissDialog()
        if (result.isSuccess) {
            val params = viewModel.getParams()
            PayTypeRegistry.dispatchPaySuccess(
                this,
                params,
                viewParams.addressConfigId,
                if (viewParams.paymentType <= 0) null else viewParams.paymentType
            )
        } else {
            val bean = result.resultStatusBean
            if (bean == null) {
                msgBox.showToast(getString(StringIds.order_pay_failed))
                handlePayFailure()
            } else if (bean.orderStatus == 2
                &&
                (viewParams.paymentType == 11 || viewParams.paymentType == 15 || viewParams.paymentType == 12)) {
                    msgBox.showToast(if (StringUtilsKt.isNullOrEmpty(bean.failReason)) getString(StringIds.order_pay_failed) else bean.failReason)
                    navi.finish()
                } else if (bean.orderStatus == 3 && viewParams.paymentType == 12) {
                    msgBox.showToast(if (StringUtilsKt.isNullOrEmpty(bean.failReason)) getString(StringIds.order_pay_failed) else bean.failReason)
                    navi.popTo("/app/ui/order/detail/main/normal/OrderDetailActivity")
                } else if (viewParams.paymentType == 13) {
                    // failReason is used when isLogicOk is true; otherwise the bean's errorMsg is
                    // returned.
                    val errorMsg = if (bean.isLogicOk) bean.failReason else bean.errorMsg
                    navigateBackWithResult(bean.failCode, errorMsg)
                } else {
                    val errorMsg = if (bean.isLogicOk) bean.failReason else bean.errorMsg
                    msgBox.showToast(if (StringUtilsKt.isNullOrEmpty(errorMsg)) getString(StringIds.order_pay_failed) else errorMsg)
                    handlePayFailure()
                }
        }
    }

}
