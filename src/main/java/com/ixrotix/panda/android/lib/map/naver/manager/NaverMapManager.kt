/*
 * Configures the Naver map SDK with a client ID, records any authentication failure in a flag, and
 * attaches one lifecycle observer for a map view to the application's activity and component
 * callbacks. initSdk must run before registerMapViewLifeCycle, because registration goes through
 * the application that initSdk stores. Only the most recently registered observer is tracked, so
 * only that one can be unregistered.
 */
package com.ixrotix.panda.android.lib.map.naver.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import com.ixrotix.panda.android.lib.map.naver.NaverMapView
import com.ixrotix.panda.android.lib.map.naver.helper.NaverMapViewLifecycle
import com.naver.maps.map.NaverMapSdk
import java.lang.ref.WeakReference

@SuppressLint("StaticFieldLeak")
object NaverMapManager {
    /**
     * Set to true by the SDK's auth-failure listener and never reset in this object, so it stays
     * true for the rest of the process.
     */
    internal var isAuthFailed = false
        private set

    private var applicationWeakRef: WeakReference<Application?>? = null
    private var lifecycleObserverRef: WeakReference<NaverMapViewLifecycle>? = null

    @JvmStatic
    fun initSdk(context: Application, clientId: String) {
        applicationWeakRef = WeakReference(context)
        // The SDK instance is looked up from the application, so the same instance is later used
        // to attach the failure listener.
        NaverMapSdk.getInstance(context).client = NaverMapSdk.NaverCloudPlatformClient(clientId)
        listenerAuth(context)
    }

    private fun listenerAuth(context: Context) {
        NaverMapSdk.getInstance(context.applicationContext).setOnAuthFailedListener { it ->
            it.printStackTrace()
            isAuthFailed = true
            if (it is NaverMapSdk.UnauthorizedClientException || it is NaverMapSdk.QuotaExceededException) {
                // 발급받은 클라이언트 ID가 정확하지 않거나 도메인과 매칭되지 않는 등 정상적인 사용자 인증에 실패함
            } else if (it is NaverMapSdk.ClientUnspecifiedException) {
                // 클라이언트 ID를 설정하지 않는 경우
            } else {
                // 알 수 없는 이유로 인증이 실패하는 경우. 자세한 이유는 AuthFailedException.getCause() 에서 확인할 수 있음
            }
        }
    }

    internal fun registerMapViewLifeCycle(activity: Activity, mapView: NaverMapView) {
        lifecycleObserverRef = WeakReference(
            NaverMapViewLifecycle(
                activity,
                mapView
            )
        )
        val lifecycleObserver =
            lifecycleObserverRef?.get() ?: return
        // If initSdk was never called, applicationWeakRef is null and both registrations do
        // nothing.
        applicationWeakRef?.get()?.registerActivityLifecycleCallbacks(lifecycleObserver)
        applicationWeakRef?.get()?.registerComponentCallbacks(lifecycleObserver)
    }

    internal fun unRegisterMapViewLifeCycle() {
        if (lifecycleObserverRef != null) {
            val lifecycleObserver =
                lifecycleObserverRef?.get()
            if (lifecycleObserver != null) {
                applicationWeakRef?.get()?.unregisterActivityLifecycleCallbacks(lifecycleObserver)
                applicationWeakRef?.get()?.unregisterComponentCallbacks(lifecycleObserver)
            }
        }
        // Cleared even when the observer was already collected, so a repeated call does nothing.
        lifecycleObserverRef = null
    }
}
