/*
 * Shrinks ViewPager2 pages as they move away from the centre and shifts them inward, so the
 * neighbouring cards show beside the current one.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * 使左右两张卡片缩小并露出一部分的页面转换器。
 */
class ScalePageTransformer : ViewPager2.PageTransformer {

    companion object {
        // item卡片最小缩放比例
        private const val MIN_SCALE = 0.828f
    }

    override fun transformPage(page: View, position: Float) {
        // 设置最小的缩放比例，然后依据当前的position为缩放的修改进行赋值
        val scaleFactor = MIN_SCALE.toDouble().coerceAtLeast(1 - abs(position.toDouble())).toFloat()
        // 得到横向需要平移的像素偏移值
        val vertMargin = page.width * (1 - scaleFactor) / 2
        // 得到纵向需要平移的像素偏移值
        val horziMargin = page.height * (1 - scaleFactor) / 2
        // 左边的View（即position为负数）需要右移 水平多余间距 - 垂直多余间距 / 2，右边的View反之
        page.translationX = if (position < 0) {
            //左边卡片往右平移，右边卡片往左平移
            vertMargin - horziMargin / 2
        } else {
            -vertMargin + horziMargin / 2
        }

        // Scale the page down (between MIN_SCALE and 1)
        // 设置X方向与y方向的缩放比例
        page.scaleX = scaleFactor
        page.scaleY = scaleFactor

    }
}
