/*
 * Loads and holds one store's detail data for a store page: base info, collect status, red
 * packets, vouchers, collection-order notice and member-purchase details, each pushed to its own
 * live data once its request succeeds. Every request is keyed by viewParams.storeId, and the
 * red-packet request also uses the current delivery type. That delivery type is kept here and
 * copied into the checkout and cart singletons whenever deliveryType3 is set. Claiming a red
 * packet runs either the smart-coupon path or the normal fetch path, then refreshes the page,
 * shows a toast or opens the member dialog, and reports an analytics event. A per-store cache in
 * StoreDetailCache is split by delivery type, edited through editStoreDetailCache and dropped in
 * onCleared.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.container

import androidx.core.util.Consumer
import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.order.dialog.OrderCheckoutManager
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.account.member.benefit.MemberBenefitLabelHelper
import com.zalnonex.app.pandah4a.ui.account.red.main.RedPacketHelper
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.PaymentPatternRequestParams
import com.zalnonex.app.pandah4a.ui.other.entity.UserImIdDataBean
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.params.ChatWindowViewParams
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ReceiveSmartCouponRequestParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeSmartCouponReceiveDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.entity.StoreBuyMemberDetailDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.entity.StoreMemberViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.FetchStoreRedDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreCollectDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDetailCollectionOrderBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StorePromotionCollectionDateBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketListBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreVoucherContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.BaseStoreViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.FetchStoreRedRequestParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDeliveryInfoBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreDetailCacheModel
import com.ixrotix.panda.android.lib.tool.StringUtil
import app.flags.LiveDataCache
import app.flags.LoginManager
import api2.ImHelpApi
import io.reactivex.ObservableEmitter
import app.pay.cashier.PayTypeRegistry
import app.advert.PriceFormatter
import app.api2.RedPacketApi
import shop.api.ShopApi
import storecache.StoreDetailCache
import api.VoucherApi
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode

open class BaseStoreDetailsViewModel<TParams : BaseStoreViewParams> : BaseFragmentViewModel<TParams>() {
    val shopBaseInfoLiveData: MutableLiveData<ShopDetailBaseInfoDataBean> by lazy { MutableLiveData<ShopDetailBaseInfoDataBean>() }
    /**
     * Set by each successful member-detail request and read through getMemberBuyDetail; stays null
     * until the first success.
     */
    private var buyMemberDetail: StoreBuyMemberDetailDataBean? = null
    /**
     * Filled only by loadCollectStatus with the collectStatus value from the server.
     */
    val collectStatusLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val redPacketListLiveData: MutableLiveData<StoreRedPacketListBean> by lazy { MutableLiveData<StoreRedPacketListBean>() }
    val promotionLiveData: MutableLiveData<StorePromotionCollectionDateBean> by lazy { MutableLiveData<StorePromotionCollectionDateBean>() }
    val voucherLiveData: MutableLiveData<StoreVoucherContainerBean> by lazy { MutableLiveData<StoreVoucherContainerBean>() }
    val collectionOrderLiveData: MutableLiveData<StoreDetailCollectionOrderBean> by lazy { MutableLiveData<StoreDetailCollectionOrderBean>() }
    val subMenuLiveData: MutableLiveData<SubMenuContainerBean> by lazy { MutableLiveData<SubMenuContainerBean>() }
    /**
     * True while a member-detail request is in flight; requestMemberBuyDetail returns null instead
     * of starting a second one.
     */
    private var memberLoading = false
    /**
     * Defaults to 1, which is also the value ensureDeliveryType falls back to; write it through
     * deliveryType3 so the checkout and cart singletons stay in step.
     */
    var deliveryType = 1
    /**
     * Writing here stores the new type and also hands a count to OrderCheckoutManager and
     * StoreShopCarManager. For most types that count is the type itself: setting 2 passes 2 to
     * both singletons.
     */
    var deliveryType3: Int
        get() = deliveryType
        set(deliveryType) {
            // The setter parameter shadows the property, so "this." is needed to write the backing
            // field rather than the parameter.
            this.deliveryType = deliveryType
            var count = deliveryType
            // Type 10 takes the value kept by the cart manager
            if (deliveryType == 10) {
                count = StoreShopCarManager.getInstance().count
            }
            OrderCheckoutManager.getInstance().setSelfCollectionFlag(count)
            StoreShopCarManager.getInstance().count = count
        }

    /**
     * Resets the delivery type to 1 when viewParams.deliveryType is not among the store's delivery
     * options. For example, options [1, 2] with a requested type 3 end up as type 1. A null list
     * counts as no match. When a match is found, nothing is written, so deliveryType3 keeps
     * whatever it already held.
     */
    protected fun ensureDeliveryType(baseInfoBean: ShopDetailBaseInfoDataBean) {
        var setting = false
        val deliveryInfoList = baseInfoBean.deliveryInfoList
        if (deliveryInfoList != null) {
            for (deliveryInfoBean in deliveryInfoList) {
                if (deliveryInfoBean.deliveryType == viewParams.deliveryType) {
                    setting = true
                    break
                }
            }
        }
        if (!setting) {
            viewParams.deliveryType = 1
            // Going through deliveryType3 rather than the field also pushes 1 to the checkout and
            // cart singletons.
            deliveryType3 = 1
        }
    }

    /**
     * Returns the cache map for this store, keyed by delivery type; editStoreDetailCache reads and
     * writes entries of this map.
     */
    fun getStoreDetailCache(): HashMap<Int?, StoreDetailCacheModel?> {
        return StoreDetailCache.getInstance().getDetailCache(viewParams.storeId)
    }

    fun getMemberBuyDetail(): StoreBuyMemberDetailDataBean? {
        return buyMemberDetail
    }

    /**
     * Returns false until base info has loaded. After that it is true when any of these holds: the
     * current delivery type has no entry, or the entry's tabStatus is not 0, or it has
     * preOrderInfo while isFaraway is 0, or the store has a shopStatusTimeStr. The && binds
     * tighter than the || around it, so the pre-order test is a single term.
     */
    val isDeliveryClosed: Boolean
        get() {
            val baseInfoBean = shopBaseInfoLiveData.value ?: return false
            var deliveryInfoBean: ShopDeliveryInfoBean? = null
            val deliveryInfoList = baseInfoBean.deliveryInfoList
            if (deliveryInfoList != null) {
                for (deliveryInfoBean2 in deliveryInfoList) {
                    if (deliveryInfoBean2.deliveryType == deliveryType) {
                        deliveryInfoBean = deliveryInfoBean2
                        break
                    }
                }
            }
            return deliveryInfoBean == null || deliveryInfoBean.tabStatus != 0 || StringUtil.isNotEmpty(deliveryInfoBean.preOrderInfo) && baseInfoBean.isFaraway == 0 || StringUtil.isNotEmpty(
                    baseInfoBean.shopStatusTimeStr
            )
        }

    fun loadCollectStatus() {
        api().request(ShopApi.loadStoreCollect(viewParams.storeId)).subscribe(object : ApiObserver<StoreCollectDataBean>(this@BaseStoreDetailsViewModel) {
            override fun onSuccess(storeCollectBean: StoreCollectDataBean) {
                collectStatusLiveData.value = storeCollectBean.collectStatus
            }
        })
    }

    /**
     * Uses the smart-coupon claim only when the page was opened with a sendRecordSn and this
     * packet's id matches viewParams.redPacketId, which is the same test as isSameRedPacket. Every
     * other packet goes through the normal fetch.
     */
    fun receiveRedPacket(redPacket: StoreRedPacketBean) {
        if (StringUtil.isNotEmpty(viewParams.sendRecordSn) && viewParams.redPacketId == redPacket.redPacketId) {
            receiveSmartCoupon(redPacket)
            return
        }
        fetchRedPacket(redPacket)
    }

    /**
     * Reloads red packets for the current delivery type and posts true on the shared refresh-event
     * key. postValue lets the event be sent from any thread, and whatever observes that key does
     * the full reload.
     */
    fun refreshStoreDetails() {
        requestRedPacket(null, deliveryType)
        LiveDataCache.getInstance().getTypedLiveData("event_key_refresh_store_details", Boolean::class.java).postValue(true)
    }

    fun refreshStoreExtraInfo() {
        // The store's red packets for the current delivery type and its coupons, without the event
        // that reloads the whole page.
        requestRedPacket(null, deliveryType)
        requestVoucher()
    }

    /**
     * Returns null if a request is already running, otherwise a fresh live data for this call
     * only. That live data is filled by PayTypeRegistry when the user is logged in and auto-renew
     * is open, or with an empty OrderPaymentBean in every other success case. Callers must handle
     * the null return.
     */
    fun requestMemberBuyDetail(): MutableLiveData<OrderPaymentBean?>? {
        if (memberLoading) {
            return null
        }
        val data = MutableLiveData<OrderPaymentBean?>()
        sendRequest(ShopApi.loadStoreMemberDetail(viewParams.storeId))
            .subscribe(object : ApiObserver<StoreBuyMemberDetailDataBean>(this@BaseStoreDetailsViewModel) {
                override fun onStart() {
                    // Set in onStart rather than before subscribing, so the guard only holds once
                    // the request has actually started.
                    memberLoading = true
                    callView { view: BaseView<*> -> view.msgBox.showLoading() }
                }

                // Loading is hidden here for a missing result or one that came back not logic-ok.
                // Other outcomes leave the loading state to later steps.
                override fun onLastCall(isSuccess: Boolean, memberBuyDetailBean: StoreBuyMemberDetailDataBean?, throwable: Throwable?) {
                    if (memberBuyDetailBean == null || !memberBuyDetailBean.isLogicOk) {
                        callView { view: BaseView<*> -> view.msgBox.hideLoading() }
                    }
                    // Cleared on every final callback so that a later call can request again.
                    memberLoading = false
                }

                override fun onSuccess(memberBuyDetailBean: StoreBuyMemberDetailDataBean) {
                    buyMemberDetail = memberBuyDetailBean
                    if (LoginManager.getInstance().isLoggedIn() && memberBuyDetailBean.autoRenewOpenFlag == 1) {
                        val params = PaymentPatternRequestParams()
                        params.paymentType = 1
                        // The pay-way list is priced at the member renewal price, because this
                        // branch is only taken when auto-renew is open.
                        params.orderPrice = memberBuyDetailBean.memberBuyPriceRenew
                        PayTypeRegistry.fetchPayWayList(params, this@BaseStoreDetailsViewModel, data as MutableLiveData<OrderPaymentBean>)
                    } else {
                        data.value = OrderPaymentBean()
                    }
                }
            })
        return data
    }

    fun loadCollectionOrder() {
        // Uses SimpleObserver, not one bound to this view model. A notice with no content is
        // dropped, so observers only see beans that have noticeInfoStr text.
        sendRequest(RedPacketApi.getCollectionOrder(viewParams.storeId)).subscribe(object : SimpleObserver<StoreDetailCollectionOrderBean>() {
            override fun onSuccess(collectionOrderBean: StoreDetailCollectionOrderBean) {
                if (StringUtil.hasContent(collectionOrderBean.noticeInfoStr)) {
                    collectionOrderLiveData.value = collectionOrderBean
                }
            }
        })
    }

    fun openImChat() {
        sendRequest(ImHelpApi.getImId(viewParams.storeId))
            .subscribe(object : LoadingObserver<UserImIdDataBean>(this@BaseStoreDetailsViewModel) {
                override fun onSuccess(imIdDataBean: UserImIdDataBean) {
                    // Nothing opens when the returned imId is empty. The same imId serves as both
                    // the conversation id and the user id.
                    if (StringUtil.isNotEmpty(imIdDataBean.imId)) {
                        callView { r: BaseView<*> ->
                            r.navi
                                .openPageWithParams(
                                    "/app/ui/other/im/main/ChatWindowActivity",
                                    ChatWindowViewParams().apply {
                                        conversationId = imIdDataBean.imId
                                        userId = imIdDataBean.imId
                                        chatType = 1
                                        // Icon and name come from the base info already loaded and
                                        // may be null if it has not arrived yet.
                                        userIcon = shopBaseInfoLiveData.value?.shopLogo
                                        userName = shopBaseInfoLiveData.value?.shopName
                                    }
                                )
                        }
                    }
                }
            })
    }

    /**
     * Pushes the list to redPacketListLiveData and stores a member label for this store in
     * StoreDetailCache. When an emitter is given, onLastCall hands it the result, or an empty bean
     * when there is none, so a stream that combines several requests still gets an item. Both
     * parameters default, so a call with no arguments asks for delivery type 1, not the current
     * one.
     */
    fun requestRedPacket(emitter: ObservableEmitter<StoreRedPacketListBean>? = null, deliveryType: Int = 1) {
        api().request(ShopApi.loadRedPackets(viewParams.storeId, deliveryType))
            .subscribe(object : ApiObserver<StoreRedPacketListBean>(this@BaseStoreDetailsViewModel, false) {
                override fun onSuccess(redPacketListBean: StoreRedPacketListBean) {
                    redPacketListLiveData.value = redPacketListBean
                    // The label is built from memberLevel, isMember and gracePeriod and cached per
                    // store for other screens to read.
                    val memberLabelStr = MemberBenefitLabelHelper.buildVipLabelText(redPacketListBean.memberLevel, redPacketListBean.isMember, redPacketListBean.gracePeriod)
                    StoreDetailCache.getInstance().putMemberType(viewParams.storeId, memberLabelStr)
                }

                override fun onLastCall(isError: Boolean, bean: StoreRedPacketListBean?, e: Throwable?) {
                    if (emitter != null) {
                        emitter.onNext(if (bean != null) bean else StoreRedPacketListBean())
                    }
                }
            })
    }

    /**
     * Each success runs ensureDeliveryType, even when the live data is not updated. The live data
     * is only set when updateLiveData is true and shopId is not 0, so a null flag counts as false.
     * Both failure and error close the page, while onLastCall still emits a bean, which is an
     * empty one if none came back.
     */
    protected fun requestShopBaseInfo(emitter: ObservableEmitter<ShopDetailBaseInfoDataBean>, updateLiveData: Boolean? = false) {
        sendRequest(ShopApi.loadShopBaseInfo(viewParams.storeId))
            .subscribe(object : ApiObserver<ShopDetailBaseInfoDataBean>(this@BaseStoreDetailsViewModel) {
                override fun onSuccess(baseInfoBean: ShopDetailBaseInfoDataBean) {
                    ensureDeliveryType(baseInfoBean)
                    if (updateLiveData == true && baseInfoBean.shopId != 0L) {
                        shopBaseInfoLiveData.value = baseInfoBean
                    }
                }

                override fun onFailure(t: ShopDetailBaseInfoDataBean) {
                    callView { r: BaseView<*> -> r.navi.finish() }
                }

                override fun onErrors(e: Throwable) {
                    callView { r: BaseView<*> -> r.navi.finish() }
                }

                override fun onLastCall(isSuccess: Boolean, bean: ShopDetailBaseInfoDataBean?, e: Throwable?) {
                    emitter.onNext(if (bean != null) bean else ShopDetailBaseInfoDataBean())
                }
            })
    }

    /**
     * Pushes a successful result to voucherLiveData and, like requestRedPacket, emits the bean or
     * an empty one to an optional emitter from onLastCall.
     */
    fun requestVoucher(emitter: ObservableEmitter<StoreVoucherContainerBean>? = null) {
        api().request(VoucherApi.fetchShopVoucherIndex(viewParams.storeId))
            .subscribe(object : ApiObserver<StoreVoucherContainerBean>(this@BaseStoreDetailsViewModel) {
                override fun onSuccess(storeVoucherContainerBean: StoreVoucherContainerBean) {
                    voucherLiveData.value = storeVoucherContainerBean
                }

                override fun onLastCall(isError: Boolean, bean: StoreVoucherContainerBean?, e: Throwable?) {
                    if (emitter != null) {
                        emitter.onNext(if (bean != null) bean else StoreVoucherContainerBean())
                    }
                }
            })
    }

    /**
     * Sends the packet id along with the sendRecordSn that the page was opened with. On success it
     * builds a bean with isFetchSuccess set to 1, so handleFetchResult takes its refresh branch.
     * On failure it refreshes the page and reports the click as unsuccessful.
     */
    private fun receiveSmartCoupon(redPacketBean: StoreRedPacketBean) {
        sendRequest(RedPacketApi.receiveSmartCouponPacket(ReceiveSmartCouponRequestParams(redPacketBean.redPacketId, viewParams.sendRecordSn)))
            .subscribe(object : LoadingObserver<ThemeSmartCouponReceiveDataBean>(this@BaseStoreDetailsViewModel) {
                override fun onFailure(receiveDataBean: ThemeSmartCouponReceiveDataBean) {
                    refreshStoreDetails()
                    reportCouponClick(redPacketBean, false)
                }

                override fun onSuccess(receiveDataBean: ThemeSmartCouponReceiveDataBean) {
                    val bean = FetchStoreRedDataBean()
                    bean.isFetchSuccess = 1
                    handleFetchResult(bean)
                    reportCouponClick(redPacketBean, true)
                }
            })
    }

    /**
     * A failure with the no-location result code asks for location permission instead of
     * refreshing, and no click event is reported for it. Any other failure refreshes the page and
     * reports the click as unsuccessful.
     */
    private fun fetchRedPacket(redPacket: StoreRedPacketBean) {
        sendRequest(RedPacketApi.fetchShopRed(FetchStoreRedRequestParams(redPacket.redPacketId, viewParams.storeId, redPacket.packetBenefitType)))
            .subscribe(object : LoadingObserver<FetchStoreRedDataBean>(this@BaseStoreDetailsViewModel) {
                override fun onSuccess(fetchStoreRedDataBean: FetchStoreRedDataBean) {
                    handleFetchResult(fetchStoreRedDataBean)
                    reportCouponClick(redPacket, fetchStoreRedDataBean.isFetchSuccess == 1)
                }

                override fun onFailure(fetchStoreRedDataBean: FetchStoreRedDataBean) {
                    if (fetchStoreRedDataBean.superResultCode == ServiceResultCode.RECEIVED_SHOP_RED_NO_LOCATION) {
                        callView { v: BaseView<*> -> RedPacketHelper.checkLocationPermission(v) }
                    } else {
                        refreshStoreDetails()
                        reportCouponClick(redPacket, false)
                    }
                }

                // Keeps the generic failure message from showing for the no-location code, since
                // the permission request replaces it.
                override fun showFailureMsg(fetchStoreRedDataBean: FetchStoreRedDataBean) {
                    if (fetchStoreRedDataBean.superResultCode == ServiceResultCode.RECEIVED_SHOP_RED_NO_LOCATION) {
                        return
                    }
                    super.showFailureMsg(fetchStoreRedDataBean)
                }
            })
    }

    /**
     * Has three outcomes. Success refreshes the page. A failure with isPopups other than 1
     * refreshes the page and shows superError as a toast. A failure with isPopups equal to 1 opens
     * the member dialog and does not refresh. For example, isFetchSuccess 0 with isPopups 1 leads
     * only to the dialog.
     */
    private fun handleFetchResult(fetchStoreRedDataBean: FetchStoreRedDataBean) {
        val success = fetchStoreRedDataBean.isFetchSuccess == 1
        if (success || fetchStoreRedDataBean.isPopups != 1) {
            refreshStoreDetails()
            if (!success) {
                callView { view: BaseView<*> -> showFetchError(fetchStoreRedDataBean, view) }
            }
            return
        }
        callView { view: BaseView<*> -> showMemberDialog(fetchStoreRedDataBean, view) }
    }

    private fun showMemberDialog(fetchStoreRedDataBean: FetchStoreRedDataBean, view: BaseView<*>) {
        // The whole fetch result goes to the dialog through StoreMemberViewParams.
        val params = StoreMemberViewParams(fetchStoreRedDataBean)
        view.navi
            .openDialog("/app/ui/sale/store/detail/dialog/member/StoreMemberFragmentDialog", params)
    }

    private fun showFetchError(fetchStoreRedDataBean: FetchStoreRedDataBean, view: BaseView<*>) {
        view.msgBox.showToast(fetchStoreRedDataBean.superError)
    }

    /**
     * Wraps each bean with the current storeId and keeps the order of the list; an empty list
     * gives an empty list.
     */
    fun toProductModels(productBeanList: List<ProductBean>): List<ProductModel> {
        return productBeanList.map { ProductModel(it, viewParams.storeId) }.toMutableList()
    }

    /**
     * True only when the page carries a sendRecordSn and this packet is the one named in
     * viewParams.
     */
    private fun isSameRedPacket(bean: StoreRedPacketBean): Boolean {
        return StringUtil.isNotEmpty(viewParams.sendRecordSn) && viewParams.redPacketId == bean.redPacketId
    }

    private fun reportCouponClick(bean: StoreRedPacketBean, success: Boolean) {
        callView { view: BaseView<*> -> reportCouponClickEvent(bean, success, view) }
    }

    private fun reportCouponClickEvent(bean: StoreRedPacketBean, success: Boolean, view: BaseView<*>) {
        // The threshold goes through PriceFormatter.formatCentsInt, while price and discount are
        // sent as stored on the bean. "success_ornot_recommend" marks whether the clicked packet
        // is the one the page was opened for.
        view.analy.track("getcoupon_click") { builder ->
            builder
                .put("merchant_id", viewParams.storeId)
                .put("merchant_name", shopBaseInfoLiveData.value?.shopName)
                .put("coupon_name", bean.redPacketName)
                .put("coupon_price_s", bean.redPacketPrice)
                .put("coupon_discount_id", bean.redPacketId)
                .put("coupon_discount_s", bean.discountRate)
                .put("coupon_threshold_s", PriceFormatter.formatCentsInt(bean.thresholdPrice))
                .put("coupon_type", bean.redPacketTypeId)
                .put("success_ornot", success)
                .put("success_ornot_recommend", isSameRedPacket(bean))
        }
    }

    // Lets the consumer update the cache entry of the current delivery type, creating it when missing
    fun editStoreDetailCache(cacheConsumer: Consumer<StoreDetailCacheModel>) {
        // The cache is keyed by the field deliveryType, so this edits the entry for the type
        // currently selected.
        var model = getStoreDetailCache()[deliveryType]
        if (model == null) {
            model = StoreDetailCacheModel()
        }
        cacheConsumer.accept(model)
        // Writing the model back is what stores a newly created entry; for an entry that already
        // existed it puts the same object back.
        getStoreDetailCache()[deliveryType] = model
    }

    override fun onCleared() {
        // Drops this store's cache, including its per-type entries and member label, when the view
        // model is cleared, so the cache lasts only as long as this page.
        StoreDetailCache.getInstance().removeStore(viewParams.storeId)
    }
}
