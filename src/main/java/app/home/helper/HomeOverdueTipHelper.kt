/*
 * Shows an expired red-packet notice at most once per calendar day and moves the cart icon to make
 * room for it. getOverdueTip decides whether today's notice is due and saves the day in
 * preferences before returning text. setCartIconMargin raises or restores the cart icon.
 * showOverdueTip fades the notice in and schedules a fade-out ten seconds later. The helper holds
 * no state of its own; the day marker lives in shared preferences.
 */
package app.home.helper

import android.content.Context
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import java.util.Calendar
import app.qualalix.AppPreferences
import app.resources3.StringIds
import scheduler.TaskScheduler

/**
 * 首页红包逾期提示辅助类
 *
 * 负责处理首页红包过期提示的逻辑,包括:
 * - 显示/隐藏过期提示
 * - 动画淡出效果
 * - 获取过期红包提示文本
 * - 购物车图标位置调整
 */
class HomeOverdueTipHelper {

    /**
     * 淡出视图动画
     *
     * 仅在视图可见时执行：先将视图设置为 GONE，
     * 再使用 AlphaAnimation 执行透明度渐变
     *
     * @param textView 要执行动画的 TextView
     * @param animDuration 动画持续时间
     */
    private fun fadeOutView(textView: TextView, animDuration: Long) {
        // A view that is already hidden is not animated again.
        if (textView.visibility != View.VISIBLE) return
        textView.visibility = View.GONE

        val alpha = AlphaAnimation(1.0f, 0.0f).apply {
            duration = animDuration
        }

        textView.startAnimation(alpha)
    }

    /**
     * 获取红包逾期提示文本
     *
     * 根据当前日期判断是否需要显示提示
     * 每天只显示一次,避免重复提示
     *
     * @param context 上下文
     * @param amount 过期红包金额
     * @return 提示文本,如果无需显示则返回空字符串
     */
    fun getOverdueTip(context: Context, amount: String?): String {
        // 若无红包信息，不显示提示
        if (StringUtils.isEmpty(amount)) {
            return ""
        }

        val calendar = Calendar.getInstance()
        // Calendar months start at 0, hence the +1. The digits read as year, month, day, so each
        // calendar day gets a distinct number that can be compared for equality.
        val currentDay = calendar[Calendar.YEAR] * 10000 + (calendar[Calendar.MONTH] + 1) * 100 + calendar[Calendar.DAY_OF_MONTH]
        val lastRedOverdueTipTime = AppPreferences.getInstance().redOverdueTipTime

        // 今天是否已经展示过
        if (currentDay == lastRedOverdueTipTime) {
            return ""
        }

        // 展示了,记录存储一下
        AppPreferences.getInstance().setRedOverdueTipTime(currentDay).apply()

        // The day is saved before this returns, so a second call on the same day gets an empty
        // string even if the first text was never displayed.
        return context.getString(StringIds.home_red_overdue_tip, amount)
    }

    /**
     * 设置购物车图标的底部边距
     *
     * 当逾期提示显示时,向上移动购物车图标避免重叠
     * 当逾期提示隐藏时,恢复默认位置
     *
     * @param ivCart 购物车图标 ImageView
     * @param isShow 是否显示逾期提示
     */
    fun setCartIconMargin(ivCart: ImageView, isShow: Boolean) {
        // The cast requires the icon's layout params to be ConstraintLayout params; any other type
        // throws ClassCastException.
        val layoutParams = ivCart.layoutParams as ConstraintLayout.LayoutParams
        // 动态修改 Margin 给逾期提示预留空间
        val bottomMargin = if (!isShow) {
            DensityUtils.dpToPx(16.0f)  // 默认边距
        } else {
            DensityUtils.dpToPx(66.0f)  // 显示逾期提示时的边距
        }
        // Uses 66 dp while the tip shows and 16 dp otherwise. The params are reassigned so that
        // the view requests a new layout.
        layoutParams.bottomMargin = bottomMargin
        ivCart.layoutParams = layoutParams
    }

    /**
     * 显示逾期提示并自动隐藏
     *
     * 使用淡入动画显示逾期提示
     * 10秒后自动淡出隐藏
     *
     * @param tvOverdueRedBag 显示逾期提示的 TextView
     */
    fun showOverdueTip(tvOverdueRedBag: TextView) {
        // The same 1000 ms is used for the fade-in here and for the later fade-out.
        val animDuration = 1000L

        val alpha = AlphaAnimation(0.0f, 1.0f).apply {
            duration = animDuration
        }

        // Visibility is not changed here, so the caller must make the view visible both for the
        // fade-in to show and for the later fade-out to run.
        tvOverdueRedBag.startAnimation(alpha)

        // 10秒后自动隐藏
        TaskScheduler.getInstance().postDelayed(
            { fadeOutView(tvOverdueRedBag, animDuration) },
            10000L
        )
    }
}
