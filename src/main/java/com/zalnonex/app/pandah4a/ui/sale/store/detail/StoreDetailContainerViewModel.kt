/*
 * Backs the store-detail container screen with two independent loaders and a deeplink-driven
 * address refresh. Each loader call returns its own LiveData, filled later by a request observer.
 * getStoreType shows a loading indicator, posts the result on success, navigates back on failure
 * or error, and hides the loading in its last-call hook. refreshByDeeplink reads a nested url from
 * the fresh deeplink and goes on only when the country is GB or CN, pfPreSale is 1, and both
 * coordinates are present. It then looks up the user location, turns it into an AddressBean and
 * submits it through ChangeAddressHelper. When that change completes, the chain resets the reissue
 * state, clears the saved home address id and broadcasts the new address.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.UserLocationBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreTypeBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.CodecUtils
import com.ixrotix.panda.android.lib.tool.UriUtils
import com.ixrotix.panda.android.lib.tool.StringUtils

import app.api2.AddressApi

import app.popup.reissue.ReissueRedManager

import app.fresh.util.PlatformInfoLoader

import app.flags.LiveDataCache

import app.config3.CountryConfigHelper

import app.qualalix.AppPreferences

import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

import shop.api.ShopApi

import com.zalnonex.app.pandah4a.ui.account.address.select.ChangeAddressHelper
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig

import app.market.api.MarketApi

/**
 * 类描述：商铺详情 viewModel
 */
class StoreDetailContainerViewModel(savedStateHandle: SavedStateHandle) : BaseActivityViewModel<StoreDetailViewParams>(savedStateHandle) {


    /**
     * Every call sends a new request and returns a new LiveData. The value is posted from the
     * observer's last-call hook, so it may be null because that parameter is nullable.
     */
    fun getFreshPlatformInfo(): LiveData<FreshPlatformInfoBean> {
        val data = MutableLiveData<FreshPlatformInfoBean>()
        sendRequest(MarketApi.getFreshPlatformInfo()).subscribe(FreshPlatformInfoObserver(data))
        return data
    }

    /**
     * The loading indicator is shown before dispatch. On failure or error the LiveData gets no
     * value, and the screen navigates back instead.
     */
    fun getStoreType(): LiveData<StoreTypeBean> {
        val data = MutableLiveData<StoreTypeBean>()
        callView { it.msgBox.showLoading() }

        api().dispatch(ShopApi.loadStoreType(viewParams.getStoreId()))
            .subscribe(object : ApiObserver<StoreTypeBean>(this@StoreDetailContainerViewModel) {
                override fun onFailure(entity: StoreTypeBean) {
                    callView { it.navi.back() }
                }

                override fun onSuccess(entity: StoreTypeBean) = data.postValue(entity)

                override fun onErrors(throwable: Throwable) {
                    callView { it.navi.back() }
                }

                // The market page opens in this container without dismissing the loading.
                override fun onLastCall(isError: Boolean, result: StoreTypeBean?, e: Throwable?) {
                    // Hides the loading indicator that getStoreType showed before dispatch.
                    callView { it.msgBox.hideLoading() }
                }
            })
        return data
    }

    /**
     * Declared as a nested class, not an inner one, so it holds only the LiveData passed in and no
     * reference to the view model.
     */
    class FreshPlatformInfoObserver(private val data: MutableLiveData<FreshPlatformInfoBean>) : SimpleObserver<FreshPlatformInfoBean>() {
        override fun onSuccess(result: FreshPlatformInfoBean) {
            // Platform info is persisted only here. Feeding the LiveData is left to onLastCall.
            PlatformInfoLoader.savePlatformInfo(result)
        }

        override fun onLastCall(cache: Boolean, result: FreshPlatformInfoBean?, throwable: Throwable?) {
            super.onLastCall(cache, result, throwable)
            // Posts whatever result reaches the last call, including null.
            data.postValue(result)
        }
    }

    /**
     * Reads the location from the fresh deeplink (pre-sale, GB/CN only) and updates the home address;
     * otherwise [unRefreshCallback] is invoked.
     */
    fun refreshByDeeplink(unRefreshCallback: () -> Unit, refreshCallback: () -> Unit) {
        // The deeplink carries an encoded url query parameter, which is decoded here. Its own
        // query holds pfPreSale, longitude and latitude.
        val url = CodecUtils.urlDecode(UriUtils.getQueryParamValue(viewParams.freshDeeplink, "url"))
        // For example, a decoded url with pfPreSale=1 in GB goes on to the coordinate check. The
        // same url with pfPreSale=0, or with the country set to FR, calls unRefreshCallback.
        if (StringUtils.isNullOrEmpty(url)
            || (CountryConfigHelper.getCountryCode() != "GB" && CountryConfigHelper.getCountryCode() != "CN")
            ||  NumberUtils.toInt(UriUtils.getQueryParamValue(url, "pfPreSale")) != 1
        ) {
            unRefreshCallback.invoke()
        } else {
            val lng = UriUtils.getQueryParamValue(url, "longitude")
            val lat = UriUtils.getQueryParamValue(url, "latitude")
            // Both coordinates must have content; if either is missing, nothing is requested.
            if(StringUtils.hasContent(lng) && StringUtils.hasContent(lat) ) {
                sendRequest(AddressApi.getUserLocation(lng,lat)).subscribe(object : SimpleObserver<UserLocationBean>(){
                    // The last-call hook runs the handling whatever the outcome. refreshCallback
                    // is invoked even when no address change follows.
                    override fun onLastCall(cache: Boolean, result: UserLocationBean?, throwable: Throwable?) {
                        handleUserLocation(result)
                        refreshCallback()
                    }
                })
            } else {
                unRefreshCallback.invoke()
            }

        }
    }

    private fun handleUserLocation(result: UserLocationBean?) {
        // A null result or one that is not logic-ok skips the address change silently. The
        // caller's refreshCallback still runs.
        if (null == result || !result.isLogicOk) return

        val bean = toAddressBean(result)
        callView { it.submitAddressChange(bean) }
    }

    /**
     * Written as an extension on the view so that ChangeAddressHelper is built with the view as
     * its host. The country comes from the user's selected country.
     */
    private fun BaseView<*>.submitAddressChange(bean: AddressBean) {
        // saveHomeAddress runs only through this completion callback, with the AddressBean the
        // helper passes back.
        ChangeAddressHelper(this).changeAddress(UserConfig.getInstance().selCountry, bean, changeAddressLastCallback = {
            saveHomeAddress(it)
        })
    }

    private fun saveHomeAddress(it: AddressBean) {
        ReissueRedManager.getInstance().resetState(true)
        // Sets the stored home address id to 0 and commits it, so the home selection no longer
        // points at a saved address.
        AppPreferences.getInstance().setKeyHomeSelAddressId(0).commit()
        // Listeners on this event key receive the new address.
        LiveDataCache.getInstance().getLiveData<AddressBean>("event_key_home_address_changed").postValue(it)
    }

    /**
     * Converts the user location into an address bean.
     */
    private fun toAddressBean(result: UserLocationBean): AddressBean {
        // Only country, coordinates, location text and city are copied. Every other AddressBean
        // field keeps its default.
        val addressBean = AddressBean()
        addressBean.addCountry = result.country
        addressBean.addLatitude = result.latitude
        addressBean.addLongitude = result.longitude
        addressBean.addLocation = result.currentPosition
        addressBean.addCity = result.currentPositionCity
        return addressBean
    }
}
