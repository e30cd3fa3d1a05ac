/*
 * Turns a user position into an app-wide selected city and then decides whether language-selection
 * data is needed. requestCityLocation resolves coordinates over the network into a
 * CityLocationModel and passes it to applyCityLocation. applyCityLocation stores the location in
 * preferences, runs the country and platform hooks, and finally calls loadLanguageData. Outcomes
 * reach the UI through two LiveData: the language bean on success, and a true flag for any failure
 * or skipped load. Callbacks are observed on the main thread, which is why setValue is used.
 */
package app.address3

import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.UserLocationBean
import com.zalnonex.app.pandah4a.ui.other.entity.ShowSelectLanguageDataBean
import com.zalnonex.app.pandah4a.ui.other.start.address.entity.CityLocationModel
import api2.UserApi
import app.api2.AddressApi
import app.advert.AppStartupHelper
import app.config3.CountryConfigHelper
import app.qualalix.AppPreferences
import app.fresh.util.PlatformInfoLoader
import app.flags.ActivityStack
import app.flags.LanguageManager
import scheduler.SchedulerProvider
import net.jalvovia.RequestHelper

/**
 * The flag only gates the country-change analytics event; the default false means no event.
 */
class LocationViewModel(private val countryChangeEnabled: Boolean = false) {

    /**
     * Created lazily and exposed through the getters, so observers and writers share one instance.
     */
    private val loadFailedData by lazy { MutableLiveData<Boolean>() }
    private val languageData by lazy { MutableLiveData<ShowSelectLanguageDataBean>() }
    /**
     * Raw request coordinates are set in onStart, then replaced by the model's coordinates in
     * applyCityLocation.
     */
    var address: AddressBean? = null

    /**
     * True only for a non-simplified-Chinese app language while the privacy prompt is still
     * unaccepted.
     */
    private fun needsLocationUpdate(): Boolean =
            LanguageManager.getInstance().isNonSimplifiedChinese() && !AppPreferences.getInstance().isPrivacyAccepted

    private fun loadLanguageData(countryCode: String) {
        // The failure flag doubles as "nothing to load", letting observers move on without a
        // request.
        if (!needsLocationUpdate()) {
            loadFailedData.setValue(true)
            return
        }
        RequestHelper.requestWithHeaders(UserApi.getShowSelectLanguage(countryCode))
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(object : SimpleObserver<ShowSelectLanguageDataBean>() {
                    override fun onFailure(t: ShowSelectLanguageDataBean) {
                        loadFailedData.setValue(true)
                    }

                    override fun onSuccess(showSelectLanguageDataBean: ShowSelectLanguageDataBean) {
                        languageData.setValue(showSelectLanguageDataBean)
                    }

                    override fun onErrors(e: Throwable) {
                        loadFailedData.setValue(true)
                    }
                })
    }

    /**
     * Reports only when enabled, a previous country is stored and it differs from the new one.
     * Both values are mapped through CountryConfigHelper before sending.
     */
    private fun trackCountryChange(countryName: String) {
        if (!countryChangeEnabled) return
        val previousCountry = AppPreferences.getInstance().selectedCountry
        if (previousCountry.isNullOrEmpty() || previousCountry == countryName) return

        // No event is sent unless the top activity is a BaseAnalyticsActivity.
        val topActivity = ActivityStack.getInstance().topActivity
        if (topActivity is BaseAnalyticsActivity<*, *>) {
            topActivity.analy?.reportSegment("launch_country_change") { params ->
                params.put("last_country", CountryConfigHelper.transformConfig(AppPreferences.getInstance().selectedCountry) { CountryConfigHelper.resolveCountryCode(it) })
                    .put("country", CountryConfigHelper.transformConfig(countryName) { CountryConfigHelper.resolveCountryCode(it) })
            }
        }
    }

    fun getLoadFailedLiveData(): MutableLiveData<Boolean> = loadFailedData

    fun getLanguageLiveData(): MutableLiveData<ShowSelectLanguageDataBean> = languageData

    /**
     * Runs before AppStartupHelper.onCountryChanged, so trackCountryChange compares against the
     * stored country as it is at that point.
     */
    fun applyCityLocation(cityModel: CityLocationModel) {
        // AddressBean takes latitude first while LocationModel takes longitude first; keep each
        // argument order when editing.
        address = AddressBean(cityModel.latitude, cityModel.longitude)
        val preferences = AppPreferences.getInstance()
        val selectedLocation = LocationModel(cityModel.longitude, cityModel.latitude)
        selectedLocation.location = cityModel.location
        selectedLocation.setCity(cityModel.cityName)
        preferences.selectedLocation = selectedLocation
        trackCountryChange(cityModel.countryName)
        AppStartupHelper.onCountryChanged(cityModel.countryName)
        PlatformInfoLoader.refreshPlatformInfo()
        AppStartupHelper.reportLocationNotice(cityModel.longitude, cityModel.latitude)
        loadLanguageData(cityModel.cityName)
    }

    fun requestCityLocation(longitude: String, latitude: String) {
        RequestHelper.request(AddressApi.getUserLocation(longitude, latitude))
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(object : SimpleObserver<UserLocationBean>() {
                    override fun onFailure(t: UserLocationBean) {
                        loadFailedData.setValue(true)
                    }

                    override fun onSuccess(userLocationBean: UserLocationBean) {
                        val cityModel = CityLocationModel(
                                userLocationBean.country,
                                userLocationBean.currentPositionCity,
                                userLocationBean.longitude,
                                userLocationBean.latitude
                        )
                        cityModel.location = userLocationBean.currentPosition
                        applyCityLocation(cityModel)
                    }

                    override fun onErrors(e: Throwable) {
                        loadFailedData.setValue(true)
                    }

                    // Sets address before any response, so it is non-null while the request runs,
                    // even if the request then fails.
                    override fun onStart() {
                        address = AddressBean(latitude, longitude)
                    }
                })
    }

}
