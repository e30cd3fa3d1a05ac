/*
 * Sets colours, backgrounds and indicator styling on voucher detail views, looking each view up
 * through the ClickBinder's findView on every call, so the methods must run only once those views
 * exist. styleBuyButton and disableBuyButton both restyle the same buy button, so the later call
 * wins.
 */
package app.voucher.detail

import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.zalnonex.app.pandah4a.base.base.view.IView as ClickBinder
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.ViewIds

/**
 * Applies theme-specific styling to voucher detail views.
 */
class VoucherDetailStyler(private val views: ClickBinder) {

    fun styleBuyButton() {
        val button = views.findView<Button>(ViewIds.btn_voucher_detail_buy)
        button.run {
            setBackgroundResource(DrawableIds.bg_rect_theme_button_radius_20)
            setTextColor(
                ContextCompat.getColor(context, ResourceIds.theme_font),
            )
        }
        // The sale price colour is resolved with the button's context.
        views.findView<TextView>(ViewIds.tv_voucher_detail_sale_price).setTextColor(
            ContextCompat.getColor(button.context, ResourceIds.c_ff520b),
        )
    }

    fun styleTabLayout() {
        views.findView<TabLayout>(ViewIds.tl_voucher_detail_container).run {
            setSelectedTabIndicatorColor(
                ContextCompat.getColor(context, ResourceIds.theme_button_bg),
            )
            setSelectedTabIndicator(DrawableIds.bg_voucher_detail_groupbuy_tab_indicator)
            // The 4dp height is converted to pixels for the current display density.
            setSelectedTabIndicatorHeight(DisplayUtils.dpToPx(4f))
        }
    }

    /**
     * Nothing in this class re-enables the button once it has been disabled here.
     */
    fun disableBuyButton(@StringRes textRes: Int) {
        views.findView<Button>(ViewIds.btn_voucher_detail_buy).run {
            setText(textRes)
            isEnabled = false
            setTextColor(ContextCompat.getColor(context, ResourceIds.c_ffffff))
            setBackgroundResource(DrawableIds.bg_rect_cccccc_radius_20)
        }
    }
}
