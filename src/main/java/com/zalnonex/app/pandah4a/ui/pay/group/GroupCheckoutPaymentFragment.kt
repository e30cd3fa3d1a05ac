/*
 * Drives the payment sheet for a group checkout order. bindData subscribes to
 * viewModel.payLiveData and then asks the view model to load payment config, so each result
 * arrives in processPaymentInfo. processPaymentInfo builds headerDataModel and then does one of
 * two things. It either pays a zero-amount order straight away, or it fills the payment list and
 * header, scrolls to the selected method, and then auto-submits or slides the sheet up.
 * headerDataModel is shared state: header binding, the merge-pay text and the express check in
 * submitPay all skip their work while it is null. Item clicks and mixed-mode changes only
 * re-render the header.
 */
package com.zalnonex.app.pandah4a.ui.pay.group

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.base.base.activity.trigger.redirection.ActivityRedirectionTrigger
import com.zalnonex.app.pandah4a.common.utils.delayOnLifecycle
import com.zalnonex.app.pandah4a.ui.order.detail.group.checkout.entity.GroupCheckoutOrderDetailViewParams
import com.zalnonex.app.pandah4a.ui.pay.main.BasePaymentFragment
import com.zalnonex.app.pandah4a.ui.pay.order.OrderPaymentViewModel as GroupCheckoutPaymentViewModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.CheckStandCombinedSubModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.HeaderDataModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.OrderPaymentViewParams
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.model.PayItemModel
import com.zalnonex.app.pandah4a.widget.recycleview.CenterSmoothScroller
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.advert.PriceFormatter
import app.advert.PrivacyTextHelper
import app.base.LoadingView
import app.pay.cashier.PayTypeRegistry
import com.zalnonex.app.pandah4a.ui.pay.common.IPayViewVisiAbleControl as PayView
import com.zalnonex.app.pandah4a.ui.pay.common.IBalancePayControl as PaymentFragmentCallback
import com.zalnonex.app.pandah4a.ui.pay.common.IRefreshPaymentMethodControl as PaymentStatusCallback
import com.zalnonex.app.pandah4a.ui.pay.common.IPayActivityFunctionInterface as PaymentStatusHost
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.ui.pay.consts.CommonPayConst
import pay.PayAmountHelper
import pay.PayTextHelper

/**
 * Registered with ARouter under PATH, so navigation to this path creates this fragment.
 */
@Route(path = GroupCheckoutPaymentFragment.PATH)
class GroupCheckoutPaymentFragment : BasePaymentFragment<OrderPaymentViewParams, GroupCheckoutPaymentViewModel>(),
    PaymentStatusCallback, PayView, PaymentFragmentCallback, PaymentStatusHost {

    companion object {
        const val PATH = "/app/ui/pay/group/GroupCheckoutPaymentFragment"
        const val ANIMATION_DURATION = 300L
        /**
         * 20 ms longer than ANIMATION_DURATION. The list scroll, started just before showPayView,
         * therefore begins after the 300 ms slide-in would have finished.
         */
        const val DELAYED_DURATION = 320L

        /**
         * order_pay_type
         */
        const val ORDER_PAY_TYPE_BALANCE = 0
        /**
         * For this type, bindHeaderViewData subtracts the balance already used from the shown
         * price, and processPaymentInfo switches the list into mixed mode.
         */
        const val ORDER_PAY_TYPE_COMBINED = 1
        /**
         * Not referenced elsewhere in this class.
         */
        const val ORDER_PAY_TYPE_ONLINE = 2
    }

    /**
     * Lazy lookups resolve on first use, so they must not be read before the content view exists.
     * initView reads clPay through hidePayView.
     */
    private val clPay by lazy { views.findView<ConstraintLayout>(ViewIds.cl_pay) }
    private val vPaymentMask by lazy { views.findView<View>(ViewIds.v_payment_mask) }
    private val headerViewHelper by lazy { PayAmountHelper(this) }

    /**
     * Set only in processPaymentInfo, and null until the first payment info arrives.
     */
    private var headerDataModel: HeaderDataModel? = null

    override fun getContentViewResId(): Int {
        return LayoutIds.fragment_front_payment
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.payLiveData.observe(this) {
            processPaymentInfo(it)
        }
        // The observer is registered first, so the config loaded here is handled by
        // processPaymentInfo.
        refreshPaymentMethod()
    }

    override fun initListener(argsBundle: Bundle) {
        super.initListener(argsBundle)
        views.setClickListeners(ViewIds.iv_close, ViewIds.iv_pay_tips)
    }

    override fun initVariable(argsBundle: Bundle) {
        // Seeds paymentAccountMap with the account passed in viewParams. processPaymentInfo later
        // hands this map to applyDefaultAccounts.
        paymentFragmentHelper.putPaymentAccount(viewParams.payType, viewParams.paymentAccount, paymentAccountMap)
    }

    override fun checkMoneyIsTooLittle(): Boolean {
        return viewModel.isBalanceInsufficient
    }

    override fun initView(argsBundle: Bundle) {
        // The sheet starts hidden. hidePayView animates only if clPay is currently visible.
        hidePayView()
    }

    /**
     * Renders the price header from the current order and selected item. It returns silently if
     * either orderPayment or headerDataModel is missing.
     */
    private fun bindHeaderViewData(isPaymentPage: Boolean, isRefresh: Boolean = false) {
        val orderPayBean = viewModel.orderPayment ?: return
        val headerDataModel = headerDataModel ?: return

        // 标题+价格信息
        if (isPaymentPage) {
            // The countdown starts only on the first bind from processPaymentInfo, not on item
            // clicks or mixed-mode refreshes.
            headerViewHelper.startCountdown(views.findView(ViewIds.tv_pay_time), headerDataModel)
        }
        val selectedItem = viewModel.selectedPayItem
        // fixedPrice must be an integer string, because Integer.parseInt throws
        // NumberFormatException otherwise. Example: for a combined order with fixedPrice "1000"
        // and useBalanceTotalAmount 300, originalPrice is 700. For any other type it stays 1000.
        val originalPrice: Int =
            if (ORDER_PAY_TYPE_COMBINED == orderPayBean.orderPayType) {
                Integer.parseInt(orderPayBean.fixedPrice) -
                        (orderPayBean.balanceDetail?.useBalanceTotalAmount ?: 0)
            } else {
                Integer.parseInt(orderPayBean.fixedPrice)
            }
        val payPrice: Double =
            if (PayTypeRegistry.hasGatewayDiscount(selectedItem)) {
                DoubleUtils.applyDiscount(originalPrice, selectedItem.gatewayDiscount)
            } else {
                originalPrice.toDouble()
            }
        views.setText(
            ViewIds.tv_pay_money,
            PriceFormatter.concatPriceText(orderPayBean.currency, payPrice)
        )
        // Passing null sub-results means tv_combined is hidden and no span is built here.
        showCombinedOrderText(orderPayBean, null)
        showPayTipsIcon(headerDataModel, selectedItem, orderPayBean)
        showMergePayTip(orderPayBean)
    }

    /**
     * Builds the merge-pay line in two parts. The balance part is useBalanceTotalAmount times the
     * balance item's floatingRate, computed with scale 2, or 0 when there is no balance item. The
     * other part is the remainder of fixedPrice, adjusted by calcFloatingAmount for the selected
     * item. Example: fixedPrice 1000, balance 300 and rate 1 give 300 and 700 before that
     * adjustment.
     */
    private fun getMergePaymentString(orderPayBean: OrderPaymentBean): String {
        val balancePayItem = PayTypeRegistry.findBalanceItem(orderPayBean)
        val balanceUseCent =
            if (balancePayItem == null) 0.0 else DoubleUtils.multiply(
                NumberUtils.toDouble(orderPayBean.balanceDetail?.useBalanceTotalAmount ?: 0),
                balancePayItem.floatingRate, 2
            )
        val anotherPayCent = NumberUtils.toDouble(orderPayBean.fixedPrice) - balanceUseCent
        val anotherPayWithRateCent = PayTypeRegistry.calcFloatingAmount(viewModel.selectedPayItem, anotherPayCent)
        return PrivacyTextHelper.getRegionFormattedString(
            activityCtx,
            StringIds.front_pay_merge_pay,
            orderPayBean.currency + PriceFormatter.formatCents(balanceUseCent),
            orderPayBean.currency + PriceFormatter.formatCents(anotherPayWithRateCent)
        )
    }

    /**
     * Delegates the mixed or single mode switch to viewHelper. The callback disables
     * tv_balance_pay and re-renders the header without restarting the countdown.
     */
    private fun onSidePaymentStatusChange(isMixed: Boolean) {
        val hdm = headerDataModel ?: return
        viewHelper.updateMergePayment(adapter, viewModel, processorParams, hdm, isMixed) {
            views.setViewsEnabled(false, ViewIds.tv_balance_pay)
            bindHeaderViewData(false)
        }
    }

    /**
     * The view is hidden on every call. Its text is set only when the order has a
     * checkStandCombinedDTO and sub-results are given.
     */
    private fun showCombinedOrderText(orderPayment: OrderPaymentBean, checkSubResults: List<CheckStandCombinedSubModel>?) {
        val hasCombinedDTO = orderPayment.checkStandCombinedDTO != null
        val combinedView = views.findView<TextView>(ViewIds.tv_combined)
        ViewUtils.setViewsVisibleIf(false, combinedView)
        if (hasCombinedDTO && checkSubResults != null) {
            combinedView.text = headerViewHelper.buildSubOrderSpan(orderPayment, checkSubResults)
        }
    }

    private fun showMergePayTip(orderPayBean: OrderPaymentBean) {
        val headerDataModel = headerDataModel
        // The balance text is overwritten only when the header model marks a merge payment.
        if (headerDataModel != null && headerDataModel.isMergePayment) {
            views.setText(ViewIds.tv_balance_pay, getMergePaymentString(orderPayBean))
        }
    }

    private fun showAutoRenewPayDesc(checkSubResults: List<CheckStandCombinedSubModel>, selected: Boolean) {
        if (CollectionUtils.isNotEmpty(checkSubResults) && selected) {
            val totalPrice = headerViewHelper.sumSubPrices(checkSubResults)
            if (viewModel.isAutoRenewPayable(totalPrice)) {
                msgBox.showToast(viewModel.selectedPayItem.autoRenewPayDesc)
            }
        }
    }

    private fun showPayTipsIcon(
        headerDataModel: HeaderDataModel,
        payItem: PayItemBean?,
        orderPayBean: OrderPaymentBean
    ) {
        // The listener is replaced on every bind, so the detail dialog uses the payItem that was
        // selected most recently.
        views.findView<ImageView>(ViewIds.iv_pay_tips).setOnClickListener {
            headerViewHelper.openAmountDetail(headerDataModel, payItem, orderPayBean.paymentMessageDTO)
        }
        val payTextHelper = PayTextHelper()
        val hasLatiPayFeeMsg =  payTextHelper.hasText(payTextHelper.getLatiPayFeeMessage(payItem, orderPayBean.paymentMessageDTO))
        // The icon shows when amount details apply and fees are not merged, or when
        // getLatiPayFeeMessage yields text.
        val needShow = headerViewHelper.needsAmountDetail(headerDataModel, payItem) && !headerDataModel.isPaymentFeeMerge
        ViewUtils.setViewsVisibleIf(needShow || hasLatiPayFeeMsg, views.findView<View>(ViewIds.iv_pay_tips))
    }

    /**
     * Handles every payLiveData emission. It first dismisses any dialog, and closes the page when
     * the data is null or not logically OK.
     */
    internal fun processPaymentInfo(orderPayment: OrderPaymentBean?) {
        msgBox.dismissDialog()
        if (orderPayment == null || !orderPayment.isLogicOk) {
            onCloseClick()
            return
        }

        setCurrencyCode(orderPayment.currencyCode)
        // For balance orders, the default is the pattern whose payChannel is "balancePay".
        // Otherwise it is viewParams.payType, with 0 treated as no preference. A missing match
        // passes null.
        val defaultPaymentMethod =
            if (ORDER_PAY_TYPE_BALANCE == orderPayment.orderPayType) {
                orderPayment.patternDTOList?.find { it.payChannel == "balancePay" }?.payType
            } else {
                if (viewParams.payType != 0) viewParams.payType else null
            }
        viewModel.setDefaultPaymentMethod(defaultPaymentMethod)
        val hdm = HeaderDataModel(viewParams.sourceType, viewParams.voucherOrderSn, orderPayment)
        hdm.isPaymentFeeMerge = viewModel.isPaymentFeeMerged
        hdm.voucherType = viewParams.voucherType
        // Must be assigned before needsExpressPayment and the header and merge steps below, which
        // all read it.
        this.headerDataModel = hdm

        // An order that qualifies for express payment is paid immediately. The list, header and
        // sheet are never shown.
        if (viewModel.needsExpressPayment(orderPayment, hdm, headerViewHelper)) {
            submitPay4ZeroOrderFront(orderPayment)
            return
        }

        // The steps below run in order: accounts, view params, merge mode, list, then header.
        // bindHeaderViewData reads the selection and merge state that the earlier steps set.
        paymentFragmentHelper.applyDefaultAccounts(paymentAccountMap, orderPayment.patternDTOList)

        viewHelper.applyViewParams(viewParams, viewModel, processorParams, orderPayment)

        onSidePaymentStatusChange(ORDER_PAY_TYPE_COMBINED == orderPayment.orderPayType)

        viewHelper.bindFilteredOrderList(adapter, viewModel, orderPayment.fixedPrice)

        bindHeaderViewData(true)

        val rvPay = views.findView<RecyclerView>(ViewIds.rv_pay)
        scrollToTargetPotion(rvPay, viewModel.getSelectedPatternIndex())

        // Runs last, so an auto-submit or the slide-in sees fully bound data.
        toPayIfExistPaymentMethod(orderPayment)
    }

    /**
     * <p>滑动到目标位置</p>
     *
     * @param position 索引
     */
    private fun scrollToTargetPotion(rvPay: RecyclerView, position: Int) {
        // A negative index means there is nothing to scroll to.
        if (position < 0) {
            return
        }

        // If the list does not use a LinearLayoutManager, the safe call below skips the scroll.
        val linearLayoutManager = rvPay.layoutManager as? LinearLayoutManager
        // Deferred by DELAYED_DURATION and tied to the view's lifecycle. CenterSmoothScroller
        // brings the target row into view.
        rvPay.delayOnLifecycle(DELAYED_DURATION, block = {
            val smoothScroller = CenterSmoothScroller(rvPay.context).apply {
                this.targetPosition = position
            }
            linearLayoutManager?.startSmoothScroll(smoothScroller)
        })
    }

    /**
     * Auto-submits when the view model allows it and either the page was opened to create an order
     * or this is a balance order. Otherwise the sheet is shown.
     */
    private fun toPayIfExistPaymentMethod(orderPayment: OrderPaymentBean?) {
        if (viewModel.canCreateOrder()
            && (viewParams.isCreateOrder || (orderPayment != null && orderPayment.orderPayType == ORDER_PAY_TYPE_BALANCE))
        ) {
            // Cleared before submitting, so a later emission does not auto-submit again because of
            // this flag.
            viewParams.isCreateOrder = false
            submitPay()
        } else {
            showPayView()
        }
    }

    override fun onViewClick(v: View) {
        if (v.id == ViewIds.iv_close) {
            onCloseClick()
        }
    }

    fun onCloseClick() {
        // For sourceType 11, the page goes back and triggers the group checkout order detail page
        // for the same orderSn with request code 2130. Every other source simply finishes.
        if (viewParams.sourceType == 11) {
            navi.backWithTrigger(
                ActivityRedirectionTrigger(
                    "/app/ui/order/detail/group/checkout/GroupCheckoutOrderDetailActivity",
                    GroupCheckoutOrderDetailViewParams(viewParams.orderSn)
                ),
                2130
            )
            return
        }
        navi.finish()
    }

    /**
     * Finishes with result code 2131 and returns the order number, the BALANCE_ON_LOCK code and
     * the reason text to the caller.
     */
    override fun onBalanceLock(s: String?) {
        val intent = Intent().apply {
            putExtra("key_order_sn", viewParams.orderSn)
            putExtra("key_error_code", CommonPayConst.BALANCE_ON_LOCK)
            putExtra("key_error_reason", s)
        }
        navi.finishWithIntent(2131, intent)
    }

    override fun refreshPaymentMethod() {
        // The reloaded config comes back through payLiveData, so processPaymentInfo runs again in
        // full.
        viewModel.loadPaymentConfig()
    }

    override fun hidePayView() {
        if (clPay.visibility == View.VISIBLE) {
            // Slides the sheet down by its own height over ANIMATION_DURATION. GONE is set right
            // after the animation starts, not when it ends.
            val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f
            )
            animation.duration = ANIMATION_DURATION
            clPay.startAnimation(animation)
            clPay.visibility = View.GONE
            vPaymentMask.visibility = View.GONE
        }
    }

    override fun showPayView() {
        val orderPayment = viewModel.orderPayment
        // Balance orders never show the sheet and close instead. This also covers
        // onProcessBalanceIsTooLittleTips.
        if (orderPayment?.orderPayType == ORDER_PAY_TYPE_BALANCE) {
            onCloseClick()
            return
        }
        if (clPay.visibility == View.GONE) {
            // Slides the sheet up from one height below. The sheet and mask become VISIBLE 100 ms
            // after the animation starts.
            val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
            )
            animation.duration = ANIMATION_DURATION
            clPay.startAnimation(animation)
            clPay.postDelayed({
                clPay.visibility = View.VISIBLE
                vPaymentMask.visibility = View.VISIBLE
            }, 100L)
        }
    }

    override fun onPaymentItemClickListener(item: PayItemBean) {
        if (viewModel.orderPayment != null) {
            // Re-renders price, tips icon and merge text for the newly selected item, without the
            // countdown.
            bindHeaderViewData(false, true)
        }
    }

    override fun onProcessBalanceIsTooLittleTips() {
        showPayView()
    }

    override fun onBalanceSettingReturn() {
        refreshPaymentMethod()
    }

    override fun hasExistPassword(): Boolean {
        return viewModel.isPasswordSet()
    }

    override fun getMsgBox(): LoadingView {
        // Created lazily from the host activity. It stays null while the fragment is detached.
        if (messageBox == null) {
            messageBox = activity?.let { PayTypeRegistry.createLoadingDialogHelper(it) }
        }
        return messageBox
    }

    override fun submitPay() {
        // Without a selected item, the user only gets a toast.
        if (viewModel.hasSelectedPayItem()) {
            val orderPayment = viewModel.orderPayment
            val headerModel = headerDataModel
            // The express check is repeated at submit time. Both branches report the submit
            // through onSubmitPayEvent.
            if (orderPayment != null && headerModel != null
                && viewModel.needsExpressPayment(orderPayment, headerModel, headerViewHelper)
            ) {
                submitPay4ZeroOrderFront(orderPayment)
                onSubmitPayEvent()
            } else {
                paymentListener.showPayItem(PayItemModel(viewModel.selectedPayItem))
                onSubmitPayEvent()
            }
        } else {
            msgBox.showToast(getString(StringIds.pay_select_type))
        }
    }

    private fun submitPay4ZeroOrderFront(orderPayment: OrderPaymentBean) {
        // The processor params must be handed to the view model before the zero-amount submission.
        viewModel.setPayProcessProcess(processorParams)
        submitPay4ZeroOrder(orderPayment)
    }

    private fun sendEvent() {
        // The source label is tracked only for sourceType 0, and for 2 and 4. Other sources send
        // nothing.
        when (viewParams.sourceType) {
            0 -> paymentHelper.trackPaymentSource(this, "订单详情页")
            2, 4 -> paymentHelper.trackPaymentSource(this, "确认订单页")
            else -> {}
        }
    }

    override fun getPayCardSwitchType(): String {
        return "到店订单"
    }

    override fun getViewCode(): Int {
        return 20186
    }

    override fun getViewModelClass(): Class<GroupCheckoutPaymentViewModel> {
        return GroupCheckoutPaymentViewModel::class.java
    }

    override fun getPaymentRecycleView(): RecyclerView? {
        return views.findView(ViewIds.rv_pay)
    }

    override fun getSubmitPayBtnViewId(): Int {
        return ViewIds.tv_commit
    }

    override fun isSupportBalancePay(): Boolean {
        return true
    }

    override fun onSubmitPayEvent() {
        sendEvent()
    }

    override fun getScreenName(): String {
        return "支付确认页"
    }

    /**
     * Back presses are ignored, so the page can only be left through the close icon, onCloseClick
     * or a payment result.
     */
    override fun onBackPressed() {
        //拦截返回按钮事件, do nothing
    }
}
