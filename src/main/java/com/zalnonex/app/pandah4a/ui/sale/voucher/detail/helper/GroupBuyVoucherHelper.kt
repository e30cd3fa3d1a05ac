/*
 * Restyles the group-buy voucher detail screen through views looked up on the IView. It sets the
 * tab indicator colour, drawable and 4dp height, the buy button and sale price colours, and a
 * disabled buy state with a given label. Each method sets only its own views. updateBottomBuyUI
 * never touches isEnabled, so calling it after updateUnEnableBuyView brings back the theme colours
 * while the button stays disabled.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.helper

import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.view.IView
import com.ixrotix.panda.android.lib.tool.ToolSize

class GroupBuyVoucherHelper(private val views: IView) {


    fun updateTabLayoutUI() {
        val tabLayout = views.findView<TabLayout>(R.id.tl_voucher_detail_container)
        val colors =
            ContextCompat.getColor(tabLayout.context, R.color.theme_button_bg)
        tabLayout.setSelectedTabIndicatorColor(colors)
        tabLayout.setSelectedTabIndicator(R.drawable.bg_voucher_detail_groupbuy_tab_indicator)
        tabLayout.setSelectedTabIndicatorHeight(ToolSize.dp2px(4f))

    }

    fun updateBottomBuyUI() {
        val btnDetailBuy = views.findView<Button>(R.id.btn_voucher_detail_buy)
        btnDetailBuy.setBackgroundResource(R.drawable.bg_rect_theme_button_radius_20)
        btnDetailBuy.setTextColor(
            ContextCompat.getColor(btnDetailBuy.context, R.color.theme_font)
        )

        val tvSalePrice = views.findView<TextView>(R.id.tv_voucher_detail_sale_price)
        tvSalePrice.setTextColor(
            ContextCompat.getColor(btnDetailBuy.context, R.color.c_ff520b)
        )
    }

    /**
     * Sets the label from contentRes, disables the button and switches it to white text on the
     * grey rounded background.
     */
    fun updateUnEnableBuyView(@StringRes contentRes: Int) {
        val btnBuy = views.findView<Button>(R.id.btn_voucher_detail_buy)
        btnBuy.setText(contentRes)
        btnBuy.isEnabled = false
        btnBuy.setTextColor(
            ContextCompat.getColor(btnBuy.context, R.color.c_ffffff)
        )
        btnBuy.setBackgroundResource(R.drawable.bg_rect_cccccc_radius_20)
    }

}
