/*
 * Runs an order payment confirmation screen. It observes the view model's payment reply, builds a
 * HeaderDataModel from it, and then either submits a zero-order/express payment at once or fills
 * the payment list, header amount and tips and slides up the pay panel. Loading starts in bindData
 * through refreshPaymentMethod, and every reply goes through processPaymentInfo. That method must
 * set headerDataModel first, because bindHeaderViewData and onSidePaymentStatusChange return early
 * while it is null. Item selection, side payment and balance-setting returns re-run the header
 * binding, and the panel clPay and mask vPaymentMask are always shown or hidden together.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.front

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.advert.PriceFormatter
import app.base.LoadingView
import app.pay.cashier.PayTypeRegistry
import com.zalnonex.app.pandah4a.ui.pay.common.IPayViewVisiAbleControl as PayView
import com.zalnonex.app.pandah4a.ui.pay.common.IBalancePayControl as PaymentFragmentCallback
import com.zalnonex.app.pandah4a.ui.pay.common.IRefreshPaymentMethodControl as PaymentStatusCallback
import com.zalnonex.app.pandah4a.ui.pay.common.IPayActivityFunctionInterface as PaymentStatusHost
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.common.utils.delayOnLifecycle
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.pay.main.BasePaymentFragment
import com.zalnonex.app.pandah4a.ui.pay.order.OrderPaymentViewModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.CheckStandCombinedSubModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.CommonPayItemModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.HeaderDataModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.OrderPaymentViewParams
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.model.PayItemModel
import com.zalnonex.app.pandah4a.widget.recycleview.CenterSmoothScroller
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.alibaba.android.arouter.facade.annotation.Route
import pay.PayAmountHelper
import pay.PayTextHelper

/**
 * The payment confirmation screen for an order.
 *
 * 支付确认页
 */
@Route(path = FrontPaymentFragment.PATH)
class FrontPaymentFragment :
    BasePaymentFragment<OrderPaymentViewParams, OrderPaymentViewModel>(),
    PaymentStatusCallback, PayView, PaymentFragmentCallback, PaymentStatusHost {

    companion object {
        const val PATH = "/app/ui/pay/order/front/FrontPaymentFragment"

        /**
         * Returned by getScreenName as the screen label.
         */
        const val FRONT_PAY_CONFIRM = "支付确认页"
        /**
         * Milliseconds before the list scroll starts, set slightly longer than the 300 ms panel
         * slide.
         */
        const val DELAYED_DURATION = 320L
        const val ANIMATION_DURATION = 300L
    }

    /**
     * Rebuilt from each payment reply in processPaymentInfo. It is null until the first reply, and
     * methods that need it skip their work until then.
     */
    private var headerDataModel: HeaderDataModel? = null

    /**
     * Lazy lookups defer finding the views until first use, which is after the content view
     * exists.
     */
    private val vPaymentMask by lazy { views.findView<View>(ViewIds.v_payment_mask) }

    private val headerViewHelper by lazy { PayAmountHelper(this) }

    private val clPay: ConstraintLayout by lazy { views.findView<ConstraintLayout>(ViewIds.cl_pay) }

    /**
     * isShowTip is true only on the first bind from processPaymentInfo, so the countdown starts
     * once. isPaymentSelected is true only after an item click, which is what allows the
     * auto-renew toast. The header is skipped until both the reply and headerDataModel exist.
     */
    private fun bindHeaderViewData(isShowTip: Boolean, isPaymentSelected: Boolean = false) {
        // 订单付款信息
        val orderPayment = viewModel.orderPayment ?: return
        val headerData = headerDataModel ?: return
        if (isShowTip) {
            headerViewHelper.startCountdown(views.findView(ViewIds.tv_pay_time), headerData)
        }
        // updateSubFixedPrice runs before getSubModels so the sub-order list reflects prices for
        // the current selection.
        val selectedPayItemBean = viewModel.selectedPayItem

        // 更新子订单价格
        viewModel.updateSubFixedPrice(orderPayment, headerData, selectedPayItemBean)

        // 合单子订单
        val subOrderList = headerViewHelper.getSubModels(orderPayment, selectedPayItemBean)

        // Reads the same selected item again and passes it to the amount calculation for the
        // header total.
        val balanceMessageDTO = viewModel.selectedPayItem

        views.setText(
            ViewIds.tv_pay_money,
            PriceFormatter.concatPriceText(orderPayment.currency, headerViewHelper.getPayAmount(balanceMessageDTO, headerData, subOrderList)),
        )

        // The tips, combined-order text and merge text below all read the same selection and
        // sub-order list, so they stay consistent with the amount shown.
        showAutoRenewPayDesc(subOrderList.orEmpty(), isPaymentSelected)
        showCombinedOrderText(orderPayment, subOrderList)
        showPayTipsIcon(headerData, selectedPayItemBean, orderPayment)

        showMergePayTip(orderPayment)
    }

    private fun onCloseClick() {
        // For payment channel 7, closing first shows a prompt. Any result code other than 2052
        // continues to the order result page; 2052 keeps the user on this screen.
        if (viewParams.paymentChannel == 7) {
            navi.navigateForResult(
                "/app/ui/other/prompt/normal/NormalBottomPromptDialogFragment",
                PromptDialogViewParams()
                    .setContent(getString(StringIds.payment_cancel_pay_prompt_title))
                    .setDescription(getString(StringIds.payment_cancel_pay_prompt_content))
                    .setPositiveBtnText(getString(StringIds.checkout_continue_pay))
                    .setNegativeBtnText(getString(StringIds.payment_cancel_pay_prompt_negative)),
            ) { _, resultCode, _ ->
                if (resultCode != 2052) {
                    PayTypeRegistry.navigateToOrderResult(this, viewParams.sourceType, viewParams.orderSn)
                }
            }
            return
        }
        // Other channels go straight to the order result page.
        PayTypeRegistry.navigateToOrderResult(this, viewParams.sourceType, viewParams.orderSn)
    }

    override fun getContentViewResId(): Int = LayoutIds.fragment_front_payment

    override fun initVariable(argsBundle: Bundle) {
        // Records the account passed in the params into paymentAccountMap, the same map later
        // given to applyDefaultAccounts when the reply arrives.
        paymentFragmentHelper.putPaymentAccount(
            viewParams.payType,
            viewParams.paymentAccount,
            paymentAccountMap,
        )
    }

    override fun initView(argsBundle: Bundle) {
        // Starts with the panel hidden; hidePayView acts only if clPay is currently VISIBLE.
        hidePayView()
    }

    override fun initListener(argsBundle: Bundle) {
        super.initListener(argsBundle)
        // These clicks are handled in onViewClick.
        views.setClickListeners(ViewIds.iv_close, ViewIds.iv_pay_tips, ViewIds.cl_front_payment_container)
    }

    override fun bindData(argsBundle: Bundle) {
        // The observer is attached before the request is made, so the reply goes to
        // processPaymentInfo.
        viewModel.payLiveData.observe(this) { payInfo: OrderPaymentBean? -> processPaymentInfo(payInfo) }
        refreshPaymentMethod()
    }

    /**
     * After a balance lock, the config is reloaded and the new reply re-runs processPaymentInfo.
     */
    override fun onBalanceLock(msg: String?) {
        msgBox.showToast(msg)
        refreshPaymentMethod()
    }

    override fun onBalanceSettingReturn() {
        // 返回
        showPayView()
        // 更新支付列表
        refreshPaymentMethod()
    }

    /**
     * Only rebinds the header. Before the first reply orderPayment is null and nothing happens.
     */
    override fun onPaymentItemClickListener(item: PayItemBean) {
        if (viewModel.orderPayment != null) {
            bindHeaderViewData(false, true)
        }
    }

    override fun getViewCode(): Int = 20186

    override fun getScreenName(): String = FRONT_PAY_CONFIRM

    override fun getMsgBox(): LoadingView {
        // Creates the loading helper once from the host activity; if the fragment is detached,
        // messageBox stays null.
        if (messageBox == null) {
            messageBox = activity?.let { PayTypeRegistry.createLoadingDialogHelper(it) }
        }
        return messageBox
    }

    /**
     * Order matters: the currency code and default method are set, then the header model is built,
     * then the express check runs, and only then are the list, balance and header bound.
     */
    private fun processPaymentInfo(payInfo: OrderPaymentBean?) {
        msgBox.dismissDialog()
        if (payInfo == null) {
            // A null reply closes the screen.
            navi.back()
            return
        }
        // 不允许支付 -> 跳订单结果页
        if (!payInfo.isLogicOk) {
            PayTypeRegistry.navigateToOrderResult(this, viewParams.sourceType, viewParams.orderSn)
            return
        }
        setCurrencyCode(payInfo.currencyCode) // 货币类型
        // A payType of 0 is passed as null, meaning no preset method.
        viewModel.setDefaultPaymentMethod(if (viewParams.payType != 0) viewParams.payType else null) // 设置默认支付方式
        // isPaymentFeeMerge and voucherType are set here because needsExpressPayment and the
        // header bind read this model right after.
        headerDataModel = HeaderDataModel(viewParams.sourceType, viewParams.voucherOrderSn, payInfo).apply {
            isPaymentFeeMerge = viewModel.isPaymentFeeMerged
            voucherType = viewParams.voucherType
        }
        // The express path skips list binding and never shows the panel.
        if (viewModel.needsExpressPayment(payInfo, headerDataModel!!, headerViewHelper)) {
            submitPay4ZeroOrderFront(payInfo)
            return
        }
        // 应用默认支付通道
        paymentFragmentHelper.applyDefaultAccounts(paymentAccountMap, payInfo.patternDTOList)
        // 绑定页面数据 header/订单支付方式
        viewHelper.applyViewParams(viewParams, viewModel, processorParams, payInfo)
        // 绑定多渠道支付数据
        onSidePaymentStatusChange(false)
        // 余额支付
        viewHelper.bindOrderBalance(adapter, viewModel, payInfo.fixedPrice)
        // 绑定顶部数据
        bindHeaderViewData(true)
        // 滚动到目标位置
        if (!isMemberSupportRenew()) {
            // Scrolls only when isMemberSupportRenew is false; a negative index is ignored by
            // scrollToTargetPotion.
            scrollToTargetPotion(views.findView<RecyclerView>(ViewIds.rv_pay), viewModel.getSelectedPatternIndex())
        }
        // 是否需要支付
        toPayIfExistPaymentMethod()
    }

    private fun toPayIfExistPaymentMethod() {
        // 自动支付不需要创建订单
        if (viewModel.canCreateOrder()) {
            viewParams.isCreateOrder = false
            // 支付
            submitPay()
            return
        }
        // 显示支付
        showPayView()
    }

    /**
     * The callback toggles tv_balance_pay and refreshes the header without restarting the
     * countdown. It does nothing before headerDataModel exists.
     */
    private fun onSidePaymentStatusChange(isOpenSidePayment: Boolean) {
        // 判空
        val headerData = headerDataModel ?: return
        viewHelper.updateMergePayment(adapter, viewModel, processorParams, headerData, isOpenSidePayment) {
            views.setVisible(isOpenSidePayment, ViewIds.tv_balance_pay)
            // 刷新余额支付段文本
            bindHeaderViewData(false)
        }
    }

    /**
     * 跳转到对应的位置
     *
     * @param rv 收银台RecyclerView
     * @param targetIndex 对应的位置
     */
    private fun scrollToTargetPotion(rv: RecyclerView, targetIndex: Int) {
        // A negative index means there is nothing to scroll to.
        if (targetIndex < 0) {
            return
        }
        val layoutManager = rv.layoutManager
        // With a layout manager other than LinearLayoutManager, the cast yields null and the
        // scroll is silently skipped.
        val linearLayoutManager = layoutManager as? LinearLayoutManager
        // Runs after 320 ms and is tied to the view's lifecycle.
        rv.delayOnLifecycle(DELAYED_DURATION) {
            CenterSmoothScroller(rv.context).let {
                it.setTargetPosition(targetIndex)
                linearLayoutManager?.startSmoothScroll(it)
            }
        }
    }

    override fun onSubmitPayEvent() {
        sendEvent()
    }

    private fun sendEvent() {
        // Only source types 0, 2 and 4 are tracked; 2 and 4 share a label, and other values send
        // nothing.
        when (viewParams.sourceType) {
            0 -> {
                // 订单详情页
                paymentHelper.trackPaymentSource(this, "订单详情页")
            }
            2 -> {
                paymentHelper.trackPaymentSource(this, "确认订单页")
            }
            4 -> {
                paymentHelper.trackPaymentSource(this, "确认订单页")
            }
        }
    }

    /**
     * Left empty so the back key does nothing; the close button is the way out.
     */
    override fun onBackPressed() {
        // 不处理返回键
    }

    override fun hasExistPassword(): Boolean = viewModel.isPasswordSet()

    override fun checkMoneyIsTooLittle(): Boolean = viewModel.isBalanceInsufficient

    override fun showPayView() {
        // Guarded on GONE so repeated calls don't restart the slide. The panel moves from one full
        // height below its place (Y 1f) to its place (Y 0f). Visibility and the mask are set 100
        // ms after the animation starts.
        if (clPay.visibility == View.GONE) {
            val showAnim: Animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                1f,
                Animation.RELATIVE_TO_SELF,
                0f,
            )
            showAnim.duration = ANIMATION_DURATION
            clPay.startAnimation(showAnim)
            clPay.postDelayed({
                clPay.visibility = View.VISIBLE
                vPaymentMask.visibility = View.VISIBLE
            }, 100L)
        }
    }

    override fun hidePayView() {
        // Slides from Y 0f to 1f but sets GONE at once, together with the mask.
        if (clPay.visibility == View.VISIBLE) {
            val showAnim: Animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                1f,
            )
            showAnim.duration = ANIMATION_DURATION
            clPay.startAnimation(showAnim)
            clPay.visibility = View.GONE
            vPaymentMask.visibility = View.GONE
        }
    }

    override fun submitPay() {
        // With no selected item, only a toast is shown. Otherwise the express check is repeated
        // against the current reply, and if it does not apply, the selected item goes to
        // paymentListener. Both paths fire onSubmitPayEvent for tracking.
        if (viewModel.hasSelectedPayItem()) {
            viewModel.orderPayment?.let {
                // 快捷支付
                if (headerDataModel != null && viewModel.needsExpressPayment(it, headerDataModel!!, headerViewHelper)) {
                    submitPay4ZeroOrderFront(it)
                    onSubmitPayEvent()
                    return
                }
            }
            // 选择支付
            paymentListener.showPayItem(PayItemModel(viewModel.selectedPayItem))
            onSubmitPayEvent()
            return
        }
        msgBox.showToast(getString(StringIds.pay_select_type))
    }

    private fun submitPay4ZeroOrderFront(orderPayment: OrderPaymentBean) {
        // Processor params are set on the view model before submitPay4ZeroOrder runs.
        viewModel.setPayProcessProcess(processorParams)
        submitPay4ZeroOrder(orderPayment)
    }

    private fun showAutoRenewPayDesc(subOrderList: List<CheckStandCombinedSubModel>, isPaymentSelected: Boolean) {
        // The toast needs a non-empty sub-order list and an item click; for example, sub prices
        // 5.0 and 7.5 give a total of 12.5, which isAutoRenewPayable then checks.
        if (CollectionUtils.isNotEmpty(subOrderList) && isPaymentSelected) {
            val totalPrice: Double = headerViewHelper.sumSubPrices(subOrderList)
            if (viewModel.isAutoRenewPayable(totalPrice)) {
                msgBox.showToast(viewModel.selectedPayItem.autoRenewPayDesc)
            }
        }
    }

    /**
     * 显示支付提示图标，并设置其点击事件
     */
    private fun showPayTipsIcon(headerData: HeaderDataModel, payItemBean: PayItemBean?, orderPayment: OrderPaymentBean) {
        // The listener is replaced on every bind so the detail view uses the latest header and
        // selected item.
        views.findView<ImageView>(ViewIds.iv_pay_tips).setOnClickListener {
            headerViewHelper.openAmountDetail(headerData, payItemBean, orderPayment.paymentMessageDTO)
        }
        val payTextHelper = PayTextHelper()
        val latiPayFeeMessage =
            payTextHelper.getLatiPayFeeMessage(payItemBean, orderPayment.paymentMessageDTO)
        val isShowTipsForLastPayTips = payTextHelper.hasText(latiPayFeeMessage)
        val isShowTipsForMergeNotHaveTip =
            headerViewHelper.needsAmountDetail(headerData, payItemBean) && !headerData.isPaymentFeeMerge
        // The icon is shown when a fee message exists, or when an amount detail is needed and fees
        // are not merged. For example, with no fee message, needsAmountDetail true and
        // isPaymentFeeMerge true, it is hidden.
        ViewUtils.setViewsVisibleIf(
            isShowTipsForMergeNotHaveTip || isShowTipsForLastPayTips,
            views.findView(ViewIds.iv_pay_tips),
        )
    }

    private fun showCombinedOrderText(orderPayment: OrderPaymentBean, subOrderList: List<CheckStandCombinedSubModel>?) {
        // The text is visible only when checkStandCombinedDTO is set, and its content is written
        // only when a sub-order list is also present.
        val isMergePayment: Boolean = orderPayment.checkStandCombinedDTO != null
        val tvCombined = views.findView<TextView>(ViewIds.tv_combined)
        ViewUtils.setViewsVisibleIf(isMergePayment, tvCombined)
        if (isMergePayment && subOrderList != null) {
            tvCombined.text = headerViewHelper.buildSubOrderSpan(orderPayment, subOrderList)
        }
    }

    private fun showMergePayTip(orderPayment: OrderPaymentBean) {
        // 多渠道支付才显示合单文本
        if (headerDataModel?.isMergePayment == true) {
            views.setText(
                ViewIds.tv_balance_pay,
                headerViewHelper.buildMergePayText(activityCtx, orderPayment, viewModel.selectedPayItem, headerDataModel?.isMergePayment ?: false),
            )
        }
        val showMergePayTip: Boolean = headerViewHelper.checkMergePayAllowed(headerDataModel?.isMergePayment ?: false)
        ViewUtils.setViewsVisibleIf(showMergePayTip, views.findView(ViewIds.tv_balance_pay))
    }

    override fun onProcessBalanceIsTooLittleTips() {
        // With a non-zero balance, side payment is opened and the list is re-sorted with automatic
        // payment first, then rewrapped as CommonPayItemModel. The panel is shown either way.
        if (viewModel.balance != 0) {
            onSidePaymentStatusChange(true)
            viewModel.sortAutoPaymentFirst {
                adapter.setList(
                    it.map { payItemBean ->
                        CommonPayItemModel().apply {
                            this.payItemBean = payItemBean
                        }
                    },
                )
            }
        }
        showPayView()
    }

    override fun onViewClick(v: View) {
        when (v.id) {
            ViewIds.iv_close -> onCloseClick()
            ViewIds.cl_front_payment_container ->
                // 显示支付方式
                if (clPay.visibility == View.GONE && viewModel.hasSelectedPayItem()) {
                    showPayView()
                }
            else -> {}
        }
    }

    override fun getPaymentRecycleView(): RecyclerView? {
        return views.findView(ViewIds.rv_pay)
    }

    override fun refreshPaymentMethod() {
        // The result arrives through payLiveData and is handled in processPaymentInfo.
        viewModel.loadPaymentConfig() // 请求数据
    }

    override fun getPayCardSwitchType(): String = "外卖订单"

    override fun getSubmitPayBtnViewId(): Int = ViewIds.tv_commit

    override fun isSupportBalancePay(): Boolean = true

    override fun getViewModelClass(): Class<OrderPaymentViewModel> = OrderPaymentViewModel::class.java
}
