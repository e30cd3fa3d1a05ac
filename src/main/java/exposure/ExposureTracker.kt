package exposure

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tmall.wireless.view.tracker.setExposureData
import com.tmall.wireless.view.tracker.setPageCommonData

/**
 * Exposure tracking under the names the screens use. Every view form attaches exposure data to the
 * view through the ViewTracker helpers: a tag that tells this exposure apart from others on a
 * reused view, and the parameters the collector puts. The optional key is a position or id that
 * joins the tag, or a map of ready parameters. The page forms attach the page's common data.
 */
object ExposureTracker {

    @JvmStatic
    fun track(view: View) = attach(view, null, null)

    @JvmStatic
    fun track(view: View, collector: (ExposureParams) -> Unit) = attach(view, null, collector)

    @JvmStatic
    fun track(view: View, key: Any?) = attach(view, key, null)

    @JvmStatic
    fun track(view: View, key: Any?, collector: ((ExposureParams) -> Unit)?) = attach(view, key, collector)

    @JvmStatic
    fun trackExposure(view: View) = attach(view, null, null)

    @JvmStatic
    fun trackExposure(view: View, collector: (ExposureParams) -> Unit) = attach(view, null, collector)

    @JvmStatic
    fun trackExposure(view: View, key: Any?) = attach(view, key, null)

    @JvmStatic
    fun trackExposure(view: View, key: Any?, collector: ((ExposureParams) -> Unit)?) = attach(view, key, collector)

    @JvmStatic
    fun bindExposure(view: View) = attach(view, null, null)

    @JvmStatic
    fun bindExposure(view: View, collector: (ExposureParams) -> Unit) = attach(view, null, collector)

    @JvmStatic
    fun bindExposure(view: View, key: Any?) = attach(view, key, null)

    @JvmStatic
    fun bindExposure(view: View, key: Any?, collector: ((ExposureParams) -> Unit)?) = attach(view, key, collector)

    @JvmStatic
    fun expose(view: View) = attach(view, null, null)

    @JvmStatic
    fun expose(view: View, collector: (ExposureParams) -> Unit) = attach(view, null, collector)

    @JvmStatic
    fun expose(view: View, key: Any?) = attach(view, key, null)

    @JvmStatic
    fun expose(view: View, key: Any?, collector: ((ExposureParams) -> Unit)?) = attach(view, key, collector)

    @JvmStatic
    fun exposure(view: View) = attach(view, null, null)

    @JvmStatic
    fun exposure(view: View, collector: (ExposureParams) -> Unit) = attach(view, null, collector)

    @JvmStatic
    fun exposure(view: View, key: Any?) = attach(view, key, null)

    @JvmStatic
    fun exposure(view: View, key: Any?, collector: ((ExposureParams) -> Unit)?) = attach(view, key, collector)

    @JvmStatic
    fun trackWithPosition(view: View) = attach(view, null, null)

    @JvmStatic
    fun trackWithPosition(view: View, collector: (ExposureParams) -> Unit) = attach(view, null, collector)

    @JvmStatic
    fun trackWithPosition(view: View, key: Any?) = attach(view, key, null)

    @JvmStatic
    fun trackWithPosition(view: View, key: Any?, collector: ((ExposureParams) -> Unit)?) = attach(view, key, collector)

    @JvmStatic
    fun bindPositionExposure(view: View) = attach(view, null, null)

    @JvmStatic
    fun bindPositionExposure(view: View, collector: (ExposureParams) -> Unit) = attach(view, null, collector)

    @JvmStatic
    fun bindPositionExposure(view: View, key: Any?) = attach(view, key, null)

    @JvmStatic
    fun bindPositionExposure(view: View, key: Any?, collector: ((ExposureParams) -> Unit)?) = attach(view, key, collector)

    @JvmStatic
    fun exposureStoreAutoProduct(view: View) = attach(view, null, null)

    @JvmStatic
    fun exposureStoreAutoProduct(view: View, collector: (ExposureParams) -> Unit) = attach(view, null, collector)

    @JvmStatic
    fun exposureStoreAutoProduct(view: View, key: Any?) = attach(view, key, null)

    @JvmStatic
    fun exposureStoreAutoProduct(view: View, key: Any?, collector: ((ExposureParams) -> Unit)?) = attach(view, key, collector)

    @JvmStatic
    fun bindViewExposure(view: View) = attach(view, null, null)

    @JvmStatic
    fun bindViewExposure(view: View, collector: (ExposureParams) -> Unit) = attach(view, null, collector)

    @JvmStatic
    fun bindViewExposure(view: View, key: Any?) = attach(view, key, null)

    @JvmStatic
    fun bindViewExposure(view: View, key: Any?, collector: ((ExposureParams) -> Unit)?) = attach(view, key, collector)

    @JvmStatic
    fun bindModuleExposure(view: View) = attach(view, null, null)

    @JvmStatic
    fun bindModuleExposure(view: View, collector: (ExposureParams) -> Unit) = attach(view, null, collector)

    @JvmStatic
    fun bindModuleExposure(view: View, key: Any?) = attach(view, key, null)

    @JvmStatic
    fun bindModuleExposure(view: View, key: Any?, collector: ((ExposureParams) -> Unit)?) = attach(view, key, collector)

    @JvmStatic
    fun trackCellExposure(view: View) = attach(view, null, null)

    @JvmStatic
    fun trackCellExposure(view: View, collector: (ExposureParams) -> Unit) = attach(view, null, collector)

    @JvmStatic
    fun trackCellExposure(view: View, key: Any?) = attach(view, key, null)

    @JvmStatic
    fun trackCellExposure(view: View, key: Any?, collector: ((ExposureParams) -> Unit)?) = attach(view, key, collector)

    @JvmStatic
    fun bindTrackParams(view: View) = attach(view, null, null)

    @JvmStatic
    fun bindTrackParams(view: View, collector: (ExposureParams) -> Unit) = attach(view, null, collector)

    @JvmStatic
    fun bindTrackParams(view: View, key: Any?) = attach(view, key, null)

    @JvmStatic
    fun bindTrackParams(view: View, key: Any?, collector: ((ExposureParams) -> Unit)?) = attach(view, key, collector)

    @JvmStatic
    fun trackView(view: View) = attach(view, null, null)

    @JvmStatic
    fun trackView(view: View, collector: (ExposureParams) -> Unit) = attach(view, null, collector)

    @JvmStatic
    fun trackView(view: View, key: Any?) = attach(view, key, null)

    @JvmStatic
    fun trackView(view: View, key: Any?, collector: ((ExposureParams) -> Unit)?) = attach(view, key, collector)

    /** Named-argument forms: `trackExposure(view, layoutCallback = { ... })` and the like. */
    @JvmStatic
    @JvmName("trackExposureWithLayoutCallback")
    fun trackExposure(view: View, layoutCallback: (ExposureParams) -> Unit, unit: Unit = Unit) =
        attach(view, null, layoutCallback)

    @JvmStatic
    @JvmName("trackExposureWithCustomParams")
    fun trackExposure(view: View, putCustomParams: (ExposureParams) -> Unit, unit: Unit = Unit, flag: Int = 0) =
        attach(view, null, putCustomParams)

    @JvmStatic
    @JvmName("trackExposureWithParams")
    fun trackExposure(view: View, params: (ExposureParams) -> Unit, unit: Unit = Unit, flag: Long = 0L) =
        attach(view, null, params)

    @JvmStatic
    fun setTrackParams(view: View, sensorHandler: (ExposureParams) -> Unit) = attach(view, null, sensorHandler)

    /** Item forms: the tag joins the adapter and the item's position (or the item). */
    @JvmStatic
    @JvmOverloads
    fun trackPositionExposure(
        adapter: RecyclerView.Adapter<*>, view: View, position: Int, collector: ((ExposureParams) -> Unit)? = null
    ) = attach(view, adapter.hashCode().toString() + position, collector, true)

    @JvmStatic
    @JvmOverloads
    fun trackItemExposure(
        adapter: RecyclerView.Adapter<*>, view: View, item: Any?, collector: ((ExposureParams) -> Unit)? = null
    ) = attach(view, adapter.hashCode().toString() + item.hashCode(), collector, true)

    @JvmStatic
    @JvmOverloads
    fun bindAdapterExposure(
        adapter: RecyclerView.Adapter<*>, view: View, item: Any?, collector: ((ExposureParams) -> Unit)? = null
    ) = trackItemExposure(adapter, view, item, collector)

    /** Page forms: the collector fills the page's common data. */
    @JvmStatic
    fun bindPageParams(activity: Activity, collector: (ExposureParams) -> Unit) {
        activity.setPageCommonData { target -> fill(target, null, collector) }
    }

    @JvmStatic
    fun trackPageExposure(activity: Activity, collector: (ExposureParams) -> Unit) = bindPageParams(activity, collector)

    @JvmStatic
    fun subscribe(fragment: Fragment, collector: (ExposureParams) -> Unit) {
        fragment.setPageCommonData { target -> fill(target, null, collector) }
    }

    @JvmStatic
    fun expose(fragment: Fragment, collector: (ExposureParams) -> Unit) = subscribe(fragment, collector)

    private fun attach(view: View, key: Any?, collector: ((ExposureParams) -> Unit)?, ownTag: Boolean = false) {
        val tag = when {
            ownTag -> key.toString()
            key == null || key is Map<*, *> -> view.hashCode().toString()
            else -> view.hashCode().toString() + key
        }
        view.setExposureData(tag) { target -> fill(target, key as? Map<*, *>, collector) }
    }

    internal fun fill(target: MutableMap<String, Any>, ready: Map<*, *>?, collector: ((ExposureParams) -> Unit)?) {
        val params = ExposureParams()
        ready?.forEach { (k, v) -> if (k != null) params[k.toString()] = v }
        collector?.invoke(params)
        params.forEach { (k, v) -> if (v != null) target[k] = v }
    }
}

/** Attaches exposure data to this view; the key (a position or id) joins its tag. */
fun View.trackExposure(key: Any? = null, collector: (ExposureParams) -> Unit) =
    ExposureTracker.trackExposure(this, key, collector)

/** Named-argument forms of [trackExposure]. */
@JvmName("trackExposureCustomParams")
fun View.trackExposure(customParams: (ExposureParams) -> Unit, unit: Unit = Unit) =
    ExposureTracker.trackExposure(this, null, customParams)

@JvmName("trackExposureTrackEventBuilder")
fun View.trackExposure(trackEventBuilder: (ExposureParams) -> Unit, unit: Unit = Unit, flag: Int = 0) =
    ExposureTracker.trackExposure(this, null, trackEventBuilder)

@JvmName("trackExposureCallback")
fun View.trackExposure(callback: (ExposureParams) -> Unit, unit: Unit = Unit, flag: Long = 0L) =
    ExposureTracker.trackExposure(this, null, callback)

@JvmName("trackExposureExtendExposure")
fun View.trackExposure(extendExposure: (ExposureParams) -> Unit, unit: Unit = Unit, flag: Boolean = false) =
    ExposureTracker.trackExposure(this, null, extendExposure)
