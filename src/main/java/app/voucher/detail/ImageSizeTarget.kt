/*
 * Glide target that shows a drawable in an ImageView and sets the view's height from the
 * drawable's aspect ratio at the view's width, using defaultWidth before the view has been
 * measured. While loading, a given placeholder is shown at a fixed 500dp height; GIF results are
 * restarted to loop forever, and clearing stops any running GIF.
 */
package app.voucher.detail

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixrotix.panda.android.lib.tool.DisplayUtils

/**
 * 提供计算等高宽比例控件，设置数据
 */
class ImageSizeTarget(
	private val imageView: ImageView,
	private val defaultWidth: Int,
) : CustomTarget<Drawable>() {
	/**
	 * Only when a placeholder is given; the fixed height reserves space before the real size is
	 * known.
	 */
	override fun onLoadStarted(placeholder: Drawable?) {
		placeholder?.run {
			imageView.layoutParams.run {
				height = DisplayUtils.dpToPx(500f)
				imageView.layoutParams = this
			}
			imageView.setImageDrawable(placeholder)
		}
	}

	override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
		val viewWidth = getWidth()
		// A non-positive intrinsic height maps to WRAP_CONTENT, which is negative, so the resize
		// below is skipped.
		val bitHeight = if (resource.intrinsicHeight <= 0) ViewGroup.LayoutParams.WRAP_CONTENT
			else resource.intrinsicHeight
		if (bitHeight > 0 && viewWidth > 0) {
			// Example: an 800x1200 drawable at a 1080 px view width gives 1620 px height.
			val viewHeight = (resource.intrinsicHeight.toFloat() / resource.intrinsicWidth) * viewWidth;

			imageView.layoutParams.run {
				height = viewHeight.toInt()
				imageView.layoutParams = this
			}
		}

		// 加载 gif 动图时，需开始动画
		if (resource is GifDrawable) {
			val gifDrawable: GifDrawable = resource
			// Stopping first makes start restart the animation with the new loop count.
			if (gifDrawable.isRunning) {
				gifDrawable.stop()
			}
			gifDrawable.setLoopCount(GifDrawable.LOOP_FOREVER)
			gifDrawable.start()
		}
		imageView.setImageDrawable(resource)
	}

	/**
	 * Stops a running gif and shows the placeholder when the load is cleared.
	 */
	override fun onLoadCleared(placeholder: Drawable?) {
		(imageView.drawable as? GifDrawable)?.stop()
		imageView.setImageDrawable(placeholder)

	}

	private fun getWidth(): Int {
		// measuredWidth stays 0 until the first measure pass.
		return if (imageView.measuredWidth > 0) imageView.measuredWidth
		else defaultWidth
	}
}
