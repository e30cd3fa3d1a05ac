/*
 * Keeps the ReactNativeView instances of one host and fans the host Activity's results and
 * lifecycle events out to each of them, in registration order.
 */
package app.react.host

import android.app.Activity
import android.content.Intent
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.zalnonex.app.pandah4a.ui.other.react.view.ReactNativeView

class ReactViewRegistry {

    private val views = mutableListOf<ReactNativeView>()

    /**
     * A view already in the list is ignored, so it receives each forwarded event once.
     */
    fun register(view: ReactNativeView) {
        if (!views.contains(view)) {
            views.add(view)
        }
    }

    fun dispatchActivityResult(activityResult: Int, resultCode: Int, data: Intent?) {
        views.forEach { view -> view.dispatchActivityResult(activityResult, resultCode, data) }
    }

    fun onActivityDestroy(activity: Activity) {
        views.forEach { view -> view.onHostDestroy(activity) }
        // Emptied after forwarding destroy, so later events skip the destroyed views and
        // registration starts over from an empty list.
        views.clear()
    }

    fun onActivityPause(activity: Activity) {
        views.forEach { view -> view.onHostPause(activity) }
    }

    fun onHardwareBackPressed(activity: Activity, backBtnHandler: DefaultHardwareBackBtnHandler) {
        views.forEach { view -> view.onHostResume(activity, backBtnHandler) }
    }
}
