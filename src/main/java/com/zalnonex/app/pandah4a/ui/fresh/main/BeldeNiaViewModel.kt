/*
 * Fetches fresh-platform info and floating-advert data and hands the results to the UI through
 * LiveData. fetchPlatformInfo builds a new LiveData on every call. On success it also stores the
 * response as JSON in app preferences and, in the preview environment, asks for the common config.
 * fetchFloatAdvert keeps one shared Disposable, so starting a new advert request cancels the one
 * before it, and it posts the result into floatAdvertData. The other two LiveData holders are only
 * created and exposed.
 */
package com.zalnonex.app.pandah4a.ui.fresh.main

import app.api.HomeAdvertApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.common.function.ProtectedUnPeekLiveData
import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.FloatAdvertBean
import com.zalnonex.app.pandah4a.ui.fresh.main.entity.BeldeNiaViewParams
import com.ixrotix.panda.android.lib.tool.JsonUtils
import app.util3.AppEnvUtil
import io.reactivex.disposables.Disposable
import app.market.api.MarketApi
import app.qualalix.AppPreferences
import app.advert.AppStartupHelper

class BeldeNiaViewModel(handle: SavedStateHandle?) : BaseActivityViewModel<BeldeNiaViewParams>(handle) {
    /**
     * Created lazily, on the first call to its getter.
     */
    private val unPeekLongData by lazy { ProtectedUnPeekLiveData<Long>() }

    private val stringData by lazy { MutableLiveData<String>() }

    private val floatAdvertData by lazy { MutableLiveData<FloatAdvertBean>() }

    /**
     * Subscription of the latest float-advert request; it is replaced on each call to
     * fetchFloatAdvert.
     */
    private var disposable: Disposable? = null

    fun getUnPeekLongLiveData(): ProtectedUnPeekLiveData<Long> {
        return unPeekLongData
    }

    fun getFloatAdvertLiveData(): MutableLiveData<FloatAdvertBean> {
        return floatAdvertData
    }

    fun getStringLiveData(): MutableLiveData<String> {
        return stringData
    }

    /**
     * Each call returns its own LiveData, so observers of an earlier call never receive the
     * results of a later one.
     */
    fun fetchPlatformInfo(): LiveData<FreshPlatformInfoBean> {
        val freshPlatformInfoLiveData = MutableLiveData<FreshPlatformInfoBean>()
        sendRequest(MarketApi.getFreshPlatformInfo())
            .subscribe(object : LoadingObserver<FreshPlatformInfoBean>(this) {
                override fun onLastCall(success: Boolean, bean: FreshPlatformInfoBean?, throwable: Throwable?) {
                    super.onLastCall(success, bean, throwable)
                    // bean is nullable in this callback, so observers of the returned LiveData
                    // must handle a null value.
                    freshPlatformInfoLiveData.postValue(bean)
                }

                override fun onSuccess(freshPlatformInfoBean: FreshPlatformInfoBean) {
                    // Stores the whole response serialized to JSON, not a single field of it.
                    AppPreferences.getInstance()
                        .setRegionCode(JsonUtils.toJson(freshPlatformInfoBean)).apply()
                    if (AppEnvUtil.isPreviewEnv()) {
                        AppStartupHelper.requestCommonConfig()
                    }
                }
            })
        return freshPlatformInfoLiveData
    }

    fun fetchFloatAdvert(advertApplyLocationType: Long? = null) {
        // Cancels the previous request, if any, so an older, slower response cannot overwrite a
        // newer one.
        disposable?.dispose()
        api().request(HomeAdvertApi.fetchFloatWindowAd(advertApplyLocationType))
            .doOnSubscribe { disposable = it }
            .subscribe(object : SimpleObserver<FloatAdvertBean>() {
                override fun onLastCall(success: Boolean, bean: FloatAdvertBean?, throwable: Throwable?) {
                    // Posts a possibly null bean; postValue lets this callback run off the main
                    // thread.
                    getFloatAdvertLiveData().postValue(bean)
                }
            })
    }
}
