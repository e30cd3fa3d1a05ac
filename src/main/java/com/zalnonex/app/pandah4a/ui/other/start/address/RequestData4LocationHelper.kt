/*
 * Turns a device position into a located city and drives the follow-up work. requestUserLocation
 * asks the server to resolve coordinates and passes the result to processLocationInfo. That method
 * stores the city, runs country-change business, requests local notices and then decides whether
 * to offer language selection. Each completed flow ends by setting one of the two LiveData fields:
 * showLanguageLiveData with the server's language data, or goBackLiveData with true when no picker
 * is needed or a request fails.
 */
package com.zalnonex.app.pandah4a.ui.other.start.address

import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel
import com.zalnonex.app.pandah4a.base.manager.LanguageManager
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.UserLocationBean
import com.zalnonex.app.pandah4a.ui.account.common.api.IAddressApi
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessFreshCommon
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.common.api.ICommonApi
import com.zalnonex.app.pandah4a.ui.other.entity.ShowSelectLanguageDataBean
import com.zalnonex.app.pandah4a.ui.other.start.address.entity.CityLocationModel
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 位置网络请求帮助类
 */
class RequestData4LocationHelper(private val isFromLoading: Boolean = false) {
    val goBackLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val showLanguageLiveData: MutableLiveData<ShowSelectLanguageDataBean> by lazy { MutableLiveData() }

    /**
     * Holds the coordinates of the latest request. It is set as soon as the location request
     * starts, then overwritten in processLocationInfo with the coordinates the server returned.
     */
    var requestAddress: AddressBean? = null

    /**
     * Results are observed on the main thread, which the setValue calls in the callbacks require.
     */
    fun requestUserLocation(longitude: String, latitude: String) {
        Http.get(IAddressApi.requestUserLocation(longitude, latitude))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<UserLocationBean>() {
                override fun onStart() {
                    requestAddress = AddressBean(latitude, longitude)
                }

                override fun onSuccess(userLocationBean: UserLocationBean) {
                    // The server's city, country and coordinates replace the raw input, and
                    // currentPosition becomes the model's location.
                    val cityLocationModel = CityLocationModel(
                        userLocationBean.country,
                        userLocationBean.currentPositionCity,
                        userLocationBean.longitude,
                        userLocationBean.latitude
                    ).apply {
                        location = userLocationBean.currentPosition
                    }
                    processLocationInfo(cityModel = cityLocationModel)
                }

                override fun onFailure(t: UserLocationBean) {
                    goBackLiveData.setValue(true)
                }

                override fun onErrors(e: Throwable) {
                    goBackLiveData.setValue(true)
                }
            })
    }

    private fun requestShowLanguage(city: String) {
        // When no picker is needed, the flow ends here without a network call.
        if (!needShowRequestLanguage()) {
            goBackLiveData.setValue(true)
            return
        }
        Http.postBody(ICommonApi.showLanguage(city))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<ShowSelectLanguageDataBean>() {
                override fun onSuccess(showSelectLanguageDataBean: ShowSelectLanguageDataBean) {
                    showLanguageLiveData.setValue(showSelectLanguageDataBean)
                }

                override fun onFailure(t: ShowSelectLanguageDataBean) {
                    goBackLiveData.setValue(true)
                }

                override fun onErrors(e: Throwable) {
                    goBackLiveData.setValue(true)
                }
            })
    }

    /**
     * 定位结果处理
     *
     * @param cityModel
     */
    fun processLocationInfo(cityModel: CityLocationModel) {
        // This is also a public entry point. Because it can reach setValue synchronously through
        // requestShowLanguage, callers must be on the main thread.
        requestAddress = AddressBean(cityModel.latitude, cityModel.longitude)
        val userConfig = UserConfig.getInstance()
        //保存城市定位
        val locationModelEntity = LocationModel(
            cityModel.longitude,
            cityModel.latitude
        ).apply {
            this.location = cityModel.location
            this.city = cityModel.cityName
        }
        userConfig.cityLocation = locationModelEntity
        // Runs before the country-change handling, so the comparison uses the stored country
        // selection as it stood when this result arrived.
        sendDiffCountryEventByLoading(countryName = cityModel.countryName)
        // 国家变化时需要在处理的业务
        BusinessCommon.doThings4ChangeCountry(cityModel.countryName)
        BusinessFreshCommon.refreshFreshPlatformInfo()
        // 请求城市公告信息
        BusinessCommon.requestLocationNotice(
            cityModel.longitude, cityModel.latitude
        )
        // The last step chooses between the language picker and going back.
        requestShowLanguage(cityModel.cityName)
    }

    // 从启动页进入时，如果定位的国家跟本地缓存选取的国家不一致就发送埋点
    private fun sendDiffCountryEventByLoading(countryName: String) {
        // The event is sent only for flows started from the launch screen, and only when a country
        // was chosen before and differs from the located one.
        if (!isFromLoading) {
            return
        }
        val selCountry = UserConfig.getInstance().selCountry
        if (selCountry.isNullOrEmpty()) {
            return
        }
        // Sent only if the current activity is an analytics activity, with both countries reported
        // as country codes.
        if (UserConfig.getInstance().selCountry != countryName) {
            (MyActivityManager.getInstance().currentActivity as? BaseAnalyticsActivity<*, *>)?.analy?.sendEvent(
                "launch_country_change"
            ) { paramsMap ->
                paramsMap.put("last_country", CountryConfig.findByKey(UserConfig.getInstance().selCountry) {
                    CountryConfig.getCountryCode(it)
                }).put("country", CountryConfig.findByKey(countryName) {
                    CountryConfig.getCountryCode(it)
                })
            }
        }
    }

    private fun needShowRequestLanguage(): Boolean {
        // Language selection is offered only when the language manager enables the change-language
        // view and the user has not yet agreed to the privacy terms.
        val needShow = LanguageManager.getInstance().isShowChangeLanguageView && !UserConfig.getInstance().isAgreePrivacy
        return needShow
    }
}
