/*
 * Runs the home screen's data flow. refreshAddress requests the home configuration for an address,
 * and handleRemoteHome then checks for a country change, applies the returned address and city
 * flag, and in an operating city starts the popups, floating window and union red packet work
 * before storing the response in localHomeLiveData. loadHomeSections reads that response's
 * themeScoreList, runs one request per theme entry in parallel and joins them with zip, so it
 * needs localHomeLiveData to be set first. loadHomeData and loadCachedStoreList show cached data,
 * and loadStoreList pages the shop list. Results reach the view through the LiveData fields, and
 * direct UI actions go through callView.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main

import app.flags.LoginManager
import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import api.MainApi
import api2.UserApi
import baseres.R as BaseR
import app.cache.KeyValueCache
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.base.logic.entity.HomeViewParams
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.sale.channel.single.entity.ThemeActRequestParams
import com.zalnonex.app.pandah4a.ui.sale.channel.single.entity.ThemeActivityDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.HomeStoreListRequestParams
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.BaseActivityDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.TelviVexActDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.FloatingWindowDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeBroadcastDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeNewStoreSpecialDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeRemoteBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.TopicCardActDatBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.module.FloatingWindowModule
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedContainerDataBean
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.ReductionActRequestParams
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean.ReductionActDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreListDataBean
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionChannelRedDataBean
import com.ixrotix.panda.android.lib.tool.CodecUtils
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.NetworkUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.config2.PropertiesConfig
import app.config3.CountryConfigHelper
import app.util3.AppEnvUtil
import app.home.helper.BannerShowTracker
import app.home.helper.HomeHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import app.popup.HomeAdPopupTask
import app.popup.HomePopupController
import app.popup.PromotionPopupTask
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.HomePopWindowManager as PopWindowManager
import app.qualalix.AppPreferences
import com.zalnonex.app.pandah4a.ui.account.common.api.IRedPacketApi
import promotion.UserTaskApi
import app.popup.reissue.ReissueRedManager
import res.R
import search2.SearchHistory
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager
import app.advert.AnalyticsEvents
import app.advert.AppStartupHelper
import app.advert.GuideAd
import com.zalnonex.app.pandah4a.ui.other.business.BusinessAdvert
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

/**
 * 首页页面的 ViewModel 管理类
 */
class HomeViewModel : BaseFragmentViewModel<HomeViewParams>() {

    companion object

    /**
     * True from the start of a home request until the newest one ends. While it is set,
     * refreshAddress drops new requests unless notShowPopWindow is true.
     */
    var requesting = false

    /**
     * Type of the last home request started. handleHomeData stops before the popups for types 1
     * and 4, and refreshAddress skips the broadcast for type 4 when the user is logged in.
     */
    var requestType = 0

    /**
     * Bumped when each home request starts. Only the request holding the latest value clears
     * requesting when it ends.
     */
    private var requestSeq = 0

    /**
     * The getter never returns null. While the field is unset, each read returns a new empty
     * AddressBean that is not stored, so changes made to it are lost.
     */
    var currentAddress: AddressBean? = null
        get() = field ?: AddressBean()

    /**
     * Theme section results. Each is filled only by a response that passes its size check, and
     * clearCachedData resets all of them to null before each loadHomeSections round.
     */
    var telviVexAct: TelviVexActDataBean? = null
    var reductionAct: ReductionActDataBean? = null
    var secondReductionAct: ReductionActDataBean? = null
    var newStoreSpecial: HomeNewStoreSpecialDataBean? = null
    var themeActivity: ThemeActivityDataBean? = null
    /**
     * Cleared by every refreshAddress call. checkShopListLimit acts only while this is true.
     */
    var filtering = false

    /**
     * Lets reportCityOperating run its body only once for each ViewModel instance.
     */
    private var cityOperatingReported = false

    var topicCardAct: TopicCardActDatBean? = null

    /**
     * Page number of the last unfiltered store list that was applied. loadCachedStoreList resets
     * it to 1.
     */
    var pageNo = 0

    val pageSize = 20

    /**
     * Holds home data read from the local cache by loadHomeData. localHomeLiveData below holds the
     * server response kept by handleRemoteHome, and getHomeData chooses between the two.
     */
    val homeDataLiveData by lazy { MutableLiveData<HomeRemoteBean>() }
    val localHomeLiveData by lazy { MutableLiveData<HomeRemoteBean>() }
    val addressLiveData by lazy { MutableLiveData<AddressBean>() }

    val cityFlagLiveData by lazy { MutableLiveData<Boolean>() }
    val totalShopLiveData by lazy { MutableLiveData<Int>() }
    val storeListLiveData by lazy { MutableLiveData<RecommendStoreListDataBean>() }
    val recommendStoreLiveData by lazy { MutableLiveData<RecommendStoreListDataBean>() }
    val errorLiveData by lazy { MutableLiveData<Throwable>() }
    val loadingLiveData by lazy { MutableLiveData<Boolean>() }
    val filterLiveData by lazy { MutableLiveData<Boolean>() }
    val broadcastLiveData by lazy { MutableLiveData<HomeBroadcastDataBean>() }
    val unionRedLiveData by lazy { MutableLiveData<UnionChannelRedDataBean>() }
    val unionShownLiveData by lazy { MutableLiveData<Boolean>() }
    val floatingLiveData by lazy { MutableLiveData<FloatingWindowDataBean?>() }
    /**
     * Created on first use. refreshAddress sends its loaded history with every home request.
     */
    private val searchHistory by lazy { createSearchHistory() }

    /**
     * Asks for the first page of shipping channel shops. The result is kept as secondReductionAct
     * only when it has at least three shops, so a response with two shops leaves the field null.
     * The source emits one item from onLastCall and never completes or errors, which lets the zip
     * in loadHomeSections wait for it.
     */
    private fun createReductionActObservable(): Observable<ReductionActDataBean> {
        return Observable.create {
            sendRequest(
                MainApi.fetchShippingChannelShops(
                    ReductionActRequestParams(
                        1,
                        1
                    )
                )
            ).subscribe(object : SimpleObserver<ReductionActDataBean>() {
                override fun onSuccess(t: ReductionActDataBean) {
                    if (CollectionUtils.size(t.shopIndexVOS) >= 3) {
                        secondReductionAct = t
                    }
                    showThemeActivity(t)
                }

                override fun onLastCall(
                    success: Boolean,
                    reductionActDataBean: ReductionActDataBean?,
                    e: Throwable?,
                ) {
                    // Emits an empty bean when onLastCall gets null, so zip still receives an item
                    // from this source.
                    it.onNext(reductionActDataBean ?: ReductionActDataBean())
                }
            })
        }
    }

    /**
     * Same flow as the shipping source, but it requests red packet shops and keeps the result as
     * reductionAct when it has at least three shops.
     */
    private fun createReductionActObservableAlt(): Observable<ReductionActDataBean> {
        return Observable.create {
            sendRequest(
                MainApi.fetchRedPacketShops(
                    ReductionActRequestParams(
                        1,
                        1
                    )
                )
            ).subscribe(object : SimpleObserver<ReductionActDataBean>() {
                override fun onSuccess(t: ReductionActDataBean) {
                    if (CollectionUtils.size(t.shopIndexVOS) >= 3) {
                        reductionAct = t
                    }
                    showThemeActivity(t)
                }

                override fun onLastCall(
                    success: Boolean,
                    reductionActDataBean: ReductionActDataBean?,
                    e: Throwable?,
                ) {
                    it.onNext(reductionActDataBean ?: ReductionActDataBean())
                }
            })
        }
    }

    /**
     * channelType is set to the theme type of the score entry, which is 4 when called from
     * buildThemeSources. isIndex and pageNo are fixed to 1.
     */
    private fun createThemeActObservable(type: Int): Observable<ThemeActivityDataBean> {
        return Observable.create {
            val paramsBean = ThemeActRequestParams()
            paramsBean.isIndex = 1
            paramsBean.pageNo = 1
            paramsBean.channelType = type
            sendRequest(
                MainApi.fetchThemeActShops(
                    paramsBean
                )
            ).subscribe(object : SimpleObserver<ThemeActivityDataBean>() {
                override fun onSuccess(t: ThemeActivityDataBean) {
                    if (CollectionUtils.size(t.shopIndexVOS) >= 3) {
                        themeActivity = t
                    }
                    showThemeActivity(t)
                }

                override fun onLastCall(
                    success: Boolean,
                    themeActivityDataBean: ThemeActivityDataBean?,
                    e: Throwable?,
                ) {
                    it.onNext(themeActivityDataBean ?: ThemeActivityDataBean())
                }
            })
        }
    }

    private fun createTelviVexObservable(): Observable<TelviVexActDataBean> {
        return Observable.create {
            // The currentAddress getter never returns null, so with no address set this sends the
            // city of a new empty bean.
            sendRequest(MainApi.fetchTelviVexIndex(currentAddress?.addCity)
            ).subscribe(object : SimpleObserver<TelviVexActDataBean>() {
                override fun onSuccess(t: TelviVexActDataBean) {
                    // Kept only when the product list is non-empty, unlike the shop-count check of
                    // 3 used by the reduction and theme sources.
                    if (CollectionUtils.isNotEmpty(t.productList)) {
                        telviVexAct = t
                    }
                    showThemeActivity(t)
                }

                override fun onLastCall(
                    success: Boolean,
                    telviVexActDataBean: TelviVexActDataBean?,
                    e: Throwable?,
                ) {
                    it.onNext(telviVexActDataBean ?: TelviVexActDataBean())
                }
            })
        }
    }

    private fun createNewStoreObservable(): Observable<HomeNewStoreSpecialDataBean> {
        return Observable.create {
            sendRequest(
                MainApi.fetchNewUserShopProducts()
            ).subscribe(object : SimpleObserver<HomeNewStoreSpecialDataBean>() {
                override fun onSuccess(t: HomeNewStoreSpecialDataBean) {
                    // Kept only when the new-user shop product list is non-empty.
                    if (CollectionUtils.isNotEmpty(t.indexShopProductForNewUserVOList)) {
                        newStoreSpecial = t
                    }
                    showThemeActivity(t)
                }

                override fun onLastCall(
                    success: Boolean,
                    homeNewStoreSpecialDataBean: HomeNewStoreSpecialDataBean?,
                    e: Throwable?,
                ) {
                    it.onNext(homeNewStoreSpecialDataBean ?: HomeNewStoreSpecialDataBean())
                }
            })
        }
    }

    /**
     * Keeps the topic card when it has any products or any shops, and then forces its themeType to
     * 5. Unlike the other sources, it does not report theme_back.
     */
    private fun topicCardObservable(): Observable<TopicCardActDatBean> {
        return Observable.create {
            sendRequest(
                MainApi.fetchTopicCardActivity()
            )
                .subscribe(object : SimpleObserver<TopicCardActDatBean>() {
                    override fun onSuccess(t: TopicCardActDatBean) {
                        if (CollectionUtils.isNotEmpty(t.productList)
                            || CollectionUtils.isNotEmpty(t.shopList)
                        ) {
                            topicCardAct = t
                            topicCardAct?.themeType = 5
                        }
                    }

                    override fun onLastCall(
                        success: Boolean,
                        bean: TopicCardActDatBean?,
                        e: Throwable?,
                    ) {
                        it.onNext(bean ?: TopicCardActDatBean())
                    }
                })
        }
    }

    /**
     * Maps each themeScoreList entry to its request: 0 telviVex, 1 red packet reduction, 2
     * shipping reduction, 3 new store and 4 theme activity. Any other type adds nothing. The topic
     * card source is added once, after the loop, and only when the list is non-empty. For example,
     * types [2, 0, 9] give three sources: shipping, telviVex and topic card. A missing or empty
     * list gives an empty result.
     */
    private fun buildThemeSources(): MutableList<Observable<*>> {
        val data = mutableListOf<Observable<*>>()
        val scoreList = localHomeLiveData.value?.themeScoreList

        if (CollectionUtils.isNotEmpty(scoreList)) {
            scoreList?.forEach { score ->
                when (score.themeType) {
                    0 -> data.add(createTelviVexObservable())
                    1 -> data.add(createReductionActObservableAlt())
                    2 -> data.add(createReductionActObservable())
                    3 -> data.add(createNewStoreObservable())
                    4 -> data.add(createThemeActObservable(score.themeType))
                }
            }

            data.add(topicCardObservable())
        }

        return data
    }

    /**
     * Writes the address to AppPreferences in one chained edit committed by apply(). It then sets
     * the override marker, tracks the area and reports analytics. currentAddress and
     * addressLiveData change last, so observers read preferences that are already written. silent
     * is true for the cached address in loadHomeData: it stores an empty-string override and
     * suppresses city_update_success. Otherwise a null override is stored.
     */
    private fun applyAddress(address: AddressBean, silent: Boolean) {
        val pref = AppPreferences.getInstance()
        pref.setZipCode(address.addPostCode ?: "")
            .setCurrentCity(address.addCity)
            .setSelectedLocation(
                LocationModel(
                    address.addLongitude, address.addLatitude
                ).apply {
                    this.location = address.addLocation
                    this.city = address.addCity
                }
            )
            .setArea(address.addArea)
            .setDeliveryArea(address.addDeliveryArea).apply()
        AppPreferences.getInstance().setAddressOverride(if (silent) "" else null)
        HomeHelper.trackDeliveryArea(address.addArea, address.addDeliveryArea)

        callView {
            reportCityAnalytics(address, silent, it)
        }

        currentAddress = address
        addressLiveData.value = address
    }

    /**
     * appstart_city is sent on every call with the isFlagged preference. city_update_success is
     * sent only when the city has content and noShowCityTip is false.
     */
    private fun reportCityAnalytics(
        addressBean: AddressBean,
        noShowCityTip: Boolean,
        baseView: BaseView<*>,
    ) {
        baseView.analy.trackEvent("appstart_city") {
            it.put(
                "first_time_ornot",
                AppPreferences.getInstance().isFlagged
            )
        }
        if (StringUtils.hasContent(addressBean.addCity) && !noShowCityTip) {
            baseView.analy.trackEvent("city_update_success") {
                it.put("city_name", addressBean.addCity)
            }
        }
    }

    /**
     * Runs for each server address that passed the country check. It updates advert data, applies
     * the address non-silently and sets the city profile property. requestCityInfo runs only for
     * logged-in users.
     */
    private fun onCityChanged(addressBean: AddressBean) {
        BusinessAdvert.checkData4AddressChanged(addressBean.addCity)
        applyAddress(addressBean, false)
        SensorsManager.getInstance().profileSet {
            it.put("city", addressBean.addCity)
        }
        if (LoginManager.getInstance().isLoggedIn) {
            requestCityInfo()
        }
    }

    /**
     * Reports theme_back with the theme type and total shop count for each successful theme
     * response, including those too small to be kept.
     */
    private fun showThemeActivity(bean: BaseActivityDataBean) {
        callView {
            it.analy.trackEvent("theme_back") { event ->
                event.put(
                    "theme_type",
                    bean.themeType
                ).put(
                    "theme_merchan_number",
                    bean.totalShopNum
                )
            }
        }
    }

    /**
     * Tracks the newcomer red packet event with a fixed label, for both success and failure beans.
     */
    private fun showNewcomerRed(data: NewcomerRedContainerDataBean) {
        callView {
            AnalyticsEvents.trackNewcomerRedClick(it, data, "新人红包中通")
        }
    }

    /**
     * Shows the data error toast and hides loading. It is used when a response or argument has no
     * address.
     */
    private fun showDataError() {
        callView {
            it.msgBox.showToast(R.string.home_data_error_tip)
            it.msgBox.hideLoading()
        }
    }

    /**
     * Follow-up work for a home response in an operating city. Union red packets and the floating
     * window are requested for every type, and types 1 and 4 stop there. Other types refresh
     * reissue state, start the popup chain, reset the floating module flag, fetch the guide ad and
     * request common config.
     */
    private fun handleHomeData(bean: HomeRemoteBean, type: Int) {
        loadUnionRedPacket(bean)
        requestFloatingWindow()
        // The union red packet and floating window requests above have already been sent for these
        // types.
        if (type == 1 || type == 4) {
            return
        }

        ReissueRedManager.getInstance().refreshOnLogin()
        callView {
            // The attached view must be a HomeFragment. Any other view type makes this cast throw
            // ClassCastException.
            val fragment = it as HomeFragment

            val popController = HomePopupController(fragment, this)
            val promoTask = PromotionPopupTask(it, this)
            val adTask = HomeAdPopupTask(it)
            // All three observers are registered before beginShowPopWindow starts showing popups.
            PopWindowManager.getInstance()
                .addObserver(popController)
                .addObserver(promoTask)
                .addObserver(adTask)
                .beginShowPopWindow()

            fragment.getListenerModule<FloatingWindowModule> { m -> m is FloatingWindowModule }
                ?.let { module -> module.isFloatingShown = false }
        }

        GuideAd.getCurrentAd()

        AppStartupHelper.requestCommonConfig()
    }

    private fun handleRemoteHome(bean: HomeRemoteBean, type: Int) {
        // Stores circleOut before any check, so it is saved even when the address is missing or
        // the country changed.
        AppPreferences.getInstance().setPageIndex(bean.circleOut)

        val address = bean.address
        if (address == null) {
            showDataError()
            return
        }

        // On a country change, a new request has already been started, so the rest of this
        // response is skipped.
        if (handleCountryChange(address)) {
            return
        }

        onCityChanged(address)
        reportCityOperating(bean.isCityFlag)
        BannerShowTracker.isEnabled = bean.isCityFlag
        cityFlagLiveData.value = bean.isCityFlag

        // In a non-operating city the method stops after posting false. Loading is not hidden
        // here, no popups run and localHomeLiveData keeps its previous value.
        if (!bean.isCityFlag) {
            return
        }

        callView {
            it.msgBox.hideLoading()
        }
        handleHomeData(bean, type)

        // Set last. handleHomeData gets the bean directly because this value is still the old one
        // at that point. buildThemeSources reads themeScoreList from here.
        localHomeLiveData.value = bean
    }

    /**
     * Returns true when AppStartupHelper reports that the address country differs from the
     * selected one. It then forces common config and signals the change. requesting is cleared
     * first, because otherwise the guard in refreshAddress would drop the retry, which runs as
     * type 2. The outer request's onLastCall then finds a newer requestSeq and leaves requesting
     * to the retry.
     */
    private fun handleCountryChange(address: AddressBean?): Boolean {
        val selected = AppPreferences.getInstance().selectedCountry
        if (!AppStartupHelper.isCountryChanged(selected, address?.addCountry)) {
            return false
        }
        AppStartupHelper.requestCommonConfigForced()
        AppStartupHelper.onCountryChanged(address?.addCountry)
        requesting = false
        refreshAddress(address, 2, false)
        return true
    }

    /**
     * Posts false to loadingLiveData and drops every theme result, so sections from an earlier
     * round do not remain while the new requests run.
     */
    private fun clearCachedData() {
        loadingLiveData.value = false
        telviVexAct = null
        reductionAct = null
        newStoreSpecial = null
        secondReductionAct = null
        themeActivity = null
        topicCardAct = null
    }

    /**
     * Builds the query map for the home and broadcast requests. cityName is URL-encoded and
     * countryCode is resolved from the country config. Both are added only when their source has
     * content. The three location keys are always present, with an empty string for null. For
     * example, a city with null coordinates gives cityName plus empty longitude, latitude and
     * zipCode.
     */
    private fun buildRequestParams(address: AddressBean): HashMap<String, String> {
        return HashMap<String, String>().apply {
            if (StringUtils.hasContent(address.addCity)) {
                put("cityName", CodecUtils.urlEncode(address.addCity))
            }
            if (StringUtils.hasContent(address.addCountry)) {
                val countryCode = CountryConfigHelper.transformConfig(address.addCountry) {
                    CountryConfigHelper.resolveCountryCode(it)
                }
                put("countryCode", countryCode)
            }
            put("longitude", address.addLongitude ?: "")
            put("latitude", address.addLatitude ?: "")
            put("zipCode", address.addPostCode ?: "")
        }
    }

    /**
     * Checks run in this order: the in-flight guard, then network, then a null address. Only after
     * that are the broadcast and the home request sent. The network and null-address failures hide
     * loading and show a toast.
     */
    fun refreshAddress(address: AddressBean?, type: Int = 2, notShowPopWindow: Boolean = false) {
        filtering = false

        // A request already in flight drops this call unless notShowPopWindow is true. filtering
        // has already been cleared above either way.
        if (!notShowPopWindow && requesting) {
            return
        }

        val app = AppEnvUtil.getAppContext()
        if (!NetworkUtils.isNetworkConnected(app)) {
            callView {
                it.msgBox.hideLoading()
                it.msgBox.showToast(BaseR.string.m_base_net_error_refresh_fail_tip)
            }
            return
        }

        if (address == null) {
            showDataError()
            return
        }

        // Logged-in type 4 refreshes clear the broadcast without requesting it. Every other case
        // reloads it with retry type 0.
        if (type == 4 && LoginManager.getInstance().isLoggedIn) {
            broadcastLiveData.value = null
        } else {
            loadBroadcast(address, 0)
        }

        sendRequest(
            MainApi.fetchOperateModules(buildRequestParams(address), searchHistory.loadHistory())
        ).subscribe(object : ApiObserver<HomeRemoteBean>(this, false) {
            // Sequence number captured by this request object. It is compared with requestSeq when
            // the request ends.
            private var seq = 0

            override fun onStart() {
                requestType = type
                requesting = true
                seq = ++requestSeq
            }

            override fun onSuccess(info: HomeRemoteBean) {
                // Prefers the address returned by the server and falls back to the requested one.
                currentAddress = info.address ?: address
                handleRemoteHome(info, type)
            }

            // For example, request A starts with seq 1 and request B with seq 2. When A ends, 1 ≠
            // 2 and requesting stays true. When B ends, it is cleared.
            override fun onLastCall(isSuccess: Boolean, info: HomeRemoteBean?, e: Throwable?) {
                if (seq == requestSeq) {
                    requesting = false
                }
            }

            // Failure bodies also go through handleRemoteHome, so a failure without an address
            // shows the data error toast.
            override fun onFailure(info: HomeRemoteBean) {
                handleRemoteHome(info, type)
            }

            override fun onErrors(e: Throwable?) {
                callView {
                    it.msgBox.hideLoading()
                }
            }
        })
    }

    /**
     * Clears the broadcast first, then posts the response or an empty bean when onLastCall runs. A
     * null address leaves it cleared.
     */
    fun loadBroadcast(address: AddressBean?, retryType: Int = 0) {
        broadcastLiveData.value = null
        if (address == null) {
            return
        }

        sendRequest(MainApi.fetchHomeBroadcast(buildRequestParams(address), retryType))
            .subscribe(object : SimpleObserver<HomeBroadcastDataBean>() {
                override fun onLastCall(
                    success: Boolean,
                    data: HomeBroadcastDataBean?,
                    e: Throwable?,
                ) {
                    broadcastLiveData.value = data ?: HomeBroadcastDataBean()
                }
            })
    }

    /**
     * true returns the cached data from loadHomeData, and false returns the server data from
     * handleRemoteHome.
     */
    fun getHomeData(isRemote: Boolean): HomeRemoteBean? {
        return if (isRemote) homeDataLiveData.value else localHomeLiveData.value
    }

    /**
     * Filtering requests only post the total shop count. Unfiltered ones update pageNo and the
     * list, run the limit check and cache page 1. Failures and errors are not posted for
     * auto-refresh or filtering requests. The loading dialog is dismissed when onLastCall runs.
     */
    fun loadStoreList(requestParams: HomeStoreListRequestParams) {
        sendRequest(MainApi.fetchIndexShopList(requestParams))
            .subscribe(object : ApiObserver<RecommendStoreListDataBean>(this) {
                override fun onSuccess(data: RecommendStoreListDataBean) {
                    if (requestParams.isFiltering) {
                        totalShopLiveData.value = data.totalShopNum
                        return
                    }

                    pageNo = requestParams.pageNo
                    storeListLiveData.value = data

                    checkShopListLimit(data, requestParams)
                    cacheStoreList(data, requestParams)
                    if (requestParams.pageNo == 1) {
                        // Only the first page records the time on BannerShowTracker.
                        BannerShowTracker.lastShownTime = System.currentTimeMillis()
                    }
                }

                override fun onFailure(data: RecommendStoreListDataBean) {
                    if (requestParams.isAutoRefresh == 1 || requestParams.isFiltering) {
                        return
                    }

                    // Posting null lets observers tell a failed page apart from the error path,
                    // which posts to errorLiveData.
                    storeListLiveData.value = null
                }

                override fun onErrors(e: Throwable) {
                    if (requestParams.isAutoRefresh == 1 || requestParams.isFiltering) {
                        return
                    }

                    errorLiveData.value = e
                }

                override fun onLastCall(
                    success: Boolean,
                    data: RecommendStoreListDataBean?,
                    e: Throwable?,
                ) {
                    callView {
                        it.msgBox.dismissLoadingDialog()
                    }
                }
            })
    }

    /**
     * Acts only while filtering is true, on page 1 and with no filters. filterLiveData gets true
     * when the shop count is at or below shopSizeLimit. With a limit of 5, three shops trigger it.
     * With no properties the limit is 0, so only an empty list triggers it.
     */
    private fun checkShopListLimit(data: RecommendStoreListDataBean, requestParams: HomeStoreListRequestParams) {
        if (!filtering || requestParams.pageNo != 1 || !requestParams.filters.isNullOrEmpty()) {
            return
        }

        val count = CollectionUtils.size(data.shopList)
        if (count <= (PropertiesConfig.getProperties()?.shopSizeLimit ?: 0)) {
            filterLiveData.value = true
        }
    }

    /**
     * Clears earlier theme results, builds one source per theme score and zips them. Each source
     * emits one item, so zip emits once after every request has reached onLastCall. The sources
     * run on the io scheduler and the result is observed on the main thread. loadingLiveData
     * becomes true on emission, completion or error. An empty source list completes at once, which
     * also posts true.
     */
    @SuppressLint("CheckResult")
    fun loadHomeSections() {
        clearCachedData()
        val entities = buildThemeSources()
        // 确认所有接口都调用完成
        Observable.zip(entities) {
            return@zip true
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<Boolean>() {
                override fun onNext(isSuccess: Boolean) {
                    loadingLiveData.value = true
                }

                override fun onComplete() {
                    loadingLiveData.value = true
                }

                override fun onError(e: Throwable) {
                    loadingLiveData.value = true
                }
            })
    }

    /**
     * Caches only page 1 with no filters, as JSON under the key that loadCachedStoreList reads.
     */
    private fun cacheStoreList(data: RecommendStoreListDataBean, requestParams: HomeStoreListRequestParams) {
        if (requestParams.pageNo != 1 || !requestParams.filters.isNullOrEmpty()) {
            return
        }

        KeyValueCache.getInstance().put("key_home_store_list", JSON.toJSONString(data))
    }

    /**
     * Posts whatever onLastCall receives to floatingLiveData, null included.
     */
    private fun requestFloatingWindow() {
        sendRequest(MainApi.fetchFloatingWindow())
            .subscribe(object : SimpleObserver<FloatingWindowDataBean?>() {
                override fun onLastCall(
                    isSuccess: Boolean,
                    bean: FloatingWindowDataBean?,
                    e: Throwable?,
                ) {
                    floatingLiveData.value = bean
                }
            })
    }

    private fun createSearchHistory() = SearchHistory(
        "search_history",
        true
    )

    /**
     * Uses the bean passed in, or otherwise the server data in localHomeLiveData. A request is
     * made only for a logged-in user whose data has pandaLeagueHomeView equal to 1. A non-empty
     * red packet list goes to unionRedLiveData, and an empty or null one sets unionShownLiveData
     * to true. In every other case unionRedLiveData is cleared.
     */
    fun loadUnionRedPacket(bean: HomeRemoteBean? = null, pageId: String = "home") {
        val homeRemoteBean = bean ?: localHomeLiveData.value
        if (LoginManager.getInstance().isLoggedIn && homeRemoteBean?.pandaLeagueHomeView == 1) {
            sendRequest(MainApi.fetchUnionChannelModule(pageId))
                .subscribe(object : SimpleObserver<UnionChannelRedDataBean?>() {
                    override fun onLastCall(
                        isSuccess: Boolean,
                        bean: UnionChannelRedDataBean?,
                        e: Throwable?,
                    ) {
                        if (CollectionUtils.isNotEmpty(bean?.redPacketList)) {
                            unionRedLiveData.value = bean
                        } else {
                            unionShownLiveData.value = true
                        }
                    }
                })
            return
        }

        unionRedLiveData.value = null
    }

    /**
     * Returns a new LiveData for each call, which the request fills later. Failure posts null but
     * still tracks the event with the failure bean.
     */
    fun requestNewcomerRed(benefitNo: String): MutableLiveData<NewcomerRedContainerDataBean> {
        val liveData = MutableLiveData<NewcomerRedContainerDataBean>()
        api().request(IRedPacketApi.receiveNewcomerRed(benefitNo))
            .subscribe(object : LoadingObserver<NewcomerRedContainerDataBean>(this) {
                override fun onFailure(redContainerDataBean: NewcomerRedContainerDataBean) {
                    liveData.value = null
                    showNewcomerRed(redContainerDataBean)
                }

                override fun onSuccess(redContainerDataBean: NewcomerRedContainerDataBean) {
                    liveData.value = redContainerDataBean
                    showNewcomerRed(redContainerDataBean)
                }
            })
        return liveData
    }

    /**
     * Sends the close request for the floating window id and ignores the result.
     */
    fun requestOperation(id: Long) {
        sendRequest(MainApi.closeFloatingWindow(id))
            .subscribe(object : SimpleObserver<DefaultDataBean?>() {})
    }

    /**
     * Sends the task update and ignores the result.
     */
    fun requestUserTask(userTaskSn: String) {
        sendRequest(UserTaskApi.updateTask(userTaskSn))
            .subscribe(object : SimpleObserver<DefaultDataBean?>() {})
    }

    /**
     * Reads the home JSON cached under key_home_data_json on the io thread and falls back to an
     * empty bean. A bean without an address is ignored. Otherwise loading is hidden, the address
     * is applied silently and the bean is posted to homeDataLiveData. Read errors only hide
     * loading.
     */
    @SuppressLint("CheckResult")
    fun loadHomeData() {
        Observable.create<HomeRemoteBean> {
            val json = KeyValueCache.getInstance().getString("key_home_data_json", "")
            val bean = AppStartupHelper.jsonToObject(json, HomeRemoteBean::class.java)
            it.onNext(bean ?: HomeRemoteBean())
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val address = it.address
                if (address == null) {
                    return@subscribe
                }

                callView {
                    it.msgBox.hideLoading()
                }

                applyAddress(address, true)

                homeDataLiveData.value = it
            }, {
                callView {
                    it.msgBox.hideLoading()
                }
            })
    }

    /**
     * Reads the cached store list on the io thread. A list with no shops is ignored. Otherwise
     * pageNo is reset to 1 and the list is posted to recommendStoreLiveData. Errors are ignored.
     */
    fun loadCachedStoreList() {
        Observable.create<RecommendStoreListDataBean> {
            val json = KeyValueCache.getInstance().getString("key_home_store_list", "")
            it.onNext(AppStartupHelper.jsonToObject(json, RecommendStoreListDataBean::class.java) ?: RecommendStoreListDataBean())
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!CollectionUtils.isNotEmpty(it.shopList)) {
                    return@subscribe
                }

                pageNo = 1
                recommendStoreLiveData.value = it
            }, {
            })
    }

    /**
     * Sends the analytics distinct id to the user API. onCityChanged calls it only for logged-in
     * users, and the response is ignored.
     */
    private fun requestCityInfo() {
        api().request(
            UserApi.sendSensorsUserInfo(SensorsManager.getInstance().getDistinctId())
        ).subscribe(object : SimpleObserver<DefaultDataBean>() {
            override fun onSuccess(t: DefaultDataBean) {
            }
        })
    }

    /**
     * The profile property is set only when both the isFlagged and privacy-accepted preferences
     * are true.
     */
    fun reportCityOperating(isOperating: Boolean) {
        if (cityOperatingReported) {
            return
        }

        if (AppPreferences.getInstance().isFlagged
            && AppPreferences.getInstance().isPrivacyAccepted) {
            SensorsManager.getInstance().profileSet("city_operating", isOperating)
        }

        // Set even when the property was not sent, so later calls never report for this instance.
        cityOperatingReported = true
    }

}
