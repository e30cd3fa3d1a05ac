/*
 * Rounds the layout's corners: setRadiusValue installs a RadiusOutlineProvider with the given
 * radius and turns on outline clipping, so the view and its children are cut to that outline.
 */
package com.zalnonex.app.pandah4a.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class ChangeRadiusConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes:Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {


    fun setRadiusValue(radius: Float) {
        outlineProvider = RadiusOutlineProvider(radius)
        clipToOutline = true
    }
}
