/*
 * Glide target that sizes an ImageView's height to the loaded drawable. A placeholder gets a fixed
 * 500dp height, and the final drawable gets the view width times its height-to-width ratio. GIFs
 * are restarted so they loop forever.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.helper

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixrotix.panda.android.lib.tool.ToolSize

class GroupImageTextDrawableCustomTarget(
    private val imageView: ImageView,
    private val imageViewMaxWidth: Int
) : CustomTarget<Drawable>() {

    companion object {
        //占位图高度（dp）
        private const val IMAGE_DEFAULT_HEIGHT = 500f
    }

    /**
     * With no placeholder, the view is left as it is.
     */
    override fun onLoadStarted(placeholder: Drawable?) {
        placeholder?.let {
            imageView.layoutParams = imageView.layoutParams.apply {
                height = ToolSize.dp2px(IMAGE_DEFAULT_HEIGHT)
            }
            imageView.setImageDrawable(it)
        }
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val imageViewWidth = getImageViewWidth()
        // A missing intrinsic height maps to WRAP_CONTENT, which is negative. The resize below is
        // then skipped and the view keeps its current height.
        val srcHeight = if (resource.intrinsicHeight <= 0) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            resource.intrinsicHeight
        }

        if (srcHeight > 0 && imageViewWidth > 0) {
            val ratio = resource.intrinsicHeight.toFloat() / resource.intrinsicWidth.toFloat()
            // Example: a 936px wide view and a 750x1500 image give a ratio of 2 and a height of
            // 1872px.
            val imgHeight = imageViewWidth * ratio
            imageView.layoutParams = imageView.layoutParams.apply {
                height = imgHeight.toInt()
            }
        }
        //兼容动图
        if (resource is GifDrawable) {
            processGiftDrawable(resource)
        }
        imageView.setImageDrawable(resource)
    }

    /**
     * On clear, the placeholder replaces the last drawable so it is no longer drawn.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        imageView.setImageDrawable(placeholder)
    }


    private fun processGiftDrawable(gifDrawable: GifDrawable) {
        if (gifDrawable.isRunning) {
            gifDrawable.stop()
        }
        gifDrawable.setLoopCount(GifDrawable.LOOP_FOREVER)
        gifDrawable.start()
    }

    private fun getImageViewWidth(): Int {
        // Before measurement measuredWidth is 0, so the width passed at construction is used.
        return if (imageView.measuredWidth > 0) {
            imageView.measuredWidth
        } else {
            // 未测量时使用 imageViewMaxWidth 作为默认值
            imageViewMaxWidth
        }
    }

}
