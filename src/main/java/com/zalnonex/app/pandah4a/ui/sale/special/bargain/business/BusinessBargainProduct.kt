/*
 * Shows a product name in a TextView, optionally led by a small image loaded from a URL. With no
 * image URL the name is set as plain text at once; otherwise the text is assigned only after the
 * image finishes loading. At that point the drawable is scaled to a 16dp line height and placed as
 * an ImageSpan in front of the name.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.bargain.business

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.widget.TextView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText

object BusinessBargainProduct {

    fun setProductNameSpan(tvProductName: TextView, productName: String?, themeTypeImg: String?) {
        if (ToolText.isNullOrEmpty2(themeTypeImg)) {
            tvProductName.text = productName
        } else {
            ImageLoader.getIns().with(tvProductName.context)
                .load(themeTypeImg)
                .intoDrawableTarget(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // Runs only when the image has loaded, so until then the view keeps
                        // whatever text it had before.
                        tvProductName.text = createProductNameSpan(resource, ToolSize.dp2px(16F).toFloat(), productName)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        tvProductName.text = productName
                    }
                })
        }
    }

    /**
     * 计算之后
     * bitmapWidth/bitmapHeight=newBitmapWidth/textHeight
     * */
    private fun createProductNameSpan(resource: Drawable, textLineHeight: Float, productName: String?): SpannableStringBuilder {
        val productNameBuilder = SpannableStringBuilder()
        if (ToolText.isNullOrEmpty2(productName)) {
            // An empty name returns an empty builder, so the image is dropped as well.
            return productNameBuilder
        }
        val drawableWidth = resource.intrinsicWidth
        val drawableHeight = resource.intrinsicHeight
        // Keeps the aspect ratio at the given height: a 32x16 drawable with a 48px line height
        // gets bounds of 96x48.
        resource.setBounds(0, 0, (drawableWidth * (textLineHeight / drawableHeight)).toInt(), textLineHeight.toInt())
        productNameBuilder.append(productName)
        // The first space carries the image span and the second leaves a gap before the name.
        productNameBuilder.insert(0, "  ")
        // ALIGN_CENTER only exists from API 29 (Q), so older versions fall back to baseline
        // alignment.
        val labelSpan = ImageSpan(resource, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            DynamicDrawableSpan.ALIGN_CENTER
        } else {
            DynamicDrawableSpan.ALIGN_BASELINE
        })
        productNameBuilder.setSpan(labelSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return productNameBuilder
    }
}
