package display

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.util.DisplayMetrics

/**
 * The density is read from the system resources on every call, so it reflects the whole device
 * rather than any context override.
 */
private val density: Float
    get() = Resources.getSystem().displayMetrics.density

fun dpToPx(pixel: Float): Float {
    return pixel * density
}

/**
 * The same, called on the dp value (8F.dpToPx()).
 */
@JvmName("floatDpToPx")
fun Float.dpToPx(): Float = dpToPx(this)

/**
 * Adding 0.5 before truncating rounds positive values to the nearest pixel: 10.4 gives 10 and 10.6
 * gives 11.
 */
fun dpToPxRounded(pixel: Float): Int {
    return (dpToPx(pixel) + 0.5f).toInt()
}

/**
 * The context must be an Activity or a ContextWrapper around one. Otherwise the cast throws.
 */
private fun getDisplayMetrics(context: Context): DisplayMetrics {
    val activity: Activity = if (context !is Activity && context is ContextWrapper) {
        context.baseContext as Activity
    } else {
        context as Activity
    }
    val metrics = DisplayMetrics()
    activity.windowManager.defaultDisplay.getMetrics(metrics)
    return metrics
}

fun getScreenSize(context: Context):IntArray {
    val metrics = getDisplayMetrics(context)
    return intArrayOf(metrics.widthPixels, metrics.heightPixels)
}

/**
 * The same conversions for the callers that reach them through DisplayUtils: dpToPx gives whole
 * pixels (rounded as dpToPxRounded), dpToPxF the exact value.
 */
object DisplayUtils {

    @JvmStatic
    fun dpToPx(dp: Float): Int = dpToPxRounded(dp)

    @JvmStatic
    fun dpToPxF(dp: Float): Float = display.dpToPx(dp)

    @JvmStatic
    fun dpToPxRounded(dp: Float): Int = display.dpToPxRounded(dp)
}
