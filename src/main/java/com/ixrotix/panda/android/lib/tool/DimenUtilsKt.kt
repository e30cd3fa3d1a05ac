package com.ixrotix.panda.android.lib.tool

import android.content.Context
import android.content.res.Resources
import androidx.annotation.DimenRes
import kotlin.math.roundToInt

/** dp 转 px */
fun dpToPx(context: Context, dp: Float): Int = dpToPx(dp)

/** dp 转 px */
fun dpToPx(dp: Float) = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

/** dimen 资源转 px */
fun dimenResToPx(context: Context, @DimenRes resId: Int) = context.resources.getDimension(resId).roundToInt()

/** px 转 dp */
fun pxToDp(px: Float) = (px / Resources.getSystem().displayMetrics.density).roundToInt()

fun pxToDp(px: Int): Int = pxToDp(px.toFloat())

/** sp 转 px */
fun spToPx(sp: Float) = (sp * Resources.getSystem().displayMetrics.scaledDensity).roundToInt()

/** dp 转 px */
fun dpToPxWithContext(context: Context?, dp: Float): Int = dpToPx(dp)

/** dp 转 px */
@JvmName("dpToPxOfContext")
fun Context?.dpToPxWithContext(dp: Float): Int = dpToPx(dp)

/** dp 转 px */
@JvmName("dpToPxOf")
fun Float.dpToPx(): Int = dpToPx(this)

@JvmName("dpToPxOfInt")
fun Int.dpToPx(): Int = dpToPx(this.toFloat())
