/*
 * Drives the order checkout screen by wiring a view model and a shared init store (mInitStore) to
 * a list of checkout rows, a header with a map, and an address pop-up cover. initData registers
 * the scene-type observer, builds the views and starts locating. bind then starts the checkout
 * load and subscribes to store events, sub-page results and view model LiveData. Most results and
 * user choices go to the view model first, often as an addressUpdate with the selected address,
 * and then fire the store's order-change event. Payment results end in backAndFinishPage, and a
 * paid member order first posts a member-subscribe refresh.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout

import com.zalnonex.app.pandah4a.base.manager.bus.Rx2Bus as RxBus
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.common.consts.ViewPathConst.CHECK_OUT_ORDER_ACTIVITY as ACTIVITY_URL_ORDER_CHECKOUT
import com.zalnonex.app.pandah4a.databinding.ActivityInitOrderCheckOutBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean

/**
 * @Description 订单结算页面
 */
@SearchNavTitle(titles = [ResultKey.TITLE_ORDER_CHECKOUT])
@Route(path = ACTIVITY_URL_ORDER_CHECKOUT)
class CheckOutOrderActivity : BaseUiActivity<ActivityInitOrderCheckOutBinding, CheckOutOrderViewModel>(), OnAddressChangeListener, ToolbarService {
    private lateinit var mAdapter: CheckOutOrderAdapter
    private lateinit var mHeader: CheckOutOrderAddressHeader
    private lateinit var mMapHelper: MapRoundHelper
    private var mIsDefLoad = false
    private var mActionReceiver: ActionReceiver? = null
    private val mRtlLayoutManager: RtlLayoutManager by lazy { RtlLayoutManager(mActivity) }

    override fun getLayoutId(): Int = R.layout.activity_init_order_check_out
    override fun isStatusBarDarkFont(): Boolean = true
    override fun getToolBar(): Toolbar = mToolbar.getCurrentToolbar()

    override fun initData(savedInstanceState: Bundle) {
        initEventObserver()
        initView()
        // startLocation gets false here and true from the locate-me button, so the flag tells the
        // automatic start apart from a user tap.
        startLocation(false)
    }

    override fun initView() {
        // mMapHelper and mHeader are lateinit and onOrderHeaderChanged reads both, so that handler
        // must not run before this point.
        mMapHelper = MapRoundHelper(binding.partnerMapView)
        mHeader = CheckOutOrderAddressHeader(mBinding.addressInfoPopCover)
        mBinding.topLayout.setBackgroundColor(Color.WHITE)
        // Each AppBar offset change is forwarded to onOffsetChanged with only the vertical offset.
        mBinding.appbarLayout.addOnOffsetChangedListener { _, verticalOffset -> onOffsetChanged(verticalOffset) }
        // Reaching the bottom of the list is reported to the view model.
        configScrollBottomListener { viewModel.onScrollToBottom() }
        mBinding.ivLocationMe.onClickSingle { startLocation(true) }
        mBinding.addressPopCover.onClickSingle { onAddressPopCoverClick() }
        // The page acts as the adapter's base view and as its OnAddressChangeListener, so address
        // row taps come back to onDeliveryAddressPopultEvent or onCalsaTecAddressPopultEvent. The
        // chosen delivery time goes straight to the view model.
        mAdapter = CheckOutOrderAdapter(this, this) { viewModel.onDeliveryTimeSelectFinish(it) }
        mAdapter.setDiffCallback(RefreshItemDiff())
        // Vertical scrolling and the disabled item animator are set before the adapter is
        // attached.
        mRecyclerViewHelper.setScrollVertical(mRecyclerView)
        mRecyclerViewHelper.setNoAnimator(mRecyclerView)
        mRecyclerViewHelper.setAdapter(mRecyclerView, mAdapter)
    }

    override fun bind(viewModel: CheckOutOrderViewModel) {
        // removeObserverAll runs before the new observer is added, so anything it clears cannot
        // run alongside this page's observer.
        mInitStore.getGeocodeAddress().removeObserverAll()
        // Each geocoded address is shown on the page and also saved into UserService.
        mInitStore.getGeocodeAddress().observe(this, Observer {
            setGeocodeAddress(it)
            UserService.setGeocodeAddress(it)
        })

        mInitStore.getOrderTabChange().observe(this, FunctionObserver { toolbar.showTabLayout() })
        // Choosing take-self hides the delivery address view and then shrinks the map to the
        // address info cover's current height.
        mInitStore.getOrderSelectedCalsaTec().observe(this, FunctionObserver {
            viewModel.setShowDeliveryAddressView(false)
            setAmapHeight(binding.addressInfoPopCover.height)
        })
        // Choosing delivery reverses that step: the map returns to binding.amapHeight and the
        // address view is shown before the view model gets the chosen value.
        mInitStore.getOrderSelectedDelivery().observe(this, FunctionObserver {
            setAmapHeight(binding.amapHeight)
            viewModel.setShowDeliveryAddressView(true)
            viewModel.onOrderSelectedDelivery(it)
        })
        mInitStore.getAddressRefreshStatus().observe(this, FunctionObserver {
            viewModel.onAddressRefresh(it)
            // Only NORMAL_ORDER fires the delivery-selected event again, which brings back the
            // delivery layout handled above. Other statuses stop at the view model.
            if (it == AddressRefreshStatus.NORMAL_ORDER) {
                mInitStore.getOrderSelectedDelivery().call()
            }
        })

        viewModel.apply {
            // Starts the checkout load for the store's shop code and source. refreshBusService
            // repeats this same call on REFRESH_ORDER_CHECKOUT_PAGE.
            loadData(DataFlowFactory.loadCheckOutOrderBeanFlow(mInitStore.getShopCode(), mInitStore.getSrcFrom()))
            // Each loadResultData or loadErrorData key below routes one result kind to one handler
            // on this page.
            loadResultData(CheckOutOrderActivityResultApi.ON_CHECKOUT_ORDER_RESULT).observe(this@CheckOutOrderActivity, this@CheckOutOrderActivity::onCheckOutOrderResult)
            loadErrorData(CheckOutOrderActivityResultApi.ON_ERROR_BUT_NOT_SUPPORT_BACK).observe(this@CheckOutOrderActivity, this@CheckOutOrderActivity::onCheckOutOrderError)
            loadResultData(CheckOutPayMethodActivityResultApi.ON_ORDER_PAYMENT_RESULT).observe(this@CheckOutOrderActivity, this@CheckOutOrderActivity::onPayMethodResult)
            loadResultData(CheckOutPayMethodActivityResultApi.ON_MEMBER_PAYMENT_RESULT).observe(this@CheckOutOrderActivity, this@CheckOutOrderActivity::onMemberPayMethodResult)
            loadResultData(CheckOutPayMethodActivityResultApi.ON_MEMBER_RENEW_PRICE_TOAST_RESULT).observe(this@CheckOutOrderActivity, this@CheckOutOrderActivity::onMemberRenewPriceToastResult)
            loadResultData(PayMethodActivityResultApi.ON_PAY_METHOD_RESULT).observe(this@CheckOutOrderActivity, FunctionObserver { onReloadFeeData() })
            loadResultData(PayMethodActivityResultApi.ON_PAYMENT_CONFIG_LOAD).observe(this@CheckOutOrderActivity, this@CheckOutOrderActivity::onPaymentConfigResult)
            loadResultData(CheckOutOrderListActivityResultApi.ON_ORDER_SET_LOAD).observe(this@CheckOutOrderActivity, FunctionObserver { onOrderSetLoad() })
            loadResultData(CheckOutVoucherActivityResultApi.ON_VOUCHER_USED).observe(this@CheckOutOrderActivity, FunctionObserver { onVoucherUsed() })
            loadResultData(CheckOutCouponActivityResultApi.ON_COUPON_USED).observe(this@CheckOutOrderActivity, FunctionObserver { onCouponUsed() })
            loadResultData(CheckOutCalsaTecUserActivityResultApi.ON_TAKE_SELF_USER_CHANGE_RESULT).observe(this@CheckOutOrderActivity, FunctionObserver { onCheckOutTransferResult(it) })
            loadResultData(CheckOutOrderActivityResultApi.ON_CHECKOUT_ORDER_RESULT_SECOND_COUNTDOWN).observe(this@CheckOutOrderActivity, this@CheckOutOrderActivity::processSecondCountdown)
            // Shares onReloadFeeData with ON_PAY_METHOD_RESULT, so both reload fees and fire the
            // order-change event.
            loadResultData(BillFeeActivityResultApi.ON_BILL_FEE_RESULT).observe(this@CheckOutOrderActivity, FunctionObserver { onReloadFeeData() })
            loadResultData(ArouseCrossDomainCollectCouponActivityResultApi.ON_COLLECT_STATUS_CHANGE_RESULT).observe(this@CheckOutOrderActivity, FunctionObserver { onCollectStatusChange() })
            loadResultData(ArouseCrossDomainCollectCouponActivityResultApi.ON_VOUCHER_TICKET_BANNER_CLICK).observe(this@CheckOutOrderActivity, FunctionObserver { onVoucherTicketBannerClick(it) })
            loadResultData(ArouseCrossDomainCollectCouponActivityResultApi.ON_VOUCHER_SNATCH_SUCCESS_BANNER_CLICK).observe(this@CheckOutOrderActivity, FunctionObserver { onVoucherSnatchSuccessBannerClick(it) })
            loadResultData(ArouseCrossDomainCollectCouponActivityResultApi.ON_VOUCHER_SNATCH_FAIL_BANNER_CLICK).observe(this@CheckOutOrderActivity, FunctionObserver { onVoucherSnatchFailBannerClick(it) })
            // The whole row list is replaced with the view model's latest items.
            orderAdapterItem.observe(this@CheckOutOrderActivity, FunctionObserver { mAdapter.setList(it) })
            calsaTecBinderModel.observe(this@CheckOutOrderActivity, FunctionObserver { onCalsaTecVisibleChanged(it) })
            accurateAddress.observe(this@CheckOutOrderActivity, FunctionObserver { onAccurateAddressLoaded(it) })
            currentAddress.observe(this@CheckOutOrderActivity, FunctionObserver { onAddressPreview(it) })
            memberChoice.observe(this@CheckOutOrderActivity, FunctionObserver { onMemberChoiceChanged(it) })
            voucherChoice.observe(this@CheckOutOrderActivity, FunctionObserver { onVoucherChoiceChanged(it) })
            couponChoice.observe(this@CheckOutOrderActivity, FunctionObserver { onCouponChoiceChanged(it) })
            // Feeds the same handler as the ON_MEMBER_RENEW_PRICE_TOAST_RESULT key above.
            memberRenewPriceToastChoice.observe(this@CheckOutOrderActivity, FunctionObserver { onMemberRenewPriceToastResult(it) })
            orderHeader.observe(this@CheckOutOrderActivity, FunctionObserver { onOrderHeaderChanged(it) })
            // Beans from this LiveData and error beans with unmatched codes in
            // onCheckOutOrderError both end in onCheckOutBeanUpdated.
            checkOutOrderBean.observe(this@CheckOutOrderActivity, FunctionObserver { onCheckOutBeanUpdated(it) })
            orderTip.observe(this@CheckOutOrderActivity, FunctionObserver { onOrderTipChoiceChanged(it) })
            orderPayment.observe(this@CheckOutOrderActivity, FunctionObserver { onOrderPaymentChanged(it) })
            // Only the adapter flag is set here, and the adapter rebinds its delivery time rows
            // itself.
            deliveryTime.observe(this@CheckOutOrderActivity, FunctionObserver { mAdapter.setShowResetDeliveryTime(it) })
            numberProtectionSelected.observe(this@CheckOutOrderActivity, FunctionObserver { })
            orderHeaderVerifyErrorLocation.observe(this@CheckOutOrderActivity, FunctionObserver { onAddressErrorToast(it) })
            autoVoucherPage.observe(this@CheckOutOrderActivity, FunctionObserver { startCrossApp(it) })
            // Writes the view model's updated address into the store's selected address.
            updateAddressEvent.observe(this@CheckOutOrderActivity, FunctionObserver { mInitStore.getSelectAddress().setValue(it) })
            // Observed with mActivity as the lifecycle owner, while the observers above use this.
            getPayMethodSwipeHintShown().observe(mActivity, Observer { onPayMethodSwipeHintShown(it) })
        }
    }

    override fun onToolbarMoreListClick() {
        viewModel.onToolbarMoreListClick()
    }

    /**
     * When delivery is forbidden, a take-self scene raises the tab change and other scenes hand
     * the ban to the view model. Otherwise the selected address is applied again with all three
     * flags false. The header view and the map's start location are updated in every case.
     */
    fun onOrderHeaderChanged(orderHeader: OrderHeaderBean) {
        if (orderHeader.isForbidDelivery) {
            // 禁配时默认选中自取模式
            if (mInitStore.getSceneType().isCalsaTecScene()) {
                getOrderTabChange().call()
            } else {
                viewModel.onForbidDelivery()
            }
        } else {
            viewModel.setAddress(getSelectAddress().value, false, false, false)
        }
        mHeader.setHeaderData(orderHeader)
        mMapHelper.moveTo(orderHeader.startLocation, true)
    }

    override fun onDeliveryAddressPopultEvent() {
        viewModel.onDeliveryAddressPopultEvent()
    }

    override fun onCalsaTecAddressPopultEvent() {
        viewModel.onCalsaTecAddressPopultEvent()
    }

    /**
     * Every result leaves the page through doAfterResult. The order-change event fires after that
     * and only for a non-null bean, so a null result just closes the page.
     */
    private fun onCheckOutOrderResult(orderBean: CheckOutOrderBean?, isSilent: Boolean = false) {
        doAfterResult(orderBean?.payingOrderStatus)
        if (orderBean != null) {
            mInitStore.getOrderChange().call()
        }
    }

    /**
     * A null bean is ignored. Of the matched codes, one closes the page, one treats the paying
     * status as a result, and one opens the address change page with the bean's minimum, district
     * and freight values. Any other code is applied as a normal checkout update.
     */
    private fun onCheckOutOrderError(orderBean: CheckOutOrderBean?) {
        orderBean ?: return
        when (orderBean.errorButNotSupportBackCode) {
            // 购物车为空，从其他支付渠道返回不展示支付结果
            TipExceptionCode.FROM_OTHER_PAY_CHANNEL_PAY_FINISH -> {
                backAndFinishPage()
            }
            // 地址校验返回支付结果
            TipExceptionCode.ADDRESS_CHECK_RETURN_ORDER_PAY_STOP -> {
                doAfterResult(orderBean.payingOrderStatus)
            }
            TipExceptionCode.NOT_IN_DELIVERY_RANGE -> {
                AddressChangeStartActivityApi()
                    .setMinLimit(orderBean.minLimit)
                    .setDistrictId(orderBean.districtId)
                    .setFreightBean(orderBean.freightBean)
                    .startActivity(mActivity)
            }
            else -> {
                onCheckOutBeanUpdated(orderBean)
            }
        }
    }

    fun onRefreshStatusEvent(event: RefreshStatusEvent) {
        // Acts only when the event asks for a refresh and mIsDefLoad is true. A cover still
        // visible after the toggle is hidden through its helper, so a hidden cover that the toggle
        // made visible is hidden again at once.
        if (event.isRefresh && mIsDefLoad) {
            addressPopCover.toggle()
            if (addressPopCover.isVisible) {
                addressPopCover.ToggleHelper().hiddenView()
            }
        }
    }

    override fun onBackPressed() {
        // Back is handed wholly to the view model, and super.onBackPressed is not called, so the
        // default back handling does not run from here.
        viewModel.onBackPressed()
    }

    override fun refreshBusService(event: RefreshBusEvent) {
        // super runs first for every event. PAY_FINISHED posts a RefreshStatusEvent only for
        // PAY_SUCCESS or PAY_CONFIRM, and other statuses do nothing here.
        super.refreshBusService(event)
        if (event == RefreshBusEvent.REFRESH_ORDER_CHECKOUT_PAGE) {
            viewModel.loadData(DataFlowFactory.loadCheckOutOrderBeanFlow(mInitStore.getShopCode(), mInitStore.getSrcFrom()))
        } else if (event == RefreshBusEvent.PAY_FINISHED) {
            val payingOrderStatus: PayingOrderStatusEnum = RefreshBusEvent.getRefreshEventInfo(event)
            if (payingOrderStatus == PayingOrderStatusEnum.PAY_SUCCESS || payingOrderStatus == PayingOrderStatusEnum.PAY_CONFIRM) {
                RxBus.getDefault().post(RefreshStatusEvent())
            }
        }
    }

    override fun getToolbarRightButton(): ToolbarViewWrapper = ToolbarTextButton(mActivity)

    /**
     * Read from binding on each access, not cached.
     */
    private val addressPopCover: ToggleCoverView
        get() = binding.addressPopCover

    private fun initEventObserver() {
        // Every scene type change is passed to the view model.
        mInitStore.getSceneType().observe(this, FunctionObserver { viewModel.setSceneType(it) })
        }

    private fun onAddressPopCoverClick() {
        // Taps count only while the cover is visible.
        if (isCanClickAddressPopCover()) {
            viewModel.onAddressPopCoverClick()
        }
    }

    private fun doAfterResult(payingOrderStatus: PayingOrderStatusEnum?) {
        // Only a paid member-scene order posts REFRESH_MEMBER_SUBSCRIBE with its status, and a
        // null or other status skips it. === compares enum constants by identity, which gives the
        // same result as == for enums.
        if (mInitStore.getSceneType().isMemberScene() && payingOrderStatus === PayingOrderStatusEnum.PAY_SUCCESS) {
            RxBus.getDefault().post(
                RefreshBusEvent(
                    RefreshBusEvent.REFRESH_MEMBER_SUBSCRIBE,
                    payingOrderStatus
                )
            )
        }
        // The page is finished for every status, null included.
        backAndFinishPage()
    }

    private fun onVoucherChoiceChanged(bean: VoucherChoiceBean?) {
        // A null choice is ignored. Otherwise addressUpdate runs again with the selected address,
        // all three flags false and the choice bean.
        bean ?: return
        viewModel.addressUpdate(getSelectAddress().value, false, false, false, bean)
    }

    private fun onCouponChoiceChanged(bean: CouponChoiceBean?) {
        // Same pattern as onVoucherChoiceChanged, with a coupon choice.
        bean ?: return
        viewModel.addressUpdate(getSelectAddress().value, false, false, false, bean)
    }

    private fun onMemberRenewPriceToastResult(couponChoice: PayItemBean?) {
        // Same pattern as onVoucherChoiceChanged, with the renew-price item.
        couponChoice ?: return
        viewModel.addressUpdate(getSelectAddress().value, false, false, false, couponChoice)
    }

    private fun isCanClickAddressPopCover(): Boolean = addressPopCover.isVisible

    private fun onCouponUsed() {
        // Unlike the choice handlers, no bean is passed; onVoucherUsed makes the same call.
        viewModel.addressUpdate(getSelectAddress().value, false, false, false)
    }

    private fun onVoucherUsed() {
        viewModel.addressUpdate(getSelectAddress().value, false, false, false)
    }

    private fun onCheckOutTransferResult(transferMemberDeliveryFeeBean: TransferBean?) {
        // The transfer bean may be null and is passed on unchecked. The order-change event fires
        // once the view model has it.
        viewModel.onCheckOutTransferResult(transferMemberDeliveryFeeBean)
        mInitStore.getOrderChange().call()
    }

    private fun onOrderPaymentChanged(payExtendInfo: PayExtendInfo?) {
        // Same pattern as onVoucherChoiceChanged, with the payment extension info.
        payExtendInfo ?: return
        viewModel.addressUpdate(getSelectAddress().value, false, false, false, payExtendInfo)
    }

    private fun onOrderSetLoad() {
        // This handler and the ones below pass the result to the view model first and then fire
        // the order-change event, so its listeners run after the view model holds the new data.
        viewModel.onOrderSetLoad()
        mInitStore.getOrderChange().call()
    }

    private fun onPayMethodSwipeHintShown(isShown: Boolean?) {
        mAdapter.setShowPayMethodSwipeHint(isShown)
    }

    private fun onReloadFeeData() {
        viewModel.onReloadFeeData()
        mInitStore.getOrderChange().call()
    }

    private fun onPaymentConfigResult(payMethodBean: PaymentConfigBean) {
        viewModel.onPaymentConfigLoaded(payMethodBean)
        mInitStore.getOrderChange().call()
    }

    private fun onPayMethodResult(payBean: OrderPaymentBean) {
        viewModel.onChangePayMethod(payBean)
        mInitStore.getOrderChange().call()
    }

    private fun onMemberPayMethodResult(payBean: OrderPaymentBean) {
        // Member payment results go to onOrderPaymentUpdate, while ordinary pay method results go
        // to onChangePayMethod.
        viewModel.onOrderPaymentUpdate(payBean)
        mInitStore.getOrderChange().call()
    }

    private fun processSecondCountdown(seconds: Long?) {
        // A null seconds value is passed through unchanged.
        viewModel.processSecondCountdown(seconds)
    }

    private fun onOrderTipChoiceChanged(bean: TipChoiceBean?) {
        // Same pattern as onVoucherChoiceChanged, with a tip choice.
        bean ?: return
        viewModel.addressUpdate(getSelectAddress().value, false, false, false, bean)
    }

    /**
     * This is a getter, not a stored field: each read creates a new RecyclerViewHelper, so the
     * three calls in initView each use a separate helper.
     */
    private val mRecyclerViewHelper: RecyclerViewHelper
        get() = RecyclerViewHelper(this)
}
