package detector

import android.app.Activity
import android.view.View
import java.lang.ref.WeakReference

/**
 * Keeps the map view that is showing on screen together with its activity, held weakly, from the
 * view's creation (attach) until it is destroyed (detach).
 */
object RegionClickDetectorUtil {

    private var activityRef: WeakReference<Activity>? = null
    private var viewRef: WeakReference<View>? = null

    @JvmStatic
    fun attach(activity: Activity?, view: View) {
        activityRef = activity?.let { WeakReference(it) }
        viewRef = WeakReference(view)
    }

    @JvmStatic
    fun detach() {
        activityRef = null
        viewRef = null
    }
}
