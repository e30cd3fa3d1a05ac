/*
 * Backs web view screens with a logout flag, a share button check and a loader for platform info.
 * Each read of platformInfo sends a new request and returns a new LiveData. On success, the bean
 * is saved through PlatformInfoLoader and set on LanvaRioManager.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.market.api.MarketApi
import fresh.cart.LanvaRioManager
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams
import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import app.fresh.util.PlatformInfoLoader

open class WebViewViewModel<TParams : WebViewViewParams>(handle: SavedStateHandle?) :
    BaseActivityViewModel<TParams>(handle) {

    companion object

    val logoutLiveData: MutableLiveData<Boolean> by lazy {
        createBooleanLiveData()
    }

    private fun createBooleanLiveData(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }

    val platformInfo: LiveData<FreshPlatformInfoBean>
        get() {
            val liveData = MutableLiveData<FreshPlatformInfoBean>()
            sendRequest(MarketApi.getFreshPlatformInfo())
                .subscribe(object : SimpleObserver<FreshPlatformInfoBean>() {
                    override fun onSuccess(freshPlatformInfoBean: FreshPlatformInfoBean) {
                        PlatformInfoLoader.savePlatformInfo(freshPlatformInfoBean)
                        LanvaRioManager.getInstance().platformInfo = freshPlatformInfoBean
                    }

                    override fun onLastCall(
                        isSuccess: Boolean,
                        bean: FreshPlatformInfoBean?,
                        t: Throwable?
                    ) {
                        // Posts whether or not the request succeeded. A null bean becomes an empty
                        // FreshPlatformInfoBean, so observers get a non-null value either way.
                        liveData.postValue(bean ?: FreshPlatformInfoBean())
                    }
                })
            return liveData
        }

    fun isShareButtonEnabled(): Boolean {
        // True only when shareButtonFlag is exactly 1.
        return 1 == viewParams!!.shareButtonFlag
    }

    fun requestLogoutSuccess() {
        // Sets value rather than calling postValue, so this must be called on the main thread.
        logoutLiveData.value = true
    }
}
