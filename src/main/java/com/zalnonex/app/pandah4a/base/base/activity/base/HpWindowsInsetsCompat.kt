/*
 * Static helpers for window insets. They make the system bars transparent with dark icons, then
 * keep content clear of the bars through listeners that turn system-bar insets into margin or
 * padding. Each listener returns the insets unchanged, so child views still receive them. Applying
 * a listener again to the same view replaces the earlier one.
 */
package com.zalnonex.app.pandah4a.base.base.activity.base

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

@Suppress("DEPRECATION")
class HpWindowsInsetsCompat {

    companion object {

        @JvmStatic
        fun setEdgeToEdge(activity: Activity) {
            val window = activity.window

            // Passing true keeps the decor fitting system windows, so content is still laid out
            // clear of the bars. The transparent colors below only change what shows in the bar
            // areas.
            WindowCompat.setDecorFitsSystemWindows(window, true)

            // 设置状态栏为透明
            window.statusBarColor = Color.TRANSPARENT
            // 设置导航栏为透明
            window.navigationBarColor = Color.TRANSPARENT

            val insetsController = WindowCompat.getInsetsController(
                window, window.decorView
            )

            // 设置状态栏图标颜色（黑色图标）
            insetsController.isAppearanceLightStatusBars = true
            // 设置导航栏图标颜色（黑色图标）
            insetsController.isAppearanceLightNavigationBars = true
        }

        @JvmStatic
        fun setupInsets(activity: BaseActivity<*, *>) {
            // android.R.id.content is the container that holds the activity's layout.
            val rootView = activity.findViewById<View>(android.R.id.content)

            ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // updateLayoutParams casts the current layout params to MarginLayoutParams. A
                // parent with other params would throw here.
                view.updateLayoutParams<MarginLayoutParams> {
                    bottomMargin = insets.bottom
                }
                // The insets are returned unconsumed, so views inside the content root can still
                // apply them.
                windowInsets
            }
        }

        // 如果需要底部Inset，可以单独设置某个view
        @JvmStatic
        fun applyBottomInsets(view: View) {
            // The original padding is read once, outside the listener. Repeated inset dispatches
            // therefore don't pile up: with padding 16 and an inset of 48, the result is always
            // 64.
            val originalPaddingBottom = view.paddingBottom
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The bottom padding is the system-bar inset plus the padding the view had when
                // the listener was set.
                v.updatePadding(bottom = insets.bottom + originalPaddingBottom)
                windowInsets
            }
        }

        /**
         * 为 RecyclerView 或 ScrollView 等滚动容器设置 insets
         * 既能防止内容被状态栏/导航栏遮挡，又能让内容可以滚动到边缘
         */
        @JvmStatic
        fun applyInsetsForScrollContainer(view: View) {
            // Unlike applyBottomInsets, this sets the top and bottom padding to the inset values,
            // replacing any padding the view had before.
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // 只设置顶部和底部 padding，左右由父容器或组件自己控制
                v.updatePadding(
                    top = insets.top,
                    bottom = insets.bottom,
                )

                // 关键：设置 clipToPadding 为 false，让内容可以滚动到 padding 区域
                if (v is ViewGroup) {
                    // clipToPadding exists only on ViewGroup, so a plain View just gets the
                    // padding.
                    v.clipToPadding = false
                }

                windowInsets
            }
        }

        /**
         * @deprecated Use setEdgeToEdge instead
         */
        @Deprecated(
            "Use setEdgeToEdge instead",
            ReplaceWith("setEdgeToEdge(activity)")
        )
        @JvmStatic
        fun immersive(activity: Activity) {
            // Kept for older callers. setupInsets needs a BaseActivity, so other activities only
            // get the bar styling.
            setEdgeToEdge(activity)
            if (activity is BaseActivity<*, *>) {
                setupInsets(activity)
            }
        }

    }

}
