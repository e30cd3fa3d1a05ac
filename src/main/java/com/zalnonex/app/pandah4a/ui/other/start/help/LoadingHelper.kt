/*
 * Supports the loading screen by locating the device, choosing a language-specific bottom image,
 * deciding whether to show the privacy statement dialog and running an optional pre-loading hook.
 * Location uses a lazily built PandaLocation with a 4-second timeout, and its results flow through
 * an Rx Observable to the main thread, bound to the activity until ON_DESTROY. The hook class is
 * looked up by reflection, so loading continues even when that class cannot be used.
 */
package com.zalnonex.app.pandah4a.ui.other.start.help

import android.content.Context
import android.location.Location
import android.widget.ImageView

import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel
import com.zalnonex.app.pandah4a.base.manager.LanguageManager
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.base.tool.lamda.Action
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.start.LoadingActivity
import com.zalnonex.app.pandah4a.ui.other.start.bean.LoadingResParams
import com.ixrotix.panda.android.lib.location.PandaLocation
import com.ixrotix.panda.android.lib.location.config.LocationRequestOptions
import com.ixrotix.panda.android.lib.location.listener.collection.ICurrentLocationListener
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

class LoadingHelper(val context: Context) {

    companion object {
        /**
         * Fully qualified name loaded in doActionBeforeLoading; that class needs a no-arg
         * constructor and a public onBeforeLoading(Action) method.
         */
        const val CLASS_PATH_LOADING_ACTION = "com.zalnonex.app.pandah4a.ui.other.start.helper.LoadingActionHelper"
        const val METHOD_ON_BEFORE_LOADING = "onBeforeLoading"
    }

    /**
     * Built on first use, so calling stopLocate before any request creates the instance only to
     * stop it.
     */
    private val pandaLocation by lazy {
        PandaLocation(context, LocationRequestOptions().apply {
            setTimeout(4000L)
        })
    }

    /**
     * Locate the current position and persist it
     */
    fun obtainLocation(activity: LoadingActivity, doSuccessConsumer: Consumer<LocationModel>) {
        // Each location callback emits one LocationModel, and the Observable never completes; only
        // a real fix is saved to UserConfig.gpsLocation.
        Observable.create(ObservableOnSubscribe<LocationModel> { emitter ->
            pandaLocation.getCurrentLocation(object : ICurrentLocationListener {
                override fun onCurrentLocation(location: Location?) {
                    if (location != null) {
                        LocationModel(location).let {
                            UserConfig.getInstance().gpsLocation = it
                            emitter.onNext(it)
                        }
                    } else {
                        // With no fix, the code falls back to the saved home address if both its
                        // latitude and longitude are set, and otherwise to an empty LocationModel;
                        // neither fallback is persisted.
                        val addressBean = BusinessCommon.parseObject(
                            UserConfig.getInstance().homeAddressJson, AddressBean::class.java
                        )
                        val latitudeAndLongitude = when {
                            addressBean != null && addressBean.addLatitude != null && addressBean.addLongitude != null ->
                                LocationModel(
                                    addressBean.addLongitude, addressBean.addLatitude
                                )
                            else -> null
                        } ?: LocationModel()
                        emitter.onNext(latitudeAndLongitude)
                    }
                }
            })
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        activity, Lifecycle.Event.ON_DESTROY
                    )
                )
            ).subscribe({
                // Only a model whose longitude and latitude are both non-empty reaches
                // doSuccessConsumer. The empty fallback logs get_location_time_out instead, and
                // the empty error handler swallows errors.
                if (it.longitude.isNotEmpty() && it.latitude.isNotEmpty()) {
                    doSuccessConsumer.accept(it)
                } else {
                    activity.analy.sendEvent(
                        "get_location_time_out"
                    )
                }
            }, {

            })
    }

    /**
     * Does nothing when the view is null; otherwise it applies the drawable that
     * resParams4Language picks for the current app locale.
     */
    fun resetViewParams4Language(ivBottomView: ImageView?) {
        ivBottomView ?: return
        ivBottomView.setImageResource(resParams4Language.bottomRes)
    }

    // 停止定位
    fun stopLocate() {
        pandaLocation.stopLocate()
    }

    /**
     * 是否需要弹出隐私声明弹窗
     */
    fun isNeedShowPrivacyStatementDialog() =
        !UserConfig.getInstance().isAgreePrivacy && ToolAppExt.isPublishChineseMarket4HungryPanda()

    // 弹出隐私声明弹窗
    fun showPrivacyStatementDialog(baseView: IBaseView<*>, agreeRunnable: Runnable) {
        // When the dialog is not needed, agreeRunnable is not run either, so callers must continue
        // the flow themselves.
        if (!isNeedShowPrivacyStatementDialog()) return
        BusinessCommon.showPrivacyStatementDialog(baseView, agreeRunnable)
    }

    /**
     * Traditional Chinese is tested before the exact simplified Chinese, Japanese and Korean
     * locales; any other locale, for example French, falls through to the English image.
     */
    private val resParams4Language: LoadingResParams
        get() {
            val curLocal = curLanguageLocal
            return if (LanguageManager.getInstance().isTraditionalChinese(curLocal)) {
                LoadingResParams(R.drawable.ic_loading_bottom_zh_rtw)
            } else if (LanguageManager.getInstance().isSameLocale(
                    curLocal, LanguageManager.LOCALE_SIMPLIFIED_CHINESE
                )
            ) {
                LoadingResParams(R.drawable.ic_loading_bottom_zh)
            } else if (LanguageManager.getInstance().isSameLocale(
                    curLocal, LanguageManager.LOCALE_JAPANESE
                )
            ) {
                LoadingResParams(R.drawable.ic_loading_bottom_jp)
            } else if (LanguageManager.getInstance().isSameLocale(
                    curLocal, LanguageManager.LOCALE_KOREAN
                )
            ) {
                LoadingResParams(R.drawable.ic_loading_bottom_kor)
            } else {
                LoadingResParams(R.drawable.ic_loading_bottom_en)
            }
        }

    private val curLanguageLocal: Locale
        get() = LanguageManager.getInstance().appLocale

    /**
     * True only for the FreshWrap product build on the app's first open.
     */
    fun isFreshWrapFirstOpen(): Boolean {
        return ToolAppExt.isProductFreshWrap() && UserConfig.getInstance().isFirstOpenApp
    }

    /**
     * Instantiates the hook class reflectively and invokes onBeforeLoading with the callback,
     * which the hook must then run.
     */
    fun doActionBeforeLoading(actionFinishCallback: Action) {
        try {
            val clazz = Class.forName(CLASS_PATH_LOADING_ACTION)
            val constructor = clazz.getDeclaredConstructor()
            val instance = constructor.newInstance()
            val method = clazz.getMethod(METHOD_ON_BEFORE_LOADING, Action::class.java)
            method.invoke(instance, actionFinishCallback)
        } catch (e: Exception) {
            e.printStackTrace()
            actionFinishCallback.run()
        }
    }
}
