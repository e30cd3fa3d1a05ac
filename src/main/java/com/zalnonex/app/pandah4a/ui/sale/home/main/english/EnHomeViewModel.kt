/*
 * Loads and holds the data for the English home screen and publishes each result through its own
 * LiveData. fetchContainerData requests the home container for an address, saves the returned
 * address into AppPreferences, may start the broadcast request and may begin the home pop-ups.
 * fetchRecommendStores then pages the store list with sort and filter values taken from the same
 * model list. isLoading, containerRequestId and pageIndex are shared between these calls, so a
 * newer container request turns the callbacks of older ones into no-ops. cacheHomeData writes the
 * container under a cache key that loadHomeContainer later reads back on an IO thread.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english

import app.advert.AppStartupHelper
import com.zalnonex.app.pandah4a.ui.other.business.BusinessAdvert
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import api.MainApi
import app.cache.KeyValueCache
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.base.logic.entity.HomeViewParams
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.dialog.entity.EnHomeSortValueModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.RecommendStoreRequestParams
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.bean.EnHomeContainerDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeBroadcastDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.FilterSortValueModel
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreListDataBean
import com.ixrotix.panda.android.lib.tool.CodecUtils
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.config3.CountryConfigHelper
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager
import app.qualalix.AppPreferences
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.HomePopWindowManager as PopWindowManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.flags.LoginManager
import app.popup.HomeAdPopupTask
import app.popup.HomePopupController
import app.popup.PromotionPopupTask
import app.config2.PropertiesConfig
import app.home.helper.HomeHelper as DeliveryAreaTracker
import api2.UserApi

/**
 * Request results are published through the LiveData fields below rather than returned to callers;
 * only the result of the sensors user-info request is discarded.
 */
class EnHomeViewModel : BaseFragmentViewModel<HomeViewParams>() {
    /**
     * Used by requestHomeData, whose response is ignored.
     */
    class DefaultSuccessObserver : SimpleObserver<DefaultDataBean>() {
        override fun onSuccess(defaultDataBean: DefaultDataBean) {
            // The result is not needed
        }
    }

    /**
     * Set to the response on a container success and to null on failure or error, but only for the
     * newest request.
     */
    val containerData: MutableLiveData<EnHomeContainerDataBean> by lazy { MutableLiveData() }

    /**
     * Filled only from the cached container, and only when that cache holds an address.
     */
    val addressContainerData: MutableLiveData<EnHomeContainerDataBean> by lazy { MutableLiveData() }

    val recommendStoresData: MutableLiveData<RecommendStoreListDataBean> by lazy { MutableLiveData() }

    /**
     * Cleared to null when a broadcast request starts or is skipped; once a request finishes it
     * holds the response or an empty bean.
     */
    val broadcastData: MutableLiveData<HomeBroadcastDataBean?> by lazy { MutableLiveData() }

    /**
     * 首页内容加载异常状态
     */
    val failedType: MutableLiveData<Int> by lazy { MutableLiveData() }

    /**
     * 店铺数量低于预设 的标志位。
     */
    val lowShopFlag: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * Cleared at the start of fetchContainerData and read by fetchRecommendStores to decide
     * whether to run the low-shop check; this class never sets it to true.
     */
    var refreshPending = false
    /**
     * Guards fetchContainerData against overlapping calls; set in onStart and cleared in
     * onLastCall of the newest request, or directly by changeAddress.
     */
    var isLoading = false
    /**
     * Holds -1 after a container load succeeds, the pointer of the last successful store page, or
     * 0 after the first store page fails.
     */
    var pageIndex = -1
    /**
     * Incremented for each container request; callbacks compare their captured id with it so that
     * only the newest request updates state.
     */
    private var containerRequestId = 0

    /**
     * Builds the query parameters for the broadcast request. City and country are added only when
     * they have content, while longitude, latitude and zipCode are always present, as empty
     * strings when null.
     */
    private fun buildAddressParams(addressBean: AddressBean): HashMap<String, String> {
        val params = HashMap<String, String>()
        if (StringUtils.hasContent(addressBean.addCity)) {
            // The city is URL-encoded before it is put in the map.
            params["cityName"] = CodecUtils.urlEncode(addressBean.addCity)
        }
        if (StringUtils.hasContent(addressBean.addCountry)) {
            // The country goes through CountryConfigHelper.transformConfig with resolveCountryCode
            // rather than being sent as stored.
            params["countryCode"] = CountryConfigHelper.transformConfig(addressBean.addCountry) {
                CountryConfigHelper.resolveCountryCode(
                    it
                )
            }
        }
        params["longitude"] = addressBean.addLongitude ?: ""
        params["latitude"] = addressBean.addLatitude ?: ""
        params["zipCode"] = addressBean.addPostCode ?: ""
        return params
    }

    /**
     * Serializes the first non-null filterSortModel in the list, or a new FilterSortValueModel
     * when the list is null or has none, so the request always carries a JSON object.
     */
    private fun toSortFilterJson(sortValueModels: List<EnHomeSortValueModel>?): String {
        val filterSortValueModel = sortValueModels?.firstNotNullOfOrNull {
            it.filterSortModel
        } ?: FilterSortValueModel()
        return JSON.toJSONString(filterSortValueModel)
    }

    /**
     * Picks the sortId of the first model that has no filterSortModel, defaulting to 0. For
     * [A(filter set), B(filter null, sortId 5)] the result is 5, while toSortFilterJson uses A's
     * filter from the same list.
     */
    private fun findSortId(sortValueModels: List<EnHomeSortValueModel>?): Int {
        if (CollectionUtils.isEmpty(sortValueModels)) {
            return 0
        }
        return sortValueModels?.firstNotNullOfOrNull {
            if (it.filterSortModel == null) {
                it
            } else {
                null
            }
        }?.sortId ?: 0
    }

    /**
     * Only a failed first page resets pageIndex; failures on later pages keep the last successful
     * index.
     */
    private fun resetPageIndexIfFirst(pointer: Int) {
        if (pointer == 1) {
            pageIndex = 0
        }
    }

    /**
     * Sends the sensors distinct id for logged-in users only; nothing is sent when logged out.
     */
    private fun requestHomeData() {
        if (!LoginManager.getInstance().isLoggedIn) {
            return
        }
        sendRequest(UserApi.sendSensorsUserInfo(SensorsManager.getInstance().getDistinctId()))
            .subscribe(DefaultSuccessObserver())
    }

    /**
     * Reads the cached container on an IO thread and delivers it on the main thread, disposed at
     * ON_DESTROY of owner; errors are swallowed by the empty handler.
     */
    fun loadHomeContainer(owner: LifecycleOwner) {
        Observable.create<EnHomeContainerDataBean> { emitter ->
            val dataBean = KeyValueCache.getInstance().getObject(
                "key_en_home_data_json",
                EnHomeContainerDataBean::class.java
            )
            // A missing cache entry yields a fresh bean instead of null, since RxJava does not
            // allow emitting null.
            emitter.onNext(dataBean ?: EnHomeContainerDataBean())
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        owner,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe({ containerDataBean ->
                if (containerDataBean.address != null) {
                    addressContainerData.value = containerDataBean
                }
            }, {})
    }

    /**
     * Forces a common-config refresh and reports the address's country before reloading the
     * container.
     */
    fun changeAddress(curAddress: AddressBean) {
        AppStartupHelper.requestCommonConfigForced()
        AppStartupHelper.onCountryChanged(curAddress.addCountry)
        // Clears the guard so this address loads even while another request is in flight. That
        // earlier request's callbacks are then ignored.
        isLoading = false
        fetchContainerData(curAddress)
    }

    /**
     * Records the city on the analytics profile, then reports the user info if logged in.
     */
    fun saveCity(curAddress: AddressBean) {
        SensorsManager.getInstance().profileSet {
            it.put("city", curAddress.addCity)
        }

        requestHomeData()
    }

    /**
     * Returns true when AppStartupHelper.isCountryChanged reports no change between the stored
     * selected country and the address's country; notifyAddressChanged continues only in that
     * case.
     */
    fun isOutOfService(curAddress: AddressBean): Boolean {
        val currentCountry = AppPreferences.getInstance().getSelectedCountry()
        return !AppStartupHelper.isCountryChanged(currentCountry, curAddress.addCountry)
    }

    /**
     * pointer defaults to 2 and is passed on as the delayed argument of notifyAddressChanged.
     * Example: a call made while request 1 is in flight returns early unless changeAddress cleared
     * isLoading first; that call then takes id 2, and every later callback from request 1 sees 1
     * != 2 and returns, so isLoading stays true until request 2 ends.
     */
    fun fetchContainerData(addressBean: AddressBean,pointer:Int = 2) {
        refreshPending = false
        if (isLoading) {
            return
        }
        // With pointer 4 or no login, the broadcast is cleared and no request is sent.
        if (pointer == 4 || !LoginManager.getInstance().isLoggedIn) {
            broadcastData.value = null
        } else {
            fetchBroadcast(addressBean)
        }
        // The id is taken before sending so that each observer captures its own value.
        val requestId = ++containerRequestId
        sendRequest(MainApi.fetchEnHomeIndex(addressBean))
            .subscribe(object : ApiObserver<EnHomeContainerDataBean>(this) {
                override fun onStart() {
                    isLoading = true
                }

                override fun onSuccess(containerDataBean: EnHomeContainerDataBean) {
                    if (requestId != containerRequestId) return
                    // Resets paging so the store list starts over for the new container.
                    pageIndex = -1
                    containerData.value = containerDataBean
                    containerDataBean.address?.let {
                        // An empty or null post code is saved as an empty string, and all fields
                        // are written in one apply.
                        AppPreferences.getInstance().setZipCode(if (StringUtils.isEmptyOrNull(it.addPostCode)) "" else it.addPostCode)
                            .setCurrentCity(it.addCity)
                            .setArea(it.addArea)
                            .setDeliveryArea(it.addDeliveryArea)
                            .setSelectedLocation(
                                LocationModel(
                                    it.addLongitude,
                                    it.addLatitude
                                ).apply {
                                    location = it.addLocation
                                    city = it.addCity
                                }
                            ).apply()
                        DeliveryAreaTracker.trackDeliveryArea(it.addArea, it.addDeliveryArea)
                    }
                    // Only isCityOpen values 3 and 1 lead to notifyAddressChanged; pointer then
                    // decides whether the pop-ups run.
                    if (containerDataBean.isCityOpen == 3 || containerDataBean.isCityOpen == 1) {
                        notifyAddressChanged(containerDataBean.address, pointer)
                    }
                }

                override fun onFailure(containerDataBean: EnHomeContainerDataBean) {
                    if (requestId != containerRequestId) return
                    // Null tells observers that the load failed.
                    containerData.value = null
                }

                override fun onErrors(th: Throwable?) {
                    if (requestId != containerRequestId) return
                    containerData.value = null
                }

                override fun onLastCall(
                    isSuccess: Boolean,
                    containerDataBean: EnHomeContainerDataBean?,
                    th: Throwable?
                ) {
                    if (requestId != containerRequestId) return
                    // Released only by the newest request, matching the id check above.
                    isLoading = false
                }
            })
    }

    /**
     * delayed is forwarded to MainApi.fetchHomeBroadcast unchanged. The value is cleared before
     * the null check, so a null address leaves observers with null.
     */
    fun fetchBroadcast(addressBean: AddressBean?, delayed: Int = 0) {
        broadcastData.value = null
        addressBean ?: return
        sendRequest(
            MainApi.fetchHomeBroadcast(buildAddressParams(addressBean), delayed)
        ).subscribe(object : SimpleObserver<HomeBroadcastDataBean?>() {
            override fun onLastCall(
                isSuccess: Boolean,
                dataBean: HomeBroadcastDataBean?,
                th: Throwable?
            ) {
                // Whether isSuccess is true or false, observers receive a non-null bean, which is
                // empty when no data came back.
                broadcastData.value = dataBean ?: HomeBroadcastDataBean()
            }
        })
    }

    /**
     * pointer is sent in the request and becomes pageIndex on success; lastId and both sort values
     * go into RecommendStoreRequestParams.
     */
    fun fetchRecommendStores(
        lastId: String?,
        sortValueModels: List<EnHomeSortValueModel>?,
        pointer: Int = 1
    ) {
        sendRequest(
            MainApi.fetchIndexShopListV1(
                RecommendStoreRequestParams(
                    lastId,
                    pointer,
                    findSortId(sortValueModels),
                    toSortFilterJson(sortValueModels)
                )
            )
        ).subscribe(object : ApiObserver<RecommendStoreListDataBean>(this) {
            override fun onSuccess(storeListDataBean: RecommendStoreListDataBean) {
                pageIndex = pointer
                recommendStoresData.value = storeListDataBean
                // The low-shop check runs only when a refresh is pending, on the first page, with
                // no sort models. With shopSizeLimit 3 and 2 shops the flag is set; missing
                // properties give a limit of 0, so only a count of 0 or less sets it.
                if (refreshPending) {
                    if (pointer == 1 && CollectionUtils.isEmpty(sortValueModels)) {
                        val shopSize = CollectionUtils.size(storeListDataBean.shopList)
                        val properties = PropertiesConfig.getProperties()
                        val sizeLimit = properties?.shopSizeLimit ?: 0
                        if (shopSize <= sizeLimit) {
                            lowShopFlag.value = true
                        }
                    }
                }
            }

            override fun onFailure(storeListDataBean: RecommendStoreListDataBean) {
                // failedType carries the pointer of the page that failed.
                failedType.value = (pointer)
                resetPageIndexIfFirst(pointer)
            }

            override fun onErrors(ex: Throwable?) {
                failedType.value = (pointer)
                resetPageIndexIfFirst(pointer)
            }

            override fun onLastCall(
                isSuccess: Boolean,
                dataBean: RecommendStoreListDataBean?,
                th: Throwable?
            ) {
                // The loading indicator is hidden in this final callback, whatever the outcome.
                callView { view -> view.msgBox.hideLoading() }
            }
        })
    }

    /**
     * Both values fall back to an empty string when containerData is null; the container is stored
     * under the key that loadHomeContainer reads.
     */
    fun cacheHomeData() {
        AppPreferences.getInstance().setHomeAddress(
            containerData.value?.address?.let {
                JSON.toJSONString(containerData.value?.address)
            } ?: ""
        ).apply()
        KeyValueCache.getInstance().put(
            "key_en_home_data_json",
            containerData.value?.let {
                JSON.toJSONString(containerData.value)
            } ?: ""
        )
    }

    /**
     * delayed is the pointer from fetchContainerData; values 1 and 4, a null address, or
     * isOutOfService returning false skip every step below.
     */
    private fun notifyAddressChanged(curAddress: AddressBean?, delayed: Int) {
        if (delayed == 1 || delayed == 4 || curAddress == null || !isOutOfService(curAddress)) {
            return
        }
        // The view is cast to EnHomeFragment, and the three popup observers are added in this
        // order before showing begins.
        callView { view ->
            PopWindowManager.getInstance()
                .addObserver(HomePopupController(view as EnHomeFragment, this))
                .addObserver(PromotionPopupTask(view, this))
                .addObserver(HomeAdPopupTask(view))
                .beginShowPopWindow()
        }

        // After the pop-ups are scheduled, advert data is checked for the new city and common
        // config is requested without forcing.
        BusinessAdvert.checkData4AddressChanged(curAddress.addCity)
        AppStartupHelper.requestCommonConfig()
    }

    companion object
}
