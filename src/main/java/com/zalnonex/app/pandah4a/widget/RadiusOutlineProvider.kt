package com.zalnonex.app.pandah4a.widget

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * The view's outline as a rectangle over its whole size with corners of the given radius (px), for clipToOutline.
 */
class RadiusOutlineProvider(private val radius: Float) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
