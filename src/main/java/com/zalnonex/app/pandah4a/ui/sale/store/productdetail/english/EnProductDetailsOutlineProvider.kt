package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.ixrotix.panda.android.lib.tool.DisplayUtils

/**
 * The product details sheet's outline: its top corners rounded by 12dp (the sheets' radius), its
 * bottom square (the rectangle reaches one radius below the view), for clipToOutline.
 */
class EnProductDetailsOutlineProvider : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        val radius = DisplayUtils.dp2px(12f)
        outline.setRoundRect(0, 0, view.width, view.height + radius, radius.toFloat())
    }
}
