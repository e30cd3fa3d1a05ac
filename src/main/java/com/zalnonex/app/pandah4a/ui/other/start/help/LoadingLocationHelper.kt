/*
 * Supports the loading screen: it picks a locale-specific bottom image, runs an optional
 * pre-loading step found by reflection, decides whether to show the privacy dialog, and requests a
 * current location. requestLocation turns LocationClient's callback into an Rx Observable that
 * subscribes on the IO scheduler, delivers on the main thread and is disposed at the activity's
 * ON_DESTROY. A null fix falls back to the saved home address, or else to an empty LocationModel.
 * The location client is built lazily on first use.
 */
package com.zalnonex.app.pandah4a.ui.other.start.help

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.widget.ImageView
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.base.tool.lamda.Action as ActionCallback
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel
import com.zalnonex.app.pandah4a.ui.other.start.LoadingActivity
import com.ixrotix.panda.android.lib.location.LocationClient
import com.ixrotix.panda.android.lib.location.listener.collection.CurrentLocationListener
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.advert.AppStartupHelper as CommonUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import app.flags.LanguageManager
import app.loading.params.LoadingResParams
import location.LocationRequest2
import app.resources3.DrawableIds
import app.qualalix.AppPreferences
import app.util3.AppEnvUtil

class LoadingLocationHelper(private val context: Context) {

    companion object

    private val appLocale2: Locale
        get() = LanguageManager.getInstance().appLocale

    //region   ===============================================  启动page图片地址 ============================================
    private val bottomImage2: LoadingResParams
        get() {
            val locale = this.appLocale2

            // Traditional Chinese is tested before the simplified-Chinese comparison, so it takes
            // precedence; a locale matching none of the four gets the English image.
            return if (LanguageManager.getInstance().isTraditionalChinese(locale)) {
                LoadingResParams(DrawableIds.ic_loading_bottom_zh_rtw)
            } else if (LanguageManager.getInstance().isSameLanguage(locale, LanguageManager.LOCALE_ZH_HANS)) {
                LoadingResParams(DrawableIds.ic_loading_bottom_zh)
            } else if (LanguageManager.getInstance().isSameLanguage(locale, LanguageManager.LOCALE_JA)) {
                LoadingResParams(DrawableIds.ic_loading_bottom_jp)
            } else if (LanguageManager.getInstance().isSameLanguage(locale, LanguageManager.LOCALE_KO)) {
                LoadingResParams(DrawableIds.ic_loading_bottom_kor)
            } else {
                LoadingResParams(DrawableIds.ic_loading_bottom_en)
            }
        }
    //endregion


    //region   ===============================================  初始化 ============================================

    /**
     * 位置信息
     */
    private val locationClientLazy = lazy { createLocationClient() }

    private val locationClient: LocationClient
        get() = locationClientLazy.value

    private fun createLocationClient(): LocationClient {
        val locationRequest = LocationRequest2()
        locationRequest.setIntervalMillis(4000L)
        return LocationClient(context, locationRequest)
    }

    //endregion

    //region   ===============================================  判断是否已同意隐私弹框 ============================================

    fun runBeforeLoadingAction(actionFinishCallback: ActionCallback) {
        // 通过反射调用加载前处理，失败时直接回调
        try {
            // The class is looked up by name at run time; if it is absent, has no no-arg
            // constructor, or has no onBeforeLoading(Action) method, the catch runs the callback
            // itself so loading still proceeds.
            val cls =
                    Class.forName("com.zalnonex.app.pandah4a.ui.other.start.helper.LoadingActionHelper")
            val activityHelpInfo = cls.getDeclaredConstructor().newInstance()
            val method = cls.getMethod(
                "onBeforeLoading",
                ActionCallback::class.java
            )
            method.invoke(activityHelpInfo, actionFinishCallback)
        } catch (e: Exception) {
            e.printStackTrace()
            actionFinishCallback.run()
        }
    }

    fun isLocationReady(): Boolean {
        return AppEnvUtil.isPreviewEnv() && AppPreferences.getInstance().isFlagged
    }

    fun shouldShowLocationGuide(): Boolean {
        // The guide applies only while privacy is not yet accepted, and only when the
        // China-or-Huawei check holds.
        return !AppPreferences.getInstance().isPrivacyAccepted && AppEnvUtil.isChinaOrHuawei()
    }

    /**
     * Bridges the single location callback into the Observable; it calls only onNext, never
     * onComplete or onError, so the stream ends only when disposed.
     */
    class LocationEmitterListener(private val emitter: ObservableEmitter<LocationModel>) : CurrentLocationListener {
        override fun onCurrentLocation(location: Location?) {

            if (location != null) {
                val locationModel = LocationModel(location)
                // A real fix is saved as the home location before it is emitted.
                AppPreferences.getInstance().setHomeLocation(locationModel)
                emitter.onNext(locationModel)
            } else {
                val addressBean = CommonUtils.jsonToObject(
                    AppPreferences.getInstance().homeAddress,
                    AddressBean::class.java
                )
                var locationModel: LocationModel? = null
                // Coordinates come from the saved home-address JSON only when both latitude and
                // longitude are present; otherwise an empty LocationModel is emitted, which
                // requestLocation treats as a timeout.
                if (addressBean != null && addressBean.addLatitude != null && addressBean.addLongitude != null) {
                    locationModel = LocationModel(
                        addressBean.addLongitude, addressBean.addLatitude
                    )
                }
                if (locationModel == null) {
                    locationModel = LocationModel()
                }
                emitter.onNext(locationModel)
            }
        }
    }

    /**
     * Success needs both longitude and latitude to be non-empty; an empty model or an error is
     * tracked as the get_location_time_out event and never reaches doSuccessConsumer.
     */
    @SuppressLint("MissingPermission")
    fun requestLocation(activity: LoadingActivity, doSuccessConsumer: Consumer<LocationModel>) {
        Observable.create<LocationModel> { emitter ->
            locationClient.requestCurrentLocation(LocationEmitterListener(emitter))
        }.subscribeOn(scheduler.SchedulerProvider.io())
            .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(
                    { locationModel: LocationModel ->
                        if (locationModel.longitude.isNotEmpty() && locationModel.latitude.isNotEmpty()) {
                            doSuccessConsumer.accept(locationModel)
                        } else {
                            activity.analy.trackEvent("get_location_time_out")
                        }
                    }
                ) { throwable: Throwable? ->
                    throwable?.printStackTrace()
                    activity.analy.trackEvent("get_location_time_out")
                }
    }

    //endregion

    /**
     * 设置底部图片
    */
    fun setBottomImage(ivLoadingBottom: ImageView?) {
        ivLoadingBottom ?: return

        ivLoadingBottom.setImageResource(bottomImage2.bottomRes)
    }

    /**
     * 需要时显示隐私协议弹框
     *
     * @param baseView 用于显示弹框的视图
     * @param agreeRunnable 同意后执行的回调
     */
    fun runAfterLocationCheck(baseView: BaseView<*>, agreeRunnable: Runnable) {
        // Returns without running agreeRunnable when no guide is needed, so the caller has to
        // continue on its own in that case.
        if (!shouldShowLocationGuide()) {
            return
        }
        CommonUtils.showPrivacyStatementDialog(baseView, agreeRunnable)
    }

    fun stopLocation() {
        // Reading locationClient here creates the client if requestLocation was never called.
        locationClient.stopLocation()
    }
}
