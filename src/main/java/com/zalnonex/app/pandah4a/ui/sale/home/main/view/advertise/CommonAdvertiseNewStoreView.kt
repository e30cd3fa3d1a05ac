/*
 * Overrides only two hooks of CommonAdvertiseStoreView: the new common store-card layout, and the
 * logo corner radius, which is read from the home_store_list_logo_radius_new integer resource each
 * time it is requested.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.advertise

import android.content.Context
import android.util.AttributeSet

import resources.R

/**
 * 新版门店卡片，作用于普通门店卡片
 */
class CommonAdvertiseNewStoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : CommonAdvertiseStoreView(context, attrs, defStyleAttr, defStyleRes) {

    override fun getLayoutRes(): Int {
        return R.layout.layout_home_common_advertise_store_new
    }

    override fun getLogoRadius(): Int {
        return context.resources.getInteger(R.integer.home_store_list_logo_radius_new)
    }
}
