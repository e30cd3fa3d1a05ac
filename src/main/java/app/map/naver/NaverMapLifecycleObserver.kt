/*
 * Forwards Activity lifecycle and low-memory callbacks to a map view so that it follows one
 * activity's state. Lifecycle callbacks registered with the application are told about every
 * activity, so each lifecycle method acts only when the reporting activity equals targetActivity.
 * Low-memory notices carry no activity and are passed on without that check. A null map view makes
 * every call do nothing.
 */
package app.map.naver

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle
import com.ixrotix.panda.android.lib.map.naver.NaverMapView

/**
 * 监听[targetActivity]的生命周期和内存，控制[mapView]跟着改变状态
 */
class NaverMapLifecycleObserver(
    private val targetActivity: Activity?,
    private val mapView: NaverMapView?,
) : Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity == targetActivity) mapView?.onCreate(savedInstanceState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity == targetActivity) mapView?.onDestroy()
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity == targetActivity) mapView?.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity == targetActivity) mapView?.onResume()
    }

    /**
     * Passes the activity's own outState, so the map view's state is saved in the bundle that
     * later comes back to onActivityCreated.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (activity == targetActivity) mapView?.onSaveInstanceState(outState)
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity == targetActivity) mapView?.onStart()
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity == targetActivity) mapView?.onStop()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    override fun onLowMemory() {
        mapView?.onLowMemory()
    }

    override fun onTrimMemory(level: Int) {

    }
}
