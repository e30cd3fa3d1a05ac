package com.ixrotix.panda.android.lib.tool

import android.content.Context
import android.content.res.Resources
import androidx.annotation.DimenRes
import kotlin.math.roundToInt
import o70.e_2

/** dp 转 px */
@e_2
fun dpToPx(context: Context, dp: Float): Int = dpToPx(dp)

/** dp 转 px */
fun dpToPx(dp: Float) = (dp * Resources.getSystem().displayMetrics.density + 0.5F).roundToInt()

/** dimen 资源转 px */
fun dimenResToPx(context: Context, @DimenRes resId: Int) = context.resources.getDimension(resId).roundToInt()

/** px 转 dp */
fun pxToDp(px: Float) = (px / Resources.getSystem().displayMetrics.density + 0.5F).roundToInt()

/** sp 转 px */
fun spToPx(sp: Float) = (sp * Resources.getSystem().displayMetrics.scaledDensity + 0.5F).roundToInt()
