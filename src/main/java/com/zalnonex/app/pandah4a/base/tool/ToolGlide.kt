/*
 * Glide helpers of the ToolGlide object (static for Java), that load images into ImageViews. The
 * label loaders fetch a drawable through ImageLoader into a CustomTarget, resize the view's layout
 * params from the drawable's intrinsic size, and then show it. calStoreLabelBitmapSizeOffset
 * supplies the scale factor that loadStoreLabel takes. The GIF helpers play a GIF once or stop it,
 * and getDefaultThumbnail builds the placeholder request used as a thumbnail.
 */
package com.zalnonex.app.pandah4a.base.tool

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zalnonex.app.pandah4a.base.base.IBaseView
import transform.RoundedCornersTransform as RoundedCornersTransformation
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText

object ToolGlide {

@JvmStatic
fun loadGifLimitLoopCount(baseView: IBaseView<*>, imageView: ImageView, resId: Int) {
    // Nothing is loaded when baseView reports that it is not active.
    if (baseView.isActive.not()) {
        return
    }
    val currDrawable = imageView.drawable

    // If the view already shows this GIF, it is replayed in place instead of being loaded again.
    if (currDrawable is GifDrawable && currDrawable == ContextCompat.getDrawable(baseView.activityCtx, resId)) {
        if (currDrawable.isRunning) {
            currDrawable.stop()
        }
        currDrawable.start()
        return
    }

    // The memory cache is skipped, so each load gets its own GifDrawable, and its loop count and
    // playback are not shared with other views.
    Glide.with(baseView.activityCtx)
        .asGif()
        .load(resId)
        .skipMemoryCache(true)
        .into(object : CustomTarget<GifDrawable>() {
            override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                imageView.setImageDrawable(resource)
                // The GIF is stopped before the loop count is set and start is called, so it plays
                // exactly once from a stopped state.
                if (resource.isRunning) {
                    resource.stop()
                }
                resource.setLoopCount(1)
                resource.start()
            }

            // Nothing is cleared here, so the view keeps the last GIF after the request is
            // cleared.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}

@JvmStatic
fun stopGif(drawable: Drawable?) {
    if (drawable is GifDrawable && drawable.isRunning) {
        drawable.stop()
    }
}

@JvmStatic
fun loadRoundImageWithThumbnail(
    context: Context,
    imageView: ImageView,
    url: Any?,
    placeholder: Int,
    radius: Int
) {
    // A null url loads the placeholder itself. While the image loads, the placeholder is shown as
    // a thumbnail with the same dp radius, and it also stands in on error.
    ImageLoader.getIns()
        .with(imageView)
        .cornerAngle(ToolSize.dp2px(radius))
        .load(url ?: placeholder)
        .error(placeholder)
        .thumbnail4Drawable(
            Glide.with(context)
                .load(placeholder)
                .transform(RoundedCornersTransformation(ToolSize.dp2px(radius), 0))
        )
        .into(imageView)
}

@JvmStatic
fun loadStoreLabel(context: Context, imageView: ImageView, url: Any?, sizeOffset: Float) {
    // A null or empty-string url clears the image and starts no request.
    if (url == null || (url is String && ToolText.isNullOrEmpty2(url))) {
        imageView.setImageDrawable(null)
        return
    }
    ImageLoader.getIns()
        .with(context)
        .load(url)
        .intoDrawableTarget(object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                // Size and image are applied only when the view has layout params. For example,
                // sizeOffset 1.25 turns a 40x16 drawable into a 50x20 view.
                imageView.layoutParams?.apply {
                    width = (resource.intrinsicWidth * sizeOffset).toInt()
                    height = (resource.intrinsicHeight * sizeOffset).toInt()
                    imageView.layoutParams = this
                    imageView.setImageDrawable(resource)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                imageView.setImageDrawable(null)
            }
        })
}

/**
 * Maps screen density to a label scale step. Density 3.0 gives 1.25, 2.75 falls to the 2.5 step
 * and gives 1.1, and anything below 2.0 gives 0.8.
 */
@JvmStatic
fun calStoreLabelBitmapSizeOffset(context: Context): Float {
    val density = context.resources.displayMetrics.density

    return when {
        density >= 4.0f -> 1.45f
        density >= 3.5f -> 1.35f
        density >= 3.0f -> 1.25f
        density >= 2.5f -> 1.1f
        density >= 2.0f -> 1.00f
        else -> 0.80f
    }
}

@JvmStatic
fun loadStoreNameTagLabel(context: Context, imageView: ImageView, url: Any?) {
    if (url == null || (url is String && ToolText.isNullOrEmpty2(url))) {
        imageView.background = null
        return
    }
    ImageLoader.getIns()
        .with(context)
        .load(url)
        .intoDrawableTarget(object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                imageView.layoutParams?.apply {
                    // Width keeps the aspect ratio at a 14dp height, and the height param is left
                    // unchanged. For example, a 60x20 drawable with 14dp at 42px gives a width of
                    // 126. The drawable is set as the background, not the image.
                    width = ((resource.intrinsicWidth * ToolSize.dp2px(14f)) / resource.intrinsicHeight)
                    imageView.layoutParams = this
                    imageView.background = resource
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                imageView.background = null
            }
        })
}

@JvmStatic
fun loadImageByFixedHeight(context: Context, imageView: ImageView, url: Any?, fixedHeight: Int) {
    if (url == null || (url is String && ToolText.isNullOrEmpty2(url))) {
        imageView.background = null
        return
    }
    ImageLoader.getIns()
        .with(context)
        .load(url)
        .intoDrawableTarget(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                imageView.layoutParams?.apply {
                    // Integer math keeps the aspect ratio for the given height. A 60x20 drawable
                    // with fixedHeight 30 gives a width of 90. The height param is not changed
                    // here.
                    width = (resource.intrinsicWidth * fixedHeight) / resource.intrinsicHeight

                    imageView.layoutParams = this
                    imageView.background = resource
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                imageView.background = null
            }
        }
    )
}

@JvmStatic
fun getDefaultThumbnail(context: Context, radius: Int, placeholder: Int): RequestBuilder<Drawable> {
    // Rounds all corners by default.
    return getDefaultThumbnail(context, radius, placeholder, RoundedCornersTransformation.CornerType.ALL)
}

@JvmStatic
fun getDefaultThumbnail(
    context: Context,
    radius: Int,
    placeholder: Int,
    cornerType: RoundedCornersTransformation.CornerType
): RequestBuilder<Drawable> {
    var thumbRequest = Glide.with(context)
        .load(placeholder)

    // A radius of 0 leaves the placeholder untransformed. Otherwise the dp radius is converted to
    // pixels and applied to the chosen corners.
    if (radius != 0) {
        thumbRequest = thumbRequest.transform(RoundedCornersTransformation(ToolSize.dp2px(radius), 0, cornerType))
    }

    return thumbRequest
}
}
