/*
 * Converts between dp, sp and pixels using the system-wide display metrics from
 * Resources.getSystem(), so no Context is needed and the Context overloads only delegate; dp uses
 * density and sp uses scaledDensity, which also includes the user's font scale, and 0.5 is added
 * before toInt.
 */
@file:JvmName("ToolSizeKt")

package com.ixrotix.panda.android.lib.tool

import android.content.Context
import android.content.res.Resources
import androidx.annotation.DimenRes

/**
 * 可以设定Dp尺寸
 */

@Deprecated("this function is deprecated!", ReplaceWith("dp2px(dpValue: Float)"))
fun dp2px(context: Context, dpValue: Float) = dp2px(dpValue)

fun dp2px(dpValue: Float): Int {
    val scale = Resources.getSystem().displayMetrics.density
    // With density 2.75, 10dp gives 27.5 + 0.5 = 28.0 before toInt.
    return toInt(dpValue * scale + 0.5f)
}

/** 用px转为dp */
@Deprecated("this function is deprecated!", ReplaceWith("px2dp(pxValue: Float)"))
fun px2dp(context: Context, pxValue: Float) = px2dp(pxValue)

fun px2dp(pxValue: Float): Int {
    val scale = Resources.getSystem().displayMetrics.density
    return toInt(pxValue / scale + 0.5f)
}
/** 用px转为sp */
@Deprecated("this function is deprecated!", ReplaceWith("px2sp(pxValue: Float)"))
fun px2sp(context: Context, pxValue: Float) = px2sp(pxValue)

fun px2sp(pxValue: Float): Int {
    // Dividing by scaledDensity instead of density makes the sp and dp results differ whenever the
    // font scale is not 1.
    val scale = Resources.getSystem().displayMetrics.scaledDensity
    return toInt(pxValue / scale + 0.5f)
}

/** 用sp转为物理px */
@Deprecated("this function is deprecated!", ReplaceWith("sp2px(spValue: Float)"))
fun sp2px(context: Context, spValue: Float) = sp2px(spValue)

fun sp2px(spValue: Float): Int {
    val scale = Resources.getSystem().displayMetrics.scaledDensity
    return toInt(spValue * scale + 0.5f)
}

/** 把资源文件里面的尺寸，转换为 Int 类型 */
fun getDimension(context: Context, @DimenRes id: Int): Int {
    return toInt(context.resources.getDimension(id))
}
