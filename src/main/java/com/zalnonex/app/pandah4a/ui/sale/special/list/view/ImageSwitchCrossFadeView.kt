/*
 * An image view blends its main drawable with an alternate one by stacking both in a LayerDrawable
 * and setting their alphas from a crossfade progress. XML attributes supply the alternate drawable
 * and the starting progress. setDrawables and setSwitchDrawable rebuild the stack, while
 * setCrossfade only changes the alphas. When no alternate drawable is set, updateLayers does
 * nothing, so the plain image stays as it is.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.list.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.resources3.StyleableIds

class ImageSwitchCrossFadeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private var layerDrawable: LayerDrawable? = null
    private var altDrawable: Drawable? = null
    private var crossfadeProgress: Float
    private var layers: Array<Drawable>? = null

    init {
        context.obtainStyledAttributes(attrs, StyleableIds.ImageSwitchCrossFadeView).run {
            // Calling mutate lets the alpha changes below affect only this copy and not other
            // users of the same drawable resource.
            altDrawable = getDrawable(StyleableIds.ImageSwitchCrossFadeView_altSrc)?.mutate()
            crossfadeProgress = getFloat(StyleableIds.ImageSwitchCrossFadeView_crossfade, 0f)
            recycle()
        }
        // This is the drawable from android:src, which the superclass constructor has already set.
        val currentDrawable: Drawable? = drawable
        currentDrawable?.let { updateLayers(it) }
    }

    private fun updateLayers(drawable: Drawable) {
        altDrawable?.let {
            val drawable = drawable.mutate()
            val newLayers = arrayOf(drawable, it)
            layers = newLayers
            layerDrawable = LayerDrawable(newLayers)
            refreshLayers()
        }
    }

    private fun refreshLayers() {
        layerDrawable?.let {
            // The two alphas add up to about 255. For example, a progress of 0.25 gives the
            // alternate layer 63 and the main layer 191.
            it.getDrawable(1).alpha = (crossfadeProgress * 255).toInt()
            it.getDrawable(0).alpha = ((1f - crossfadeProgress) * 255).toInt()
            super.setImageDrawable(it)
        }
    }

    fun setDrawables(switchDrawable: Drawable?, altDrawable: Drawable?) {
        // The new alternate drawable takes effect only when updateLayers runs, either now with a
        // non-null switch drawable or later through setSwitchDrawable.
        this.altDrawable = altDrawable?.mutate()
        switchDrawable?.let {
            updateLayers(it)
        }
    }

    fun setCrossfade(progress: Float) {
        // The layers are kept as they are; only their alphas change, and the same stack is set on
        // the view again.
        crossfadeProgress = progress
        refreshLayers()
    }

    fun setSwitchDrawable(drawable: Drawable?) {
        drawable?.let {
            updateLayers(it)
        }
    }
}
