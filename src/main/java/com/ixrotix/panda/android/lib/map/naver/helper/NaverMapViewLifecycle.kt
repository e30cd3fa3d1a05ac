/*
 * Forwards activity lifecycle events to a NaverMapView, so a map hosted in one activity follows it
 * from create to destroy. As ActivityLifecycleCallbacks it receives events for every activity once
 * registered with the Application, and passes on only those for mapActivity. Both constructor
 * values are nullable, so every forward does nothing when the view is null.
 */
package com.ixrotix.panda.android.lib.map.naver.helper

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle
import com.ixrotix.panda.android.lib.map.naver.NaverMapView

class NaverMapViewLifecycle(
    private val mapActivity: Activity?,
    private val mapView: NaverMapView?
) :
    Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    fun getMapView(): NaverMapView? {
        return this.mapView
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The comparison is with the stored activity; if mapActivity is null, no activity matches
        // and no lifecycle call is forwarded.
        if (activity == mapActivity) {
            mapView?.onCreate(savedInstanceState)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity == mapActivity) {
            mapView?.onStart()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity == mapActivity) {
            mapView?.onResume()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity == mapActivity) {
            mapView?.onPause()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity == mapActivity) {
            mapView?.onStop()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (activity == mapActivity) {
            mapView?.onSaveInstanceState(outState)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity == mapActivity) {
            mapView?.onDestroy()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    override fun onLowMemory() {
        // Unlike the lifecycle events, low memory is not filtered by activity and is passed to the
        // view directly.
        mapView?.onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
    }
}
