/*
 * Subclasses PictureAdvertiseStoreView only to supply the new large-picture store-card layout
 * resource, leaving all binding and other behavior to the parent class.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.advertise

import android.content.Context
import android.util.AttributeSet

import resources.R

/**
 * 大图门店卡片新版本
 */
class PictureAdvertiseNewStoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : PictureAdvertiseStoreView(context, attrs, defStyleAttr, defStyleRes) {

    override fun getLayoutRes(): Int {
        return R.layout.layout_home_pictrue_advertise_store_new
    }
}
