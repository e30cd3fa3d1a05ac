/*
 * Backs the red-packet store list screen: it loads pages of shops for viewParams.sendRecordSn,
 * keeps the red-packet info from the first page, and lets the user claim that coupon. Results
 * reach the view through three lazily created LiveData holders, one each for coupon info, store
 * rows and load failure. pageNum is set to the requested page only on success, just before the
 * response is handled, so the first-page rules follow the page that was just loaded. Analytics go
 * through the view's tracker, and the page-browse event is sent at most once per ViewModel.
 */
package com.zalnonex.app.pandah4a.ui.account.red.store

import app.analytics.params.MapBuilder
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api2.RedPacketApi
import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.red.store.entity.RedInfoBean
import com.zalnonex.app.pandah4a.ui.account.red.store.entity.ObraToCouponBinderModel
import com.zalnonex.app.pandah4a.ui.account.red.store.entity.ObraToListContainerDataBean
import com.zalnonex.app.pandah4a.ui.account.red.store.entity.ObraToListViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ReceiveSmartCouponRequestParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeSmartCouponReceiveDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import lazyinit.LazyFactory
import app.advert.AppStartupHelper
import app.advert.PriceFormatter

@StabilityInferred(parameters = 0)
class ObraToListViewModel(stateHandle: SavedStateHandle) : BaseActivityViewModel<ObraToListViewParams>(stateHandle) {

    /**
     * 红包信息数据（优惠券）
     */
    private var redInfo: RedInfoBean? = null

    /**
     * 是否已经圈推页面浏览
     */
    private var pushPageBrowsed: Boolean = false

    /**
     * 红包信息数据（优惠券）
     */
    private val redInfoLiveData: Lazy<MutableLiveData<RedInfoBean>> = LazyFactory.create { createRedInfoLiveData() }

    /**
     * 门店列表
     */
    private val storeListLiveData: Lazy<MutableLiveData<List<BaseItemBinderModel>>> = LazyFactory.create { createStoreListLiveData() }

    /**
     * 请求失败
     */
    private val failureLiveData: Lazy<MutableLiveData<Boolean>> = LazyFactory.create { createFailureLiveData() }

    /**
     * Set only after a successful load, so a failed request for page 3 leaves the previous value
     * in place.
     */
    private var pageNum: Int = 1

    /**
     * Claims the red packet kept from the first page for this send record; if no red info has been
     * loaded yet, the id sent is 0.
     */
    fun receiveCoupon() {
        sendRequest(RedPacketApi.receiveSmartCouponPacket(
                        ReceiveSmartCouponRequestParams(redInfo?.redPacketId ?: 0, viewParams.sendRecordSn)))
            .subscribe(object : LoadingObserver<ThemeSmartCouponReceiveDataBean>(this@ObraToListViewModel) {
                override fun onSuccess(receiveDataBean: ThemeSmartCouponReceiveDataBean) {
                    // Assigning the value again after changing it in place is what notifies
                    // observers, and state 1 marks the coupon as received; when no info is held,
                    // the value stays null and only tracking runs.
                    getRedInfoLiveData().value = getRedInfoLiveData().value?.apply { state = 1 }

                    applyCouponTrack(this@ObraToListViewModel, true)
                }

                override fun onFailure(receiveDataBean: ThemeSmartCouponReceiveDataBean) {
                    // Only result code 1021 moves the coupon to state 2; other failures leave the
                    // shown state as it was but are still tracked as unsuccessful.
                    if (receiveDataBean.superResultCode == 1021) {
                        getRedInfoLiveData().value = getRedInfoLiveData().value?.apply { state = 2 }
                    }

                    applyCouponTrack(this@ObraToListViewModel, false)
                }
            })
    }

    /**
     * Requests one page of shops. The caller picks the page and reads rows from
     * getStoreListLiveData, or a true from getFailureLiveData on a business failure or a transport
     * error.
     */
    fun loadStoreList(page: Int) {
        sendRequest(RedPacketApi.getSmartRedShopList(viewParams.sendRecordSn, page))
                .subscribe(object : ApiObserver<ObraToListContainerDataBean>(this@ObraToListViewModel) {
                    override fun onSuccess(storeListDataBean: ObraToListContainerDataBean) {
                        // Must run before applyStoreListData, which checks pageNum to decide
                        // whether this is the first page.
                        setPageNum(page)
                        applyStoreListData(this@ObraToListViewModel, storeListDataBean)
                        applyRecommendPushTrack(this@ObraToListViewModel, storeListDataBean.redPacketShopVO)
                    }

                    override fun onFailure(storeListDataBean: ObraToListContainerDataBean) {
                        getFailureLiveData().value = true
                    }

                    override fun onErrors(e: Throwable?) {
                        getFailureLiveData().value = true
                    }

                    // Runs after success, failure or error alike, so the loading box is dismissed
                    // in every case.
                    override fun onLastCall(success: Boolean, data: ObraToListContainerDataBean?, error: Throwable?) {
                        callView { it.msgBox.dismiss() }
                    }
                })
    }

    /**
     * Builds the rows for one response. Page 1 replaces redInfo even when the response has none.
     * On page 1, state 0 or 1 is published as coupon info, while state 2 is shown instead as a
     * coupon row at the head of the list and the info LiveData is cleared. For example, page 1
     * with state 2 and three shops gives four rows, the coupon then three stores; page 2 with two
     * shops gives just two store rows.
     */
    private fun handleStoreListData(bean: ObraToListContainerDataBean) {
        if (pageNum == 1) {
            redInfo = bean.redPacketShopVO
        }

        bean.redPacketShopVO?.let {
            if (it.state == 1 || it.state == 0) {
                if (pageNum == 1) {
                    getRedInfoLiveData().value = bean.redPacketShopVO
                }
            }
        }

        val storeList = mutableListOf<BaseItemBinderModel>()
        if (pageNum == 1 && bean.redPacketShopVO?.state == 2) {
            storeList.add(ObraToCouponBinderModel(bean.redPacketShopVO))
            getRedInfoLiveData().value = null
        }

        // A null shop list adds nothing, so the published list may be empty or hold only the
        // coupon row.
        bean.list?.let { list -> storeList.addAll(list.map { RecommendStoreBinderModel(it) }) }

        // Publishes only this response's rows, not a list built up across pages.
        getStoreListLiveData().value = storeList
    }

    private fun trackGetCouponClick(success: Boolean) {
        callView { it.analy.track("getcoupon_click") { builder -> fillGetCouponEvent(this@ObraToListViewModel, success, builder) } }
    }

    private fun trackRecommendPushBrowse(data: RedInfoBean) {
        // Every successful page load calls this, and the flag keeps the browse event to one per
        // ViewModel.
        if (pushPageBrowsed) return

        pushPageBrowsed = true

        callView { it.analy.track("recommend_push_page_browse") { builder -> fillRecommendPushEvent(this@ObraToListViewModel, data, builder) }}
    }

    private fun createStoreListLiveData(): MutableLiveData<List<BaseItemBinderModel>> = MutableLiveData()

    private fun createFailureLiveData(): MutableLiveData<Boolean> = MutableLiveData()

    private fun createRedInfoLiveData(): MutableLiveData<RedInfoBean> = MutableLiveData()

    /**
     * The LiveData behind each getter is created on its first access.
     */
    fun getRedInfoLiveData(): MutableLiveData<RedInfoBean> = redInfoLiveData.value

    fun getPageNum(): Int = pageNum

    fun setPageNum(pageNum: Int) {
        this.pageNum = pageNum
    }

    fun getRedInfo(): RedInfoBean? = redInfo

    fun getFailureLiveData(): MutableLiveData<Boolean> = failureLiveData.value

    fun getStoreListLiveData(): MutableLiveData<List<BaseItemBinderModel>> = storeListLiveData.value

    companion object {
        /**
         * Fills the claim-click event from redInfo at tracking time; with no info, the name, type
         * and id fields are null and price and threshold are formatted from 0.
         * success_ornot_recommend is always true.
         */
        private fun fillGetCouponEvent(model: ObraToListViewModel, success: Boolean, builder: MapBuilder<String, Any>) {
            builder.put("coupon_name", model.redInfo?.redPacketName)
                    .put("coupon_price_s", PriceFormatter.formatCents((model.redInfo?.price ?: 0).toDouble()))
                    .put("coupon_type", model.redInfo?.redPacketType)
                    .put("success_ornot", success)
                    .put("success_ornot_recommend", true)
                    .put("coupon_discount_id", model.redInfo?.redPacketId)
                    .put("coupon_discount_s", model.redInfo?.discountRate)
                    .put("coupon_threshold_s", PriceFormatter.formatCentsInt(model.redInfo?.thresholdPrice ?: 0))
        }

        private fun fillRecommendPushEvent(model: ObraToListViewModel, data: RedInfoBean, builder: MapBuilder<String, Any>) {
            builder.put("push_type_str", AppStartupHelper.getEntryChannelName(model.viewParams.pushType))
                    .put("coupon_discount_id", data.redPacketId)
                    .put("coupon_type", data.redPacketType)
                    .put("coupon_name", data.redPacketName)
                    .put("coupon_discount_s", data.discountRate)
                    .put("coupon_price_s", PriceFormatter.formatCents(data.price.toDouble()))
                    .put("coupon_threshold_s", PriceFormatter.formatCentsInt(data.thresholdPrice))
        }

        /**
         * These forwarders let the anonymous observers reach the private instance methods.
         */
        private fun applyStoreListData(model: ObraToListViewModel, bean: ObraToListContainerDataBean) = model.handleStoreListData(bean)

        private fun applyCouponTrack(model: ObraToListViewModel, success: Boolean) = model.trackGetCouponClick(success)

        private fun applyRecommendPushTrack(model: ObraToListViewModel, data: RedInfoBean) = model.trackRecommendPushBrowse(data)
    }
}
