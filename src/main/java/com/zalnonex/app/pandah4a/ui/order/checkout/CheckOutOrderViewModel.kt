package com.zalnonex.app.pandah4a.ui.order.checkout

import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.PhoneUtils
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.address.CacheAddressViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.common.CheckOutOrderHelper
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.BaseBinderModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.CalsaTecUserBinderModel
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import countdown.CountDownManager

/**
 * View model of CheckOutOrderActivity. The order, payment and request logic is CheckOutViewModel's;
 * this class gives the page its keyed result streams and the view state it observes: the list
 * rows (built by CheckOutOrderHelper.transformCheckOutOrderData, as the revision page does), the
 * header, the addresses and the choices that re-request the order.
 */
class CheckOutOrderViewModel(handle: SavedStateHandle?) : CheckOutViewModel(handle) {

    /** Streams of the keys that no CheckOutViewModel live data answers. */
    private val resultStreams = HashMap<ResultDataKey<*>, MutableLiveData<*>>()
    private val errorStreams = HashMap<ResultDataKey<*>, MutableLiveData<*>>()

    /** Set once the order passed in with the view params has been shown. */
    private var orderLoaded = false
    private var showDeliveryAddressView = true
    private var sceneType: Int? = null

    /** The checkout list rows, rebuilt from scratch for each order or payment change. */
    val orderAdapterItem = MutableLiveData<List<BaseBinderModel>>()

    /** true while the order is a pick-up order (the pick-up map and user rows are shown). */
    val calsaTecBinderModel = MutableLiveData<Boolean>()

    /** The address the server applied to the order (null when it applied none). */
    val accurateAddress = MutableLiveData<DeliveryAddress?>()

    /** The address last set on the page, before the order for it has come back. */
    val currentAddress = MutableLiveData<DeliveryAddress?>()

    /** Whether the membership is bought with the order. */
    val memberChoice = MutableLiveData<Boolean?>()
    val voucherChoice = MutableLiveData<VoucherChoiceBean?>()
    val couponChoice = MutableLiveData<CouponChoiceBean?>()
    val memberRenewPriceToastChoice = MutableLiveData<PayItemBean?>()
    val orderHeader = MutableLiveData<OrderHeaderBean>()
    val checkOutOrderBean: LiveData<CheckOutOrderBean> get() = getTransformedOrderLiveData()
    val orderTip = MutableLiveData<TipChoiceBean?>()
    val orderPayment = MutableLiveData<PayExtendInfo?>()

    /** true once a preorder time is chosen, so the row offers to reset it. */
    val deliveryTime = MutableLiveData<Boolean>()
    val numberProtectionSelected = MutableLiveData<Boolean>()

    /** A string resource shown when the order came back without the address asked for. */
    val orderHeaderVerifyErrorLocation = MutableLiveData<Int>()

    /** A link of a collect-coupon banner to open. */
    val autoVoucherPage = MutableLiveData<String?>()

    /** The order's address, to become the page's selected address. */
    val updateAddressEvent = MutableLiveData<DeliveryAddress?>()
    private val payMethodSwipeHintShown = MutableLiveData<Boolean>()

    fun getPayMethodSwipeHintShown(): LiveData<Boolean> = payMethodSwipeHintShown

    fun loadData(flow: DataFlow) {
        flow.load(this)
    }

    /**
     * The result stream of [key]. Keys that CheckOutViewModel already answers get its live data;
     * the others get a stream of their own, created on first use.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> loadResultData(key: ResultDataKey<T>): LiveData<T> {
        val existing: LiveData<*>? = when (key) {
            CheckOutPayMethodActivityResultApi.ON_ORDER_PAYMENT_RESULT -> getTransformedPaymentLiveData()
            CheckOutPayMethodActivityResultApi.ON_MEMBER_PAYMENT_RESULT -> getOrderPaymentLiveData()
            CheckOutPayMethodActivityResultApi.ON_MEMBER_RENEW_PRICE_TOAST_RESULT -> getPayItemSelectLiveData()
            PayMethodActivityResultApi.ON_PAY_METHOD_RESULT -> getRefreshLiveData()
            PayMethodActivityResultApi.ON_PAYMENT_CONFIG_LOAD -> getPaymentConfigLiveData()
            CheckOutOrderListActivityResultApi.ON_ORDER_SET_LOAD -> getAddonProductLiveData()
            CheckOutOrderActivityResultApi.ON_CHECKOUT_ORDER_RESULT_SECOND_COUNTDOWN ->
                // 二次购订单：同步倒计时 (as the revision page)
                if (getViewParams()?.orderType == "orderSecondType") {
                    CountDownManager.getInstance().getCountDownLiveData("second_order_list_timer_down")
                } else {
                    null
                }
            else -> null
        }
        return (existing ?: resultStreams.getOrPut(key) { MutableLiveData<T>() }) as LiveData<T>
    }

    /**
     * The error stream of [key]: the orders that came back with an error for the order key, a
     * stream of its own otherwise.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> loadErrorData(key: ResultDataKey<T>): LiveData<T> {
        if (key == CheckOutOrderActivityResultApi.ON_ERROR_BUT_NOT_SUPPORT_BACK) {
            return getErrorOrderLiveData() as LiveData<T>
        }
        return errorStreams.getOrPut(key) { MutableLiveData<T>() } as LiveData<T>
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> postResult(key: ResultDataKey<T>, value: T) {
        (loadResultData(key) as? MutableLiveData<T>)?.value = value
    }

    /**
     * The first load shows the order the page was opened with and fetches what the revision page
     * fetches with it (allergen tags, tip minimum, payment config); later loads request the order
     * of the same shop again.
     */
    fun loadCheckOutOrder(shopCode: Long, srcFrom: String?) {
        if (!orderLoaded) {
            orderLoaded = true
            requestAllergenTags()
            requestTipOtherMin()
            requestPaymentConfig()
            // The later requests carry the shop, way and address of this order (as on the English page).
            buildCreateOrderParams()
            refreshCheckOut(true)
        } else {
            refreshCheckOut(false, 0)
        }
    }

    /**
     * An order came back (or an error order the page renders as usual): the list, header,
     * addresses and pick-up flag follow it. An order the server refused only shows its message.
     */
    fun onCheckOutBeanUpdated(bean: CheckOutOrderBean?) {
        bean ?: return
        if (!bean.isLogicOk) {
            callView { it.msgBox.showMsg(bean.errorMsg) }
            return
        }
        val optAddress = bean.orderOpt?.address?.optAddress
        calsaTecBinderModel.value = isPickupOrder()
        accurateAddress.value = optAddress
        memberChoice.value = hasMemberCityId()
        numberProtectionSelected.value = getNeedNumberMasking() ?: false
        if (!isAddressValid(optAddress)) {
            orderHeaderVerifyErrorLocation.value = R.string.address_toast_out_of_range
        }
        orderHeader.value = OrderHeaderBean(isForbidDelivery(bean), getShopLocation(bean))
        rebuildOrderList()
    }

    /**
     * Forbidden when the order offers ways but none of them is delivery (2 is pick-up).
     */
    private fun isForbidDelivery(bean: CheckOutOrderBean): Boolean {
        val ways = bean.orderOpt?.deliveryWay?.deliveryWayList
        return !ways.isNullOrEmpty() && ways.none { it.deliveryId != 2 }
    }

    private fun getShopLocation(bean: CheckOutOrderBean): LngLatModel? {
        val address = bean.shop?.shopAddress ?: return null
        val lng = address.addLongitude?.toDoubleOrNull() ?: return null
        val lat = address.addLatitude?.toDoubleOrNull() ?: return null
        return LngLatModel(lng, lat)
    }

    /**
     * The rows need the view (CheckOutOrderHelper is built on it), so they are built on the view's
     * side of callView.
     */
    private fun rebuildOrderList() {
        val params = getViewParams() ?: return
        val order = getCheckOutOrder()
        val payment = getTransformedPaymentLiveData().value ?: OrderPaymentBean()
        callView {
            orderAdapterItem.value = CheckOutOrderHelper(it, params).transformCheckOutOrderData(params.orderType, order, payment)
        }
    }

    fun onScrollToBottom() {
        // The pay method row is in view: its swipe hint is shown once.
        if (payMethodSwipeHintShown.value != true) {
            payMethodSwipeHintShown.value = true
        }
    }

    /**
     * The time dialog closed; a preorder time (not "deliver at once") lets the row reset it.
     */
    fun onDeliveryTimeSelectFinish(isDeliveryAtOnce: Boolean?) {
        deliveryTime.value = isDeliveryAtOnce == false
    }

    fun setShowDeliveryAddressView(show: Boolean) {
        showDeliveryAddressView = show
    }

    fun setSceneType(sceneType: Int?) {
        this.sceneType = sceneType
    }

    /**
     * The delivery tab was chosen: the order switches to that way (1, delivery, when none is
     * given); choosing the current way does nothing.
     */
    fun onOrderSelectedDelivery(deliveryType: Int?) {
        changeDeliveryType(deliveryType ?: 1)
    }

    /** The user's addresses changed: the order is requested again for its address. */
    fun onAddressRefresh(status: AddressRefreshStatus?) {
        status ?: return
        refreshCheckOut(false, 1)
    }

    /** Delivery is forbidden for this order outside a pick-up scene: it switches to pick-up. */
    fun onForbidDelivery() {
        changeDeliveryType(2)
    }

    /**
     * Applies [address] to the order. The order is requested again only when it is another
     * address than the order's and than the one last requested (or [isForceRefresh]), so an
     * address the server does not apply is not asked for again and again; [isRecommend] uses the
     * order's recommended address instead, [isRecommendSelected] records that choice.
     */
    fun setAddress(address: DeliveryAddress?, isRecommend: Boolean, isRecommendSelected: Boolean, isForceRefresh: Boolean) {
        address ?: return
        setRecommendAddressSelected(isRecommendSelected)
        val requested = address.addressId == getAddressId() || address.addressId == currentAddress.value?.addressId
        if (!isForceRefresh && !isRecommend && requested) {
            return
        }
        currentAddress.value = address
        onChangeAddressEvent(isRecommend, address.addressId, address.toShopDistance)
    }

    /**
     * Re-prices the order for [address] with [choice] applied: a voucher, coupon, tip or pay way
     * (each requests the order itself); with no choice the order is simply requested again.
     */
    fun addressUpdate(address: DeliveryAddress?, isRecommend: Boolean, isRecommendSelected: Boolean, isForceRefresh: Boolean, choice: Any? = null) {
        val addressChanged = address != null && address.addressId != getAddressId() &&
            address.addressId != currentAddress.value?.addressId
        if (addressChanged) {
            setAddress(address, isRecommend, isRecommendSelected, isForceRefresh)
        }
        when (choice) {
            is VoucherChoiceBean -> if (choice.useSn != null) selectVoucherWithSn(choice.voucher, choice.useSn) else selectVoucher(choice.voucher)
            is CouponChoiceBean -> selectRedPacket(choice.redItem, choice.isMemberChange)
            is TipChoiceBean -> {
                selectTipRate(choice.tipRates, choice.option)
                refreshCheckOut(false, 0)
            }
            is PayExtendInfo -> selectPayItem(choice.payItem)
            is PayItemBean -> selectPayItem(choice)
            // A new address has already been requested.
            else -> if (!addressChanged) refreshCheckOut(false, 0)
        }
    }

    fun onDeliveryAddressPopultEvent() {
        showSelectAddressDialog(true)
    }

    fun onCalsaTecAddressPopultEvent() {
        showSelectAddressDialog(false)
    }

    fun onAddressPopCoverClick() {
        if (showDeliveryAddressView) onDeliveryAddressPopultEvent() else onCalsaTecAddressPopultEvent()
    }

    /**
     * The helper's address dialog (fromOtherBinder true), or for a pick-up order the shop's route
     * map (false). The address cache model is the activity's, as on the revision page.
     */
    private fun showSelectAddressDialog(fromOtherBinder: Boolean) {
        val params = getViewParams() ?: return
        callView { view ->
            val activity = view.activityCtx as? ComponentActivity ?: return@callView
            val cacheAddressModel = ViewModelProvider(activity)[CacheAddressViewModel::class.java]
            CheckOutOrderHelper(view, params).showSelectAddressDialog(view, this, cacheAddressModel, fromOtherBinder)
        }
    }

    /**
     * Back ends the checkout with no order; the page finishes on the result (doAfterResult).
     */
    fun onBackPressed() {
        postResult(CheckOutOrderActivityResultApi.ON_CHECKOUT_ORDER_RESULT, null)
    }

    /** The toolbar's more button: the order is requested again. */
    fun onToolbarMoreListClick() {
        refreshCheckOut(false, 0)
    }

    /** The pick-up user changed: the order carries the new phone. */
    fun onCheckOutTransferResult(transfer: TransferBean?) {
        transfer ?: return
        setUserInfo(CalsaTecUserBinderModel().apply {
            countryCode = transfer.countryCode
            phone = transfer.phone
        })
    }

    /** The fees are requested again (the order is priced by the server). */
    fun onReloadFeeData() {
        refreshCheckOut(false, 0)
    }

    /** The add-on set loaded: the list shows it. */
    fun onOrderSetLoad() {
        rebuildOrderList()
    }

    fun onPaymentConfigLoaded(paymentConfig: PaymentConfigBean) {
        rebuildOrderList()
    }

    /** The order's pay ways changed (the selection is already applied): the list shows them. */
    fun onChangePayMethod(payment: OrderPaymentBean) {
        rebuildOrderList()
    }

    fun onOrderPaymentUpdate(payment: OrderPaymentBean) {
        rebuildOrderList()
    }

    /**
     * Seconds left of a second-type order go to the page's SubmitOrderViewModel, which checks
     * them when the order is submitted (as on the revision page).
     */
    fun processSecondCountdown(seconds: Long?) {
        seconds ?: return
        callView { view ->
            val activity = view.activityCtx as? ComponentActivity ?: return@callView
            ViewModelProvider(activity)[SubmitOrderViewModel::class.java].updateCountdownSeconds(seconds)
        }
    }

    fun onCalsaTecVisibleChanged(isCalsaTec: Boolean?) {
        setShowDeliveryAddressView(isCalsaTec != true)
    }

    /** The order's address becomes the page's selected address. */
    fun onAccurateAddressLoaded(address: DeliveryAddress?) {
        address ?: return
        updateAddressEvent.value = address
    }

    /** An address set on the page is kept to restore after a pick-up switch. */
    fun onAddressPreview(address: DeliveryAddress?) {
        address ?: return
        saveDeliveryAddress()
    }

    /** Brings the membership purchase in line with [selected] (refreshMemberCity toggles it). */
    fun onMemberChoiceChanged(selected: Boolean?) {
        selected ?: return
        if (selected != hasMemberCityId()) {
            refreshMemberCity { setProtocolSigned(it) }
        }
    }

    fun onAddressErrorToast(msgRes: Int?) {
        msgRes ?: return
        callView { it.msgBox.showMsg(msgRes) }
    }

    fun startCrossApp(link: String?) {
        link ?: return
        callView { PhoneUtils.handleUrl(it.activityCtx, link) }
    }

    /** Coupons were collected: they may apply, so the order is requested again. */
    fun onCollectStatusChange() {
        refreshCheckOut(false, 0)
    }

    fun onVoucherTicketBannerClick(link: String?) {
        autoVoucherPage.value = link
    }

    fun onVoucherSnatchSuccessBannerClick(link: String?) {
        autoVoucherPage.value = link
    }

    fun onVoucherSnatchFailBannerClick(link: String?) {
        autoVoucherPage.value = link
    }
}
