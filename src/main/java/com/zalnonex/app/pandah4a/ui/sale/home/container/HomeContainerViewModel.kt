/*
 * Loads the home container's startup data and runs a repeating order-tip poll. requestAll zips the
 * supermarket status and index config requests. Each observer stores its result on the model, sets
 * a readiness flag and emits a default bean when the request fails, so loadingState turns true
 * once both requests have answered. The other fetch methods save their results to shared state,
 * and onCleared stops the poll.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.container

import com.zalnonex.app.pandah4a.ui.account.common.api.IAccountApi as AccountApi
import android.text.format.DateUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.logic.entity.HomeViewParams
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.AppEvaluationOffBean
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.ConfigDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.OrderPopTipDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.SuperMarketStatusDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.UserInfoDataBean
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.util3.AppEnvUtil
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.observers.DisposableObserver
import location.LocationCache
import app.flags.LanguageManager
import app.flags.LoginManager
import app.market.api.MarketApi
import app.order.api.OrderApi
import app.qualalix.AppPreferences
import scheduler.TaskScheduler
import app.advert.AppStartupHelper
import app.shortcut.AppState
import api2.UserApi

class HomeContainerViewModel(
    savedStateHandle: SavedStateHandle
) : BaseActivityViewModel<HomeViewParams>(savedStateHandle) {
    companion object

    /**
     * Nothing here sets it to false; every outcome of requestAll sets it to true, whether it
     * succeeded or failed.
     */
    val loadingState by lazy { MutableLiveData<Boolean>() }
    val popTipLiveData by lazy { MutableLiveData<OrderPopTipDataBean>() }

    var superMarketStatus: SuperMarketStatusDataBean? = null

    var config: ConfigDataBean? = null

    /**
     * Both readiness flags are cleared when this is called, before any request runs, so isReady
     * stays false until the new answers arrive.
     */
    private fun requestConfig(): Observable<ConfigDataBean> {
        superMarketLoaded = false
        userPackConfig = false
        // The request starts only when the returned Observable is subscribed, which requestAll
        // does through zip.
        return Observable.create {
            sendRequest(UserApi.getIndexConfig())
                .subscribe(ConfigObserver(this, it))
        }
    }

    private fun requestSuperMarketStatus(): Observable<SuperMarketStatusDataBean> {
        return Observable.create {
            sendRequest(MarketApi.getSuperMarketStatus())
                .subscribe(SuperMarketStatusObserver(this, it))
        }
    }

    private val refreshRunnable: Runnable = Runnable { fetchOrderPopTip() }
    /**
     * 30 seconds in a Jenkins build config, 15 seconds otherwise.
     */
    private val refreshInterval: Long
        get() = if (AppEnvUtil.getAppConfig().isJenkins()) DateUtils.SECOND_IN_MILLIS * 30 else DateUtils.SECOND_IN_MILLIS * 15

    private fun registerRefreshTimer() {
        // The runnable is cancelled first, so repeated calls from fetchOrderPopTip do not stack a
        // second schedule of the same runnable.
        TaskScheduler.getBackgroundExecutor().cancel(refreshRunnable)
        TaskScheduler.getBackgroundExecutor()
            .scheduleAtFixedDelay(refreshInterval, refreshRunnable)
    }

    fun unregisterRefreshTimer() {
        TaskScheduler.getBackgroundExecutor().cancel(refreshRunnable)
    }

    fun requestAll() {
        val list = ArrayList<Observable<*>>()
        list.add(requestSuperMarketStatus())
        list.add(requestConfig())
        // Each observer emits one value, even on failure, so zip fires once both requests have
        // finished.
        Observable.zip(list) { true }
            .subscribeOn(scheduler.SchedulerProvider.io())
            .observeOn(scheduler.SchedulerProvider.mainThread())
            .subscribe(object : DisposableObserver<Boolean>() {
                override fun onNext(t: Boolean) {
                    loadingState.value = true
                }

                // A failed zip also ends loading.
                override fun onError(t: Throwable) {
                    loadingState.value = true
                }

                override fun onComplete() {
                    loadingState.value = true
                }
            })
    }

    class SuperMarketStatusObserver(
        private val model: HomeContainerViewModel,
        private val emitter: ObservableEmitter<SuperMarketStatusDataBean>
    ) : SimpleObserver<SuperMarketStatusDataBean>() {
        override fun onSuccess(t: SuperMarketStatusDataBean) {
            AppPreferences.getInstance().setTabIndex(t.ageLimit)
        }

        /**
         * Runs after success or failure. A null result becomes a default bean, so zip still
         * receives a value and superMarketLoaded is set even when the request fails.
         */
        override fun onLastCall(
            isSucceed: Boolean,
            t: SuperMarketStatusDataBean?,
            e: Throwable?
        ) {
            model.superMarketStatus = t ?: SuperMarketStatusDataBean()
            model.superMarketLoaded = true
            emitter.onNext(t ?: SuperMarketStatusDataBean())
        }
    }

    class ConfigObserver(
        private val model: HomeContainerViewModel,
        private val emitter: ObservableEmitter<ConfigDataBean>
    ) : SimpleObserver<ConfigDataBean>() {
        override fun onLastCall(isSucceed: Boolean, t: ConfigDataBean?, e: Throwable?) {
            val data = t ?: ConfigDataBean()
            model.config = data
            // True unless the locale is Chinese and the user is logged out. For example, Chinese
            // and logged out gives false, so userPackConfig is false and isReady stays false.
            val validator =
                ((LanguageManager.getInstance().isAppLocaleChinese == true && LoginManager.getInstance().isLoggedIn)
                        || LanguageManager.getInstance().isAppLocaleChinese != true)
            model.userPackConfig = data.isUserPackConfig && validator
            AppStartupHelper.saveUserPackConfig(data)
            emitter.onNext(data)
        }
    }

    /**
     * The observers set these flags and requestConfig resets them; isReady needs both to be true.
     */
    var superMarketLoaded = false
    var userPackConfig = false
    fun fetchEvaluationOff() {
        // The request is sent only when the last update has expired and the user is logged in.
        if (!AppStartupHelper.isLastUpdateExpired() || !LoginManager.getInstance().isLoggedIn) {
            return
        }
        sendRequest(OrderApi.fetchAppEvaluation(null)).subscribe(EvaluationOffObserver())
    }

    class EvaluationOffObserver : SimpleObserver<AppEvaluationOffBean>() {
        override fun onSuccess(t: AppEvaluationOffBean) {
            // Any other isShow value leaves the stored AppState value unchanged.
            if (t.isShow == 1) {
                AppState.evaluationOff = t
            }
        }
    }

    /**
     * Only a call that passes both checks schedules refreshRunnable, which calls this method
     * again. A failed check returns before anything is scheduled or requested.
     */
    fun fetchOrderPopTip() {
        val validStatus = LanguageManager.getInstance().isAppLocaleChinese ||
                LocationCache.isOrderTipEnabled()

        if (!validStatus) {
            return
        }

        if (!LoginManager.getInstance().isLoggedIn) {
            return
        }

        registerRefreshTimer()

        sendRequest(OrderApi.fetchOrderTip()).subscribe(object : SimpleObserver<OrderPopTipDataBean>() {
            override fun onSuccess(t: OrderPopTipDataBean) {
                popTipLiveData.value = t
            }

        })
    }

    fun fetchUserInfo() {
        if (!LoginManager.getInstance().isLoggedIn) {
            return
        }
        val userId = AppPreferences.getInstance().getUserId()
        val userPhone = AppPreferences.getInstance().getUserPhone()
        // The request is sent only when the stored id is 0 or the phone is empty, so a complete
        // profile causes no request.
        if (0L == userId || StringUtils.isEmpty(userPhone)) {
            api().request(AccountApi.getUserId())
                .subscribe(UserInfoObserver())
        }
    }

    class UserInfoObserver : SimpleObserver<UserInfoDataBean>() {
        override fun onSuccess(t: UserInfoDataBean) {
            AppPreferences
                .getInstance()
                .setUserId(t.userId)
                .setUserPhone(t.userTelephone)
                .setCountryCode(t.getCallingCode())
                .apply()
        }
    }

    override fun onCleared() {
        // Stops the poll so refreshRunnable does not keep calling into this cleared model.
        unregisterRefreshTimer()
    }

    fun isReady(): Boolean {
        // userPackConfig must also be true, so a config without user pack, or a false validator,
        // keeps this false even after both loads.
        return superMarketLoaded && userPackConfig
    }
}
