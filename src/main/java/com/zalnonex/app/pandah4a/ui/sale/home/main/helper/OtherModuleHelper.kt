/*
 * Provides small home-screen UI helpers: moving the cart icon above an order tip, building the
 * red-packet expiry tip at most once per day-of-month, and fading the expiry view in and then out.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.helper

import android.content.Context
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.other.MainHandler
import java.util.Calendar

/**
 *
 * 用途：{ 模块的帮助类 }
 *
 */
class OtherModuleHelper {

    fun resetCartIconLayout4OrderTip(ivCart: ImageView, isShowTip: Boolean) {
        // The cast requires the icon to sit in a ConstraintLayout. Showing the tip raises it by 50
        // dp, from a 16 dp to a 66 dp bottom margin.
        val layoutParams = ivCart.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.bottomMargin = ToolSize.dp2px(if (isShowTip) 66f else 16f)
        ivCart.layoutParams = layoutParams
    }

    /**
     * Returns an empty string when the amount is null or empty, or when the tip was already issued
     * today.
     */
    fun getRedBagOverTipValue(context: Context, amountAboutToExpire: String?): String {
        if (ToolText.isNullOrEmpty2(amountAboutToExpire)) {
            return ""
        }

        // 判断当是否已经提示过
        val calendar = Calendar.getInstance()
        val today = calendar[Calendar.YEAR] * 10000 + (calendar[Calendar.MONTH] + 1) * 100 + calendar[Calendar.DAY_OF_MONTH]

        val tipTime = UserConfig.getInstance().redOverdueTipTime
        if (today == tipTime) {
            return ""
        }

        // The day is recorded before the text is returned, so it counts as shown even if the
        // caller never displays it.
        UserConfig.getInstance().setRedOverdueTipTime(today).apply()
        return context.getString(R.string.home_red_overdue_tip, amountAboutToExpire)
    }

    fun showRedBagOverdueView(tvOverdueRedBag: TextView) {
        val animDuration = 1000L
        tvOverdueRedBag.startAnimation(AlphaAnimation(0f, 1f).apply {
            duration = animDuration
        })

        // After 10000 ms a still-visible view is set to GONE and fades out over 1 s. If it was
        // hidden in the meantime, nothing happens.
        MainHandler.get().postDelayed({
            if (tvOverdueRedBag.visibility != View.VISIBLE) {
                return@postDelayed
            }
            tvOverdueRedBag.visibility = View.GONE
            tvOverdueRedBag
                .startAnimation(AlphaAnimation(1f, 0f).apply {
                    duration = animDuration
                })
        }, 10000)
    }
}
