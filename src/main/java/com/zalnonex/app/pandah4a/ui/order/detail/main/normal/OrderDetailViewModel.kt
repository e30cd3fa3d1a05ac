/*
 * Drives the normal order detail screen: refreshOrderDetail loads the order, banner and after-sale
 * task data, and handleOrderDetail checks the order, publishes it and may start the share-info
 * request and the NPS dialog. Live tracking is a loop: startRefreshTimer posts
 * OrderDetailRefreshTask after 30 seconds, the task calls fetchDeliveryLocation, and that
 * request's onLastCall re-arms the timer while refreshing is set, until stopRefreshTimer clears
 * it. Screen-wide state lives in the lazily created LiveData fields, while one-off loaders such as
 * loadDriverReward or loadUDeskUrl hand each caller a fresh LiveData.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.qualalix.AppPreferences
import app.flags.LoginManager
import app.order.api.OrderApi
import app.api2.VoucherIntegralApi
import app.resources3.StringIds
import scheduler.TaskScheduler
import customservice.CustomServiceCountdown
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity.FreshUDeskUrlRequestParams
import com.zalnonex.app.pandah4a.ui.order.create.dialog.reward.entity.DriverRewardDataBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.dialog.entity.NPSViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailMapModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailsViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.ModifyOrderInfoBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailBannerBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailBannerContainerDataBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailDeliveryLocationBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailDeliveryManBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailImInfoBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailSharedInfoBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderNPSInfoBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.RefundHelperBean
import com.zalnonex.app.pandah4a.ui.other.questionnaire.entity.QuestionnaireViewParams
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskUrlBean
import com.ixrotix.panda.android.lib.tool.StringUtils
import net.jalvovia.RequestHelper
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import scheduler.SchedulerProvider

class OrderDetailViewModel(handle: SavedStateHandle?) :
    BaseActivityViewModel<OrderDetailsViewParams>(handle) {

    /**
     * Last order detail that passed isOrderDetailComplete; it stays null until the first complete
     * response arrives, and handleOrderDetail reads it to set firstLoad.
     */
    private var orderDetail: NormalOrderDetailBean? = null

    /**
     * Each LiveData sits in a Lazy and is created on the first getter call, so all observers of
     * one getter share a single instance.
     */
    private val orderLiveData = lazy { MutableLiveData<NormalOrderDetailBean>() }

    private val shareInfoLiveData = lazy { MutableLiveData<OrderDetailSharedInfoBean>() }

    private val deliveryLocationLiveData = lazy { MutableLiveData<OrderDetailDeliveryLocationBean>() }

    private val imInfoLiveData = lazy { MutableLiveData<OrderDetailImInfoBean>() }

    private val errorLiveData = lazy { MutableLiveData<Any>() }

    private val taskDetailLiveData = lazy { MutableLiveData<OrderTaskDetailDataBean>() }

    private val bannerLiveData = lazy { MutableLiveData<OrderDetailBannerBean>() }

    private val mapModel = lazy { OrderDetailMapModel() }

    /**
     * Pending poll task; it is checked with isInitialized before removal, because neither timer
     * method has run when the ViewModel is created.
     */
    private lateinit var refreshTask: OrderDetailRefreshTask

    /**
     * Set by startRefreshTimer and cleared by stopRefreshTimer; fetchDeliveryLocation re-arms the
     * timer only while this is true.
     */
    private var refreshing = false

    /**
     * View status of the previous complete detail; -1 means none yet, and a previous value of 0
     * makes handleOrderDetail fetch share info again.
     */
    private var lastViewStatus = -1

    /**
     * True until a second complete detail arrives: the first one sets it from orderDetail == null,
     * which is true, and every later one sets it to false.
     */
    private var firstLoad = true

    companion object

    /**
     * The base of 800 grows by 70 for each refund entry and is capped at 1200. With 3 refunds the
     * result is 1010, with 6 it is 1220, cut to 1200, and with no refund list it is 800.
     */
    private fun calcPaddingBottom(bean: NormalOrderDetailBean) = (800 + (bean.refundInfo?.refundList?.size
        ?: 0) * 70).coerceAtMost(1200)

    fun getMapModel() = mapModel.value

    fun getBannerLiveData() = bannerLiveData.value

    fun getOrderDetail() = orderDetail

    fun getOrderLiveData() = orderLiveData.value

    fun getShareInfoLiveData() = shareInfoLiveData.value

    fun getDeliveryLocationLiveData() = deliveryLocationLiveData.value

    fun getErrorLiveData() = errorLiveData.value

    fun getTaskDetailLiveData() = taskDetailLiveData.value

    fun isFirstLoad() = firstLoad

    /**
     * Reads the published order, so it returns false until a complete detail has been delivered.
     */
    fun hasSpellGroup(): Boolean {
        return getOrderLiveData().value?.spellGroupInfo != null
    }

    fun getImInfoLiveData() = imInfoLiveData.value

    /**
     * OrderDetailRefreshTask does not reschedule itself, so the onLastCall override is what keeps
     * polling alive: it re-arms the timer when refreshing is still set, and it looks at neither
     * the success flag nor the error.
     */
    fun fetchDeliveryLocation() {
        api().request(OrderApi.fetchDriverLocation(viewParams.orderSn))
            .subscribe(object : ApiObserver<OrderDetailDeliveryLocationBean>(this) {
                override fun onSuccess(bean: OrderDetailDeliveryLocationBean) {
                    getDeliveryLocationLiveData().value = bean
                }

                override fun onLastCall(
                    success: Boolean,
                    bean: OrderDetailDeliveryLocationBean?,
                    error: Throwable?
                ) {
                    if (refreshing) {
                        startRefreshTimer()
                    }
                }
            })
    }

    /**
     * Only success is handled here; on failure the IM info LiveData keeps its previous value.
     */
    fun fetchImInfo() {
        api().request(OrderApi.fetchOrderImInfo(viewParams.orderSn))
            .subscribe(object : SimpleObserver<OrderDetailImInfoBean>() {
                override fun onSuccess(bean: OrderDetailImInfoBean) {
                    getImInfoLiveData().value = bean
                }
            })
    }

    /**
     * Returns a new LiveData on every call; it goes through sendRequest rather than api().request
     * and receives a value only on success.
     */
    fun loadDriverReward(): LiveData<DriverRewardDataBean> {
        val live = MutableLiveData<DriverRewardDataBean>()
        sendRequest(OrderApi.fetchRewardCheckout(viewParams.orderSn))
            .subscribe(object : LoadingObserver<DriverRewardDataBean>(this) {
                override fun onSuccess(rewardConfig: DriverRewardDataBean) {
                    live.postValue(rewardConfig)
                }
            })
        return live
    }

    /**
     * On failure the returned LiveData gets no value; instead the whole order detail is reloaded,
     * so observers of the screen's order LiveData see the change.
     */
    fun loadModifyOrderInfo(newAddress: String?): LiveData<ModifyOrderInfoBean> {
        val live = MutableLiveData<ModifyOrderInfoBean>()
        api().request(OrderApi.checkModifyAddress(viewParams.orderSn, newAddress))
            .subscribe(object : LoadingObserver<ModifyOrderInfoBean>(this) {
                override fun onSuccess(t: ModifyOrderInfoBean) {
                    live.postValue(t)
                }

                override fun onFailure(t: ModifyOrderInfoBean) {
                    refreshOrderDetail()
                }
            })
        return live
    }

    /**
     * Writes into the one shared map model in place, so holders of getMapModel see the new values;
     * deliveryInfo and orderInfo are read without null checks, so the detail is expected to have
     * passed isOrderDetailComplete.
     */
    fun updateMapModel(normalOrderDetail: NormalOrderDetailBean) {
        getMapModel().run {
            userLatitude = normalOrderDetail.deliveryInfo.userLatitude
            userLongitude = normalOrderDetail.deliveryInfo.userLongitude
            shopImg = normalOrderDetail.deliveryInfo.shopImg
            orderViewStatus = normalOrderDetail.orderInfo.orderViewStatus
            shopLatitude = normalOrderDetail.deliveryInfo.shopLatitude
            shopLongitude = normalOrderDetail.deliveryInfo.shopLongitude
            distanceUnitType = normalOrderDetail.orderInfo.metricUnitType
            driverLatitude = normalOrderDetail.deliveryInfo.driverLatitude
            driverLongitude = normalOrderDetail.deliveryInfo.driverLongitude
            deliveryType = normalOrderDetail.orderInfo.deliveryType
            paddingBottom = calcPaddingBottom(normalOrderDetail).toDouble()
            orderStatusName = normalOrderDetail.orderInfo.orderStatusName
            deliveryStatusStr = normalOrderDetail.orderInfo.deliveryStatusStr
            deliveryStatusSubTitle = normalOrderDetail.orderInfo.deliveryStatusSubTitle
            orderStatusSubTitle = normalOrderDetail.orderInfo.orderStatusSubTitle
            isOutMealTime = normalOrderDetail.orderInfo.isOutMealTime
            deliveryRunType = normalOrderDetail.deliveryInfo.deliveryRunType
        }
    }

    /**
     * The flag is set first and any pending task is removed before a new one is posted, so at most
     * one poll waits, 30 × 1000 = 30000 ms out.
     */
    fun startRefreshTimer() {
        refreshing = true
        if (::refreshTask.isInitialized) {
            TaskScheduler.getInstance().removeTask(refreshTask)
        }
        refreshTask = OrderDetailRefreshTask()
        TaskScheduler.getInstance().postDelayed(refreshTask, 30L * 1000)
    }

    /**
     * An incomplete detail only raises the error flag and leaves orderDetail and the LiveData
     * untouched. Share info is fetched when nothing has been published yet or the previous view
     * status was 0. For example, a status of 0 followed by a status of 2 triggers a fetch on the
     * second call, because lastViewStatus is updated only after the check. firstLoad must be
     * computed before orderDetail is overwritten.
     */
    private fun handleOrderDetail(normalOrderDetail: NormalOrderDetailBean) {
        if (isOrderDetailComplete(normalOrderDetail)) {
            if (null == getOrderLiveData().value || lastViewStatus == 0) {
                fetchShareInfo(viewParams.orderSn)
            }
            lastViewStatus = normalOrderDetail.orderInfo.orderViewStatus
            firstLoad = orderDetail == null
            orderDetail = normalOrderDetail
            getOrderLiveData().value = normalOrderDetail

            showNpsDialogIfNeeded(normalOrderDetail.orderInfo.npsInfo)
        } else {
            getErrorLiveData().value = true
        }
    }

    /**
     * Returns early when there is no NPS info, its content is null or empty, or showNpsCondition
     * is 0.
     */
    private fun showNpsDialogIfNeeded(npsInfo: OrderNPSInfoBean?) {
        if (npsInfo?.npsContent == null || npsInfo.npsContent.isNullOrEmpty() || npsInfo.showNpsCondition == 0) {
            return
        }

        // The stored shown time is only read here; this class never writes it.
        val lastNPSShownTime = AppPreferences.getInstance().npsDialogShownTime
        val currentTimeMillis = System.currentTimeMillis()

        // show the NPS dialog at most once every 30 days
        if (currentTimeMillis - lastNPSShownTime >= 2592000000L) {
            callView { view -> showNpsDialog(npsInfo, view) }
        }
    }

    private fun showNpsDialog(npsInfo: OrderNPSInfoBean, view: BaseView<*>) {
        // The dialog is opened by route string and receives only the NPS content text.
        view.navi.openDialog("/app/ui/order/detail/main/dialog/NPSDialogFragment", NPSViewParams().apply {
            npsContent = npsInfo.npsContent
        })
    }

    /**
     * A URL already held by CustomServiceCountdown is returned without a request; otherwise the
     * config is requested with the fixed appType and serviceType values.
     */
    fun loadUDeskUrl(): LiveData<UDeskUrlBean> {
        val liveData = MutableLiveData<UDeskUrlBean>()
        if (CustomServiceCountdown.getInstance().hasUrl()) {
            val uDeskUrlBean = UDeskUrlBean().apply {
                url = CustomServiceCountdown.getInstance().getUrl()
            }
            liveData.postValue(uDeskUrlBean)
            return liveData
        }
        val params = FreshUDeskUrlRequestParams().apply {
            appType = 5
            serviceType = 2
            registrationId =
                if (LoginManager.getInstance().isLoggedIn()) "${AppPreferences.getInstance().userId}" else AppPreferences.getInstance().deviceId
        }
        // This call uses app.api.OrderApi by full name, which is a different class from the
        // imported app.order.api.OrderApi used elsewhere.
        api().request(app.api.OrderApi.getUDeskConfigUrl(params))
            .subscribe(object : LoadingObserver<UDeskUrlBean>(this) {
                override fun onSuccess(bean: UDeskUrlBean) {
                    liveData.postValue(bean)
                }
            })
        return liveData
    }

    /**
     * Failure sets null, so observers are called back in both outcomes; setValue is used, so this
     * relies on the observer running on the main thread.
     */
    fun loadRefundHelper(): LiveData<RefundHelperBean> {
        val data = MutableLiveData<RefundHelperBean>()
        api().request(
            OrderApi.fetchRefundHelper(
                viewParams.orderSn,
                1
            )
        ).subscribe(object : LoadingObserver<RefundHelperBean>(this) {
            override fun onSuccess(bean: RefundHelperBean) {
                data.value = bean
            }

            override fun onFailure(bean: RefundHelperBean) {
                data.value = null
            }
        })
        return data
    }

    /**
     * On success the driver fields are patched into the published order, and the same object is
     * set again so its observers are notified. If no order has been published yet, the patch is
     * skipped. onLastCall posts whatever bean it receives, which may be null, so the caller always
     * hears back.
     */
    fun loadDeliveryMan(): MutableLiveData<OrderDetailDeliveryManBean> {
        val liveData = MutableLiveData<OrderDetailDeliveryManBean>()
        api().request(OrderApi.fetchDriverInfo(viewParams.orderSn)).subscribe(object :
            LoadingObserver<OrderDetailDeliveryManBean>(this) {
            override fun onSuccess(bean: OrderDetailDeliveryManBean) {
                getOrderLiveData().value?.apply {
                    deliveryInfo.driverImg = bean.driverImg
                    deliveryInfo.driverPhone = bean.driverPhone
                    deliveryInfo.driverRealName = bean.driverRealName
                    getOrderLiveData().value = this
                }
            }

            override fun onLastCall(
                success: Boolean, bean: OrderDetailDeliveryManBean?, error: Throwable?
            ) {
                super.onLastCall(success, bean, error)
                liveData.postValue(bean)
            }
        })
        return liveData
    }

    /**
     * The task-detail and banner requests start alongside the main request and finish
     * independently of it; IM info is fetched only after a successful detail has been handled.
     */
    fun refreshOrderDetail() {
        fetchTaskDetail()
        fetchBanner()
        api().request(OrderApi.fetchNormalOrderDetail(viewParams.orderSn))
            .subscribe(object : LoadingObserver<NormalOrderDetailBean>(this) {
                override fun onSuccess(bean: NormalOrderDetailBean) {
                    handleOrderDetail(bean)
                    fetchImInfo()
                }

                // Both the error path and the failure path set the same error flag that
                // handleOrderDetail uses for an incomplete detail.
                override fun onErrors(e: Throwable?) {
                    getErrorLiveData().value = true
                }

                override fun onFailure(bean: NormalOrderDetailBean) {
                    getErrorLiveData().value = true
                }
            })
    }

    /**
     * After a successful refund the success message is shown and the detail is reloaded to pick up
     * the new state.
     */
    fun submitRefund() {
        api().request(OrderApi.applyFastDeliveryRefund(viewParams.orderSn))
            .subscribe(object : LoadingObserver<StringRemoteBean>(this) {
                override fun onSuccess(t: StringRemoteBean) {
                    callView { view -> showRefundSuccess(view) }
                    refreshOrderDetail()
                }

                private fun showRefundSuccess(view: BaseView<*>) {
                    view.msgBox.showMessage(StringIds.fast_delivery_submit_refund_success)
                }
            })
    }

    /**
     * The returned LiveData receives the response only on success, after the tip is shown and a
     * reload has started.
     */
    fun submitFeedback(feedbackContent: String?, @StringRes tips: Int): LiveData<Any> {
        val data = MutableLiveData<Any>()
        api().request(OrderApi.updateOrderStatus(feedbackContent))
            .subscribe(object : LoadingObserver<DefaultDataBean>(this) {
                override fun onSuccess(bean: DefaultDataBean) {
                    callView { view -> showFeedbackMessage(tips, view) }
                    refreshOrderDetail()
                    data.value = bean
                }

                private fun showFeedbackMessage(tips: Int, it: BaseView<*>) {
                    it.msgBox.showMessage(tips)
                }
            })
        return data
    }

    /**
     * On success the tip is shown, the questionnaire page is opened with the feedback content, and
     * the detail is reloaded.
     */
    fun submitQuestionnaire(feedbackContent: String?, @StringRes tips: Int) {
        api().request(OrderApi.submitRebate(feedbackContent))
            .subscribe(object : LoadingObserver<StringRemoteBean>(this) {
                override fun onSuccess(orderDetailBean: StringRemoteBean) {
                    callView { view -> showQuestionnaire(tips, feedbackContent, view) }
                    refreshOrderDetail()
                }

                private fun showQuestionnaire(tips: Int, feedbackContent: String?, it: BaseView<*>) {
                    it.msgBox.showMessage(tips)
                    it.navi.openPageWithParams(
                        "/app/ui/other/questionnaire/QuestionnaireActivity",
                        QuestionnaireViewParams(2, feedbackContent)
                    )
                }
            })
    }

    /**
     * The share LiveData is set only when shareUrl has content, so an empty response leaves any
     * earlier share info in place.
     */
    private fun fetchShareInfo(orderSn: String) {
        api().request(OrderApi.fetchOrderShareInfo(orderSn))
            .subscribe(object : ApiObserver<OrderDetailSharedInfoBean>(this, false) {
                override fun onSuccess(bean: OrderDetailSharedInfoBean) {
                    if (StringUtils.hasContent(bean.shareUrl)) {
                        getShareInfoLiveData().value = bean
                    }
                }
            })
    }

    /**
     * The flag is cleared before the task is removed, so a location request already in flight will
     * not re-arm the timer when it completes.
     */
    fun stopRefreshTimer() {
        refreshing = false
        if (::refreshTask.isInitialized) {
            TaskScheduler.getInstance().removeTask(refreshTask)
        }
    }

    /**
     * A detail counts as complete only when order, delivery, price and product info are all
     * non-null.
     */
    private fun isOrderDetailComplete(orderDetailBean: NormalOrderDetailBean): Boolean {
        if (orderDetailBean.orderInfo == null) {
            return false
        }
        if (orderDetailBean.deliveryInfo == null) {
            return false
        }
        if (orderDetailBean.priceInfo == null) {
            return false
        }
        return orderDetailBean.productInfo != null
    }

    /**
     * An inner class, so it can call this ViewModel's fetchers. When the user is logged out it
     * does nothing, and because fetchDeliveryLocation is then never called, polling stops there.
     */
    inner class OrderDetailRefreshTask : Runnable {
        override fun run() {
            if (LoginManager.getInstance().isLoggedIn()) {
                fetchDeliveryLocation()
                fetchImInfo()
            }
        }
    }

    private fun fetchTaskDetail() {
        // The result is switched to the main thread before it is delivered, because the LiveData
        // is updated with setValue.
        RequestHelper.dispatch(VoucherIntegralApi.getAfterSaleOrderInfo(viewParams.orderSn))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SimpleObserver<OrderTaskDetailDataBean>() {
                override fun onLastCall(
                    success: Boolean,
                    bean: OrderTaskDetailDataBean?,
                    error: Throwable?
                ) {
                    // onLastCall publishes the bean even when it is null, and sets status to 1
                    // only on a non-null bean.
                    bean?.status = 1
                    getTaskDetailLiveData().value = bean
                }
            })
    }

    /**
     * Takes the first banner of share or ad type; if it has no image, or there is none, the banner
     * LiveData keeps its previous value.
     */
    private fun fetchBanner() {
        sendRequest(OrderApi.fetchOrderBanner(viewParams.orderSn))
            .subscribe(object : SimpleObserver<OrderDetailBannerContainerDataBean>() {
                override fun onSuccess(bannerDataBean: OrderDetailBannerContainerDataBean) {
                    bannerDataBean.banners?.filter {
                        it.bannerType == OrderDetailBannerBean.BANNER_TYPE_SHARE || it.bannerType == OrderDetailBannerBean.BANNER_TYPE_AD
                    }?.firstOrNull()?.apply {
                        if (StringUtils.hasContent(bannerImg)) {
                            getBannerLiveData().value = this
                        }
                    }
                }
            })
    }
}
