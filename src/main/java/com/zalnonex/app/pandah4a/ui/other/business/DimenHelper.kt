package com.zalnonex.app.pandah4a.ui.other.business

import androidx.recyclerview.widget.RecyclerView
import app.advert.AppStartupHelper
import com.ethanhua.skeleton.SkeletonScreen
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.zalnonex.app.pandah4a.common.utils.JsonUtils

/**
 * Small view and data helpers of the list screens: dp sizes, the loading skeleton over a list, and
 * the JSON extras of a push.
 */
object DimenHelper {

    /** The dp value in pixels of the current display. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = DensityUtils.dpToPx(dp)

    /** Shows the item skeleton layout over the list (with dividers) until the returned screen is hidden. */
    @JvmStatic
    fun applySkeleton(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
        layoutRes: Int
    ): SkeletonScreen = AppStartupHelper.createListDividerBuilder(recyclerView, adapter, layoutRes)

    /** The JSON text as the given class, or null when it is empty or doesn't parse. */
    @JvmStatic
    fun <T> parseJson(json: String?, clazz: Class<T>): T? = JsonUtils.fromJson(json, clazz)
}
