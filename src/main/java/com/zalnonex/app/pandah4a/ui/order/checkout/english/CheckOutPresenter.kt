package com.zalnonex.app.pandah4a.ui.order.checkout.english

import app.resources3.StringIds
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.order.checkout.CheckOutViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.SubmitOrderViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.submitWithPayItem
import com.zalnonex.app.pandah4a.ui.order.checkout.allergen.CheckOutAllergenDialogFragment
import com.zalnonex.app.pandah4a.ui.order.checkout.allergen.entity.CheckOutAllergenViewParams
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.address.CacheAddressViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.deliverytime.DeliveryTimeHelper
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.explanation.ExplanationDialogFragment
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.explanation.entity.CheckoutFeeExplanationDialogViewParams
import com.zalnonex.app.pandah4a.ui.order.checkout.common.CheckOutOrderHelper
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.AllergenTagBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.CalsaTecUserBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.other.BinderChildViewClickListenerImpl
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderViewParams
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip.TipRatesBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean

/**
 * The English checkout's logic: fills [CheckoutUiState] from the order through [CheckOutUiMapper]
 * and turns the screen's callbacks ([CheckOutEnglishActions]) into the same view model changes,
 * dialogs and pages the revision checkout uses (its click listener and [CheckOutOrderHelper]).
 */
class CheckOutPresenter(
    private val activity: CheckOutOrderEnglishActivity,
    private val viewModel: CheckOutViewModel,
    private val submitOrderModel: SubmitOrderViewModel,
    private val viewParams: CreateOrderViewParams,
    private val cacheAddressModel: CacheAddressViewModel,
) {
    private val checkoutHelper = CheckOutOrderHelper(activity, viewParams)
    private val deliveryTimeHelper = DeliveryTimeHelper(activity)
    private val clickListener = BinderChildViewClickListenerImpl(activity, viewModel, checkoutHelper)
    private val uiMapper = CheckOutUiMapper(
        activity,
        viewModel,
        deliveryTimeHelper,
        viewParams.orderType.orEmpty(),
        !viewParams.groupSn.isNullOrEmpty(),
        checkoutHelper,
    )

    /**
     * An order error is shown once until the next refresh, so repeated error replies do not stack
     * messages.
     */
    private var errorShown = false
    private var summaryOpen = false

    fun createUiState(): CheckoutUiState = CheckoutUiState()

    fun refreshCheckoutState(uiState: CheckoutUiState) {
        uiMapper.bindUiState(uiState)
    }

    fun refreshCheckout(uiState: CheckoutUiState) {
        uiMapper.bindUiState(uiState)
    }

    /**
     * A new payment changes the pay item, the payable amounts and the tip that is added to them.
     */
    fun refreshTipBinder(uiState: CheckoutUiState) {
        uiMapper.bindPayment(uiState)
        uiMapper.bindPayAmounts(uiState)
        uiMapper.bindTipInfo(uiState.tipState, uiState.stepIndex)
    }

    fun handlePayment(uiState: CheckoutUiState) {
        uiMapper.bindUiState(uiState)
    }

    fun resetRetryFlag() {
        errorShown = false
    }

    fun handleOrderError(order: CheckOutOrderBean?) {
        order ?: return
        if (!errorShown) {
            errorShown = true
            activity.msgBox.showMsg(order.errorMsg)
        }
    }

    fun getDeliveryTypeName(deliveryType: String): String = checkoutHelper.processDeliveryType(deliveryType)

    /**
     * The red packet exchange page pops back here with code 2022 and the packet under
     * "key_sel_red_data"; choosing it reloads the order.
     */
    fun onActivityResult(uiState: CheckoutUiState, resultModel: ActivityResultModel) {
        if (resultModel.isResultCode(2022)) {
            val red = resultModel.resultIntent?.getParcelableExtra<RedItemBean>("key_sel_red_data")
            viewModel.selectRedPacket(red, false)
        }
    }

    fun createListener(uiState: CheckoutUiState): CheckOutEnglishActions = CheckOutEnglishActions(
        onSelectDeliveryType = { clickListener.onDeliverySwitch(it) },
        onAddressClick = { showAddressDialog() },
        onPhoneClick = { showAddressDialog() },
        onPickupPhoneClick = { openPickupPhone(uiState) },
        onDeliveryMethodClick = { clickListener.processDeliveryMethodClick() },
        onDeliveryTimeClick = { onDeliveryTimeClick(uiState, it) },
        onRedPacketClick = { checkoutHelper.navigationToRedPkgActivity(activity, viewModel, cacheAddressModel) },
        onVoucherClick = {
            activity.navi.go(
                "/app/ui/order/create/voucher/OrderChooseVoucherActivity",
                checkoutHelper.getOrderChooseVoucherViewParams(viewModel.getCheckOutOrder()),
            )
        },
        onTipRateClick = { onTipRateClick(uiState, it) },
        onCustomTipClick = { onCustomTipClick(uiState) },
        onTipInfoClick = { onTipInfoClick() },
        onTipInfoDismiss = { },
        onFeeInfoClick = { showFeeExplanation(listOf(it)) },
        onSpecialNoteClick = {
            checkoutHelper.showRemarkDialog(viewModel.getCheckOutOrder().customCheckOutModel?.remarkValue) {
                viewModel.setRemark(it)
                uiMapper.bindUiState(uiState)
            }
        },
        onSpecialAllergenClick = { showAllergenDialog(uiState) },
        onSpecialTableWareClick = {
            checkoutHelper.showTableWareDialog(viewModel.getCheckOutOrder().customCheckOutModel?.tableWareNum ?: 0) {
                viewModel.setTablewareCount(it)
            }
        },
        onNumberProtectionToggle = {
            viewModel.setNeedNumberMasking(it)
            uiState.numberProtectionState.showPayDialog = it
        },
        onNumberProtectionTipClick = { openNumberProtectionExplain() },
        onMemberBarClick = { clickListener.processMemberClick() },
        onConfirmRecommendAddress = {
            viewModel.setRecommendAddressSelected(true)
            viewModel.saveDeliveryAddress()
        },
        onPayMethodClick = { choosePayMethod() },
        onPayMethodMarketingDiscountExpose = { },
        onNumberProtectionExpose = { },
        onSafeDeliveryClick = { activity.navi.showDialog("/app/ui/order/checkout/safedelivery/SafeDeliveryDialogFragment") },
        onSafeDeliveryExpose = { },
        onEditPinClick = { showAddressDialog() },
        onOrderSummaryToggle = {
            summaryOpen = !summaryOpen
            uiState.bannerVisible = summaryOpen
            checkoutHelper.sendCommodityOpenClickEvent(summaryOpen)
        },
    )

    /**
     * As on the revision checkout: an order that only takes offline payment stops with a message;
     * otherwise the chosen pay way submits the order.
     */
    private fun choosePayMethod() {
        viewModel.getMatchedPayItem()?.let {
            if (it.payType == 2) {
                activity.msgBox.showMessage(activity.getString(StringIds.only_support_offline))
                return
            }
        }
        checkoutHelper.requestShowPayWaySelectedDialog(viewModel, ::submitOrder)
    }

    private fun submitOrder(payItem: PayItemBean) {
        submitOrderModel.submitWithPayItem(payItem, viewModel, viewParams, checkoutHelper, activity, submitListener)
    }

    /**
     * SubmitOrderViewModel's outcomes: messages go to the message box; the errors that change the
     * order reload it.
     */
    private val submitListener = object : SubmitOrderViewModel.CheckoutListener {
        override fun onPaymentWarning(errMsg: String) {
            activity.msgBox.showMsg(errMsg)
        }

        override fun onAlert(errMsg: String) {
            activity.msgBox.showMsg(errMsg)
        }

        override fun onDeliveryTimeInvalid() {
            activity.msgBox.showMsg(R.string.checkout_select_delivery_time_hint)
        }

        override fun onCashPaymentSelected() {
            choosePayMethod()
        }

        override fun onShowErrorDialog(errMsg: String) {
            activity.msgBox.showMsg(errMsg)
        }

        override fun onCouponError(errMsg: String?) {
            activity.msgBox.showMsg(errMsg)
            viewModel.refreshCheckOut()
        }

        override fun onNewUserError(errMsg: String) {
            activity.msgBox.showMsg(errMsg)
            viewModel.refreshCheckOut()
        }

        override fun reRefreshCheckOutOrderData(errorCode: Int, errMsg: String?) {
            errMsg?.let { activity.msgBox.showMsg(it) }
            viewModel.refreshCheckOut()
        }

        override fun onUnknownError(errMsg: String) {
            activity.msgBox.showMsg(errMsg)
        }

        override fun onAddressMissing() {
            showAddressDialog()
        }

        override fun hideLoading() {
            activity.msgBox.hideLoading()
        }
    }

    private fun showAddressDialog() {
        checkoutHelper.showSelectAddressDialog(activity, viewModel, cacheAddressModel)
    }

    /**
     * Self collection: the contact phone is changed on the modify-phone page.
     */
    private fun openPickupPhone(uiState: CheckoutUiState) {
        val (code, phone) = uiState.contactInfo
        val model = CalsaTecUserBinderModel()
        model.countryCode = code
        model.phone = phone
        checkoutHelper.processUpdateUserInfo(activity, model)
    }

    /**
     * Priority and standard toggle fast delivery; the schedule option opens the time picker.
     */
    private fun onDeliveryTimeClick(uiState: CheckoutUiState, option: DeliveryTimeOption) {
        when (option.type) {
            DeliveryType.PRIORITY -> clickListener.processFastDeliveryClick(true)
            DeliveryType.STANDARD -> clickListener.processFastDeliveryClick(false)
            DeliveryType.SCHEDULE -> {
                deliveryTimeHelper.updateCheckOutOrderBean(viewModel.getCheckOutOrder())
                deliveryTimeHelper.showChooseDeliveryTimeDialog(activity, viewModel.getCheckOutOrder().productDetailList) {
                    uiMapper.bindDeliveryTime(uiState)
                }
            }
        }
    }

    private fun onTipRateClick(uiState: CheckoutUiState, index: Int) {
        viewModel.selectTipRate(null, index)
        uiMapper.bindUiState(uiState)
    }

    /**
     * A custom amount comes back in pennies; -1 means the dialog returned nothing.
     */
    private fun onCustomTipClick(uiState: CheckoutUiState) {
        checkoutHelper.showTipDialog(viewModel.getCheckOutOrder(), true) { tipInPenny ->
            if (tipInPenny >= 0) {
                val tipRate = TipRatesBean()
                tipRate.tipRatePrice = tipInPenny
                tipRate.tipRatePriceStr = tipInPenny.toString()
                viewModel.selectTipRate(tipRate, null)
                uiMapper.bindUiState(uiState)
            }
        }
    }

    private fun onTipInfoClick() {
        viewModel.getCheckOutOrder().orderOpt?.tip?.iconNoticeInfo?.takeIf { it.isNotBlank() }?.let {
            activity.msgBox.showMsg(it)
        }
    }

    private fun showFeeExplanation(items: List<com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderAmountItemDesBean>) {
        val params = CheckoutFeeExplanationDialogViewParams()
        params.setOrderAmountItemDesList(items)
        params.setCurrency(viewModel.getCheckOutOrder().currency)
        activity.navi.showDialog(ExplanationDialogFragment.PATH, params)
    }

    /**
     * The allergen dialog answers 2052 with the chosen tags, the extra text and the joined info.
     */
    private fun showAllergenDialog(uiState: CheckoutUiState) {
        val params = CheckOutAllergenViewParams()
        params.setSelectedAllergenTags(viewModel.getAllergenTags())
        params.setCustomAllergenText(viewModel.getExtraAllergenInfo())
        activity.navi.showDialog(CheckOutAllergenDialogFragment.PATH, params) { _, resultCode, data ->
            if (resultCode == 2052 && data != null) {
                viewModel.setAllergenTags(data.getParcelableArrayListExtra<AllergenTagBean>("key_allergen_selected_tags"))
                viewModel.setExtraAllergenInfo(data.getStringExtra("key_allergen_custom_text"))
                viewModel.setAllergenInfo(data.getStringExtra("key_allergen_info"))
                uiMapper.bindUiState(uiState)
            }
        }
    }

    private fun openNumberProtectionExplain() {
        val url = viewModel.getCheckOutOrder().numberMasking?.numberMaskingExplainUrl
        if (!url.isNullOrEmpty()) {
            activity.navi.go("/app/ui/other/webview/WebActivity", WebViewViewParams(url))
        }
    }
}
