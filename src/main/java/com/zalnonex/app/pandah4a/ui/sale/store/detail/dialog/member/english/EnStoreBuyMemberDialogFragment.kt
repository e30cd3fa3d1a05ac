/*
 * Runs a bottom-sheet dialog for buying a membership. It asks the view model for checkout data and
 * draws a Compose screen once both the detail and payment LiveData hold values. It tracks the
 * chosen payment method in its own LiveData, which starts as the first pattern with selectStatus 1
 * and changes through the pay-way dialog result or the card-list return event.
 * applySelectedPayItem rewrites the flags of the shared patternDTOList in place. The result of
 * isSupportAutoRenew decides which price and card type go to the payment page, and shared LiveData
 * keys for payment success and login refresh either close the dialog or reload it.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.english

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.MutableLiveData
import app.advert.PriceFormatter
import app.flags.LiveDataCache
import app.flags.LoginManager
import app.resources3.DrawableIds
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.base.base.dialog.BaseDialogFragment
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.account.member.center.entity.MemberCenterViewParams
import com.zalnonex.app.pandah4a.ui.account.member.dialog.open.entity.MemberCenterOpenTipViewParams
import com.zalnonex.app.pandah4a.ui.order.create.dialog.payway.entity.PayWayDialogViewParams
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.EnOptimizationMemberBuyDetailBean
import com.zalnonex.app.pandah4a.ui.pay.member.entity.MemberCardModel
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.MemberBuyPriceBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.english.entity.EnStoreBuyMemberViewParams
import com.alibaba.android.arouter.facade.annotation.Route
import login.LoginHelper

/**
 * The route annotation registers the dialog under PATH, so the navigator can open it by that
 * string.
 */
@Route(path = EnStoreBuyMemberDialogFragment.PATH)
class EnStoreBuyMemberDialogFragment :
    BaseMvvmBottomSheetDialogFragment<EnStoreBuyMemberViewParams, EnStoreBuyMemberViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/store/detail/dialog/member/english/EnStoreBuyMemberDialogFragment"
    }

    /**
     * Set by the first callback of openDialogWithCallback while the pay-way dialog is showing. It
     * is cleared on that dialog's result, after the card-list event handles it, or in
     * onDestroyView.
     */
    private var payWayDialog: BaseDialogFragment? = null

    /**
     * Owned by this fragment and null until a preselected pattern arrives. isSupportAutoRenew
     * prefers this value over scanning every pattern.
     */
    private val selectedPayItemLiveData = MutableLiveData<PayItemBean>()

    override fun getViewModelClass(): Class<EnStoreBuyMemberViewModel> {
        return EnStoreBuyMemberViewModel::class.java
    }

    override fun getDialogBackgroundDrawableRes(): Int {
        return DrawableIds.bg_ffffff_top_radius_12
    }

    override fun bindData(argsBundle: Bundle) {
        // Starts loading the checkout data; the loading indicator is hidden when paymentData or
        // emptyFlag later delivers a value.
        viewModel.requestCheckout()
        analy.trackEvent("member_purchase_up", "popup_source", viewParams.popupSource)

        viewModel.paymentData.observe(this) {
            msgBox.hideLoading()
            // Seeds the selection only while it is empty, so a reload after a login refresh keeps
            // the user's choice. If no item has selectStatus 1, it stays null and the next
            // emission tries again.
            if (selectedPayItemLiveData.value == null) {
                selectedPayItemLiveData.value = it.patternDTOList?.firstOrNull { item ->
                    item.selectStatus == 1
                }
            }
        }
        // A true value hides loading and closes the dialog; false or null leaves it open.
        viewModel.emptyFlag.observe(this) { hasData ->
            if (hasData == true) {
                msgBox.hideLoading()
                this@EnStoreBuyMemberDialogFragment.dismiss()
            }
        }
    }

    override fun initListener(argsBundle: Bundle) {
        // The observer captures this local to recognise the same Intent instance delivered again,
        // so each instance is handled at most once.
        var lastIntent: Intent? = null
        LiveDataCache.getInstance().getLiveData<Intent>("event_key_card_list_return").observe(viewLifecycleOwner) {
            // Skip an intent that was already handled
            if (lastIntent === it) return@observe
            lastIntent = it
            val dialog = payWayDialog
            // Acts only while the pay-way dialog is attached and not being removed; otherwise the
            // event is ignored, though lastIntent still records it.
            if (dialog != null && dialog.isAdded && !dialog.isRemoving) {
                // A missing extra defaults to true and counts as a cancel, so the return leaves
                // the pay-way dialog open.
                val isCancelBackPress = it.getBooleanExtra("pay_cancel_back_press", true)
                if (isCancelBackPress) return@observe
                val payItemBean = it.getParcelableExtra<PayItemBean?>("pay_item_bean")
                if (payItemBean != null) {
                    // Finds the entry with the same payType in the current payment list, so the
                    // entry the screen renders is updated rather than the object carried by the
                    // Intent.
                    val updatedPaymentBean = viewModel.paymentData.value?.patternDTOList?.firstOrNull { item ->
                        item.payType == payItemBean.payType
                    }
                    // If no entry matches, the selection is unchanged, but the pay-way dialog is
                    // still dismissed below.
                    if (updatedPaymentBean != null) {
                        updatedPaymentBean.defaultPaymentAccountDTO = payItemBean.defaultPaymentAccountDTO
                        applySelectedPayItem(updatedPaymentBean)
                    }
                }
                dialog.dismiss()
                payWayDialog = null
            }
        }
        // Any value on this key closes the dialog.
        LiveDataCache.getInstance().getLiveData<Boolean>("event_key_member_pay_success").observe(this) {
            this@EnStoreBuyMemberDialogFragment.dismiss()
        }
        // After a login change, a logged-in member makes the dialog close; anyone else triggers a
        // fresh checkout so prices fit the new account.
        LiveDataCache.getInstance().getLiveData<Int>("event_key_refresh_login_status").observe(this) {
            if (LoginManager.getInstance().isLoggedIn() && LoginManager.getInstance().getLoginInfo()?.isMember == 1) {
                this@EnStoreBuyMemberDialogFragment.dismiss()
            } else {
                viewModel.requestCheckout()
            }
        }
    }

    override fun createContentView(): View {
        return ComposeView(activityCtx).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                AppComposeTheme {
                    val detailData by viewModel.detailData.observeAsState()
                    val paymentData by viewModel.paymentData.observeAsState()
                    val selectedPayItemBean by selectedPayItemLiveData.observeAsState()

                    // Nothing is drawn until both detailData and paymentData are non-null.
                    detailData?.let { detail ->
                        paymentData?.let { payment ->
                            val isAutoRenewSupport = isSupportAutoRenew(detail, payment)

                            val params = viewModel.viewParams as EnStoreBuyMemberViewParams
                            // Only requestScene 2 enables isCanOpenMember; any other value passes
                            // false.
                            val isLoadingSubmitButton = params.requestScene == 2

                            val currentOrderSavingStr = params.currentOrderSavingStr

                            EnStoreBuyMemberScreen(
                                bean = detail,
                                orderPaymentBean = payment,
                                selectedPayment = selectedPayItemBean,
                                isMember = isAutoRenewSupport,
                                isCanOpenMember = isLoadingSubmitButton,
                                joinSavePriceString = currentOrderSavingStr,
                                onViewAllBenefits = { onViewAllBenefits() },
                                onProtocolClick = { onProtocolClick(detail) },
                                onSelectPayment = { onSelectPayment(detail, paymentData) },
                                onBuyClick = { clickOpenVip(detail, paymentData) },
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Dismisses the child pay-way dialog first, so it does not outlive this view and the field
        // holds no stale reference.
        payWayDialog?.dismiss()
        payWayDialog = null
        super.onDestroyView()
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        super.setDialogLayoutParams(params)
        // Set after the base call so the sheet wraps its content whatever height the base
        // assigned.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Gives the chosen payType selectStatus 1, turns any other 1 into 0 and leaves other values
     * alone; for example, statuses [1,0,2] with the third chosen become [0,0,1]. The matching
     * entry also takes the chosen account. The list is changed in place without posting
     * paymentData again, so the screen updates through selectedPayItemLiveData.
     */
    private fun applySelectedPayItem(paymentAccount: PayItemBean) {
        viewModel.paymentData.value?.patternDTOList?.forEach {
            it.selectStatus = if (it.payType == paymentAccount.payType) 1 else if (it.selectStatus == 1) 0 else it.selectStatus
            if (it.payType == paymentAccount.payType) {
                it.defaultPaymentAccountDTO = paymentAccount.defaultPaymentAccountDTO
            }
        }
        selectedPayItemLiveData.value = paymentAccount
    }

    private fun clickOpenVip(detail: EnOptimizationMemberBuyDetailBean, paymentOption: OrderPaymentBean?) {
        analy.trackEvent("member_purchase_up_click", "click_type", "立即购买")
        // A logged-out user is sent to login and nothing else happens; the click event is already
        // logged.
        if (!LoginManager.getInstance().isLoggedIn()) {
            LoginHelper.redirectToLogin()
            return
        }
        // Eligibility is judged at click time from the selection as it is then.
        val isAutoRenewSupport = isSupportAutoRenew(detail, paymentOption)
        goToMemberPayment(detail, isAutoRenewSupport)
    }

    private fun onProtocolClick(detail: EnOptimizationMemberBuyDetailBean) {
        val url = detail.protocolUrl
        // A null or empty protocol URL does nothing.
        if (!url.isNullOrEmpty()) {
            WebProtocolUtils.callPage(this@EnStoreBuyMemberDialogFragment, url)
        }
    }

    private fun onSelectPayment(detail: EnOptimizationMemberBuyDetailBean, paymentOption: OrderPaymentBean?) {
        // Without payment data, the pay-way dialog is not opened.
        val orderDetail = paymentOption ?: return
        val isAutoRenewSupport = isSupportAutoRenew(detail, orderDetail)
        // For example, when auto-renew applies, memberBuyPriceRenew becomes orderTotalAmount,
        // widened to Long.
        val payPriceResult = getSalePriceValue(detail, isAutoRenewSupport)
        val params = PayWayDialogViewParams()
        params.orderPaymentBean = orderDetail
        params.orderTotalAmount = payPriceResult.toLong()
        params.memberBuyPriceBean = createMemberCombinedOrder(detail)

        // The first callback keeps the fragment so the card-list handler can dismiss it. The
        // second callback applies the returned payWay item only when resultCode is 1 and data is
        // present.
        navi.openDialogWithCallback(
            "/app/ui/order/create/dialog/payway/english/EnPayWayDialogFragment",
            params,
            { fragment -> payWayDialog = fragment },
            { _, resultCode, data ->
                payWayDialog = null
                if (resultCode == 1 && data != null) {
                    data.getParcelableExtra<PayItemBean?>("payWay")?.let {
                        applySelectedPayItem(it)
                    }
                }
            }
        )
    }

    private fun onViewAllBenefits() {
        val params = MemberCenterViewParams()
        // Opens the member center with isMember set to 0.
        params.isMember = 0
        navi.openPageWithParams("/app/ui/account/member/center/MemberCenterActivity", params)
    }

    private fun isSupportAutoRenew(detail: EnOptimizationMemberBuyDetailBean, paymentOption: OrderPaymentBean?): Boolean {
        // Logged-out users always count as eligible. Logged-in users need autoRenewOpenFlag 1 and
        // then the selected item's autoPaymentFlag. With no selection, any pattern with
        // autoPaymentFlag 1 is enough; for example, flags [0,1] give true, and a null list gives
        // false.
        if (!LoginManager.getInstance().isLoggedIn()) return true
        if (detail.autoRenewOpenFlag != 1) return false
        val selectedPaymentMethod = selectedPayItemLiveData.value
        return if (selectedPaymentMethod != null) {
            selectedPaymentMethod.autoPaymentFlag == 1
        } else {
            paymentOption?.patternDTOList?.any { it.autoPaymentFlag == 1 } ?: false
        }
    }

    // region Private helper methods

    private fun getSalePriceValue(detail: EnOptimizationMemberBuyDetailBean, isAutoRenewSupport: Boolean): Int {
        return if (isAutoRenewSupport) detail.memberBuyPriceRenew else detail.memberBuyPrice
    }

    private fun createMemberCardModel(detail: EnOptimizationMemberBuyDetailBean, isAutoRenewSupport: Boolean): MemberCardModel {
        return MemberCardModel().apply {
            currency = detail.currency
            if (isAutoRenewSupport) {
                subscriptionDiscountPrice = detail.memberBuyPriceRenew.toDouble()
                // openCardType is 0 for a first auto-renew payment, 1 for later auto-renew
                // payments and 2 for a single month.
                openCardType = if (detail.isFirstPayRenew == 1) {
                    0
                } else {
                    1
                }
                memberCardName = getString(StringIds.continuity_monthly_open_vip)
            } else {
                openCardType = 2
                memberCardName = getString(StringIds.open_vip_cart_month_name)
            }
            memberDiscountPrice = detail.memberBuyPrice.toDouble()
            memberOrgPrice = detail.memberPrice.toDouble()
            // Counts as a first-pay price if either first-pay flag equals 1.
            isFirstPayPrice = detail.isFirstPay == 1 || detail.isFirstPayRenew == 1
            renewPrice = detail.renewPrice.toDouble()
            // Takes a snapshot of the selection when the model is built; later changes do not
            // reach it.
            selectedPaymentItem = selectedPayItemLiveData.value
        }
    }

    private fun buildPaymentViewParams(detail: EnOptimizationMemberBuyDetailBean, isAutoRenewSupport: Boolean): PaymentViewParams {
        return PaymentViewParams().apply {
            // Carries the address and city ids from the detail together with fixed channel and
            // source values, plus the card model built for the current eligibility.
            addressConfigId = detail.addressConfigId
            memberCityId = detail.memberCityId
            isMember = 0
            paymentChannel = 2
            memberCardModel = createMemberCardModel(detail, isAutoRenewSupport)
            sourceType = 13
        }
    }

    private fun goToMemberPayment(detail: EnOptimizationMemberBuyDetailBean, isAutoRenewSupport: Boolean) {
        // Called from the buy click and from a confirmed protocol tip dialog.
        navi.openPageWithParams(
            "/app/ui/pay/main/PaymentActivity",
            buildPaymentViewParams(detail, isAutoRenewSupport)
        )
    }

    private fun showProtocolConfirmDialog(
        detail: EnOptimizationMemberBuyDetailBean,
        paymentOption: OrderPaymentBean?,
        isAutoRenewSupport: Boolean
    ) {
        // A null currency gives an empty prefix before the price text.
        val currency = detail.currency ?: ""
        // This uses renewPrice when auto-renew applies, while getSalePriceValue uses
        // memberBuyPriceRenew.
        val openVipPrice = if (isAutoRenewSupport) detail.renewPrice else detail.memberBuyPrice

        val params = MemberCenterOpenTipViewParams()
        params.cardType = detail.memberCardType
        params.price = PriceFormatter.concatPriceText(currency, openVipPrice)
        // The tip dialog receives the whole pattern list, or null when payment data is missing.
        params.payItemList = paymentOption?.patternDTOList
        params.protocolUrl = detail.protocolUrl
        params.isAutoRenew = isAutoRenewSupport
        params.saveTitle = getString(StringIds.member_user_center_open_save_hint)
        params.savePriceValue = PriceFormatter.concatPriceText(currency, detail.totalThriftAmount)
        params.source = "店铺页"

        navi.openDialogForResult(
            "/app/ui/account/member/dialog/open/MemberCenterOpenTipDialogFragment",
            params
        ) { _, resultCode, _ ->
            if (resultCode == 2052) {
                goToMemberPayment(detail, isAutoRenewSupport)
            }
        }
    }

    /**
     * Builds the combined member price info, only when auto-renew is open.
     */
    private fun createMemberCombinedOrder(detail: EnOptimizationMemberBuyDetailBean): MemberBuyPriceBean? {
        return if (detail.autoRenewOpenFlag == 1) {
            MemberBuyPriceBean().apply {
                // Both prices are widened from Int to Long for the pay-way dialog params.
                memberBuyPrice = detail.memberBuyPrice.toLong()
                memberBuyPriceRenew = detail.memberBuyPriceRenew.toLong()
                autoRenewOpenFlag = 1
            }
        } else {
            null
        }
    }

    // endregion
}
