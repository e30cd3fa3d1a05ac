/*
 * Loads images into ImageViews, mostly through the request chain from ComponentLocator. Three
 * loaders deliver the drawable to a Glide CustomTarget, size the view from the drawable's
 * intrinsic size, and then set it as the background or the image. One loader chains a placeholder
 * and a rounded thumbnail straight into the view. densityScale maps screen density to a scale
 * factor.
 */
@file:JvmName("ImageLoadingKt")

package app.util3

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.provider.ComponentLocator
import transform.RoundedCornersTransform as RoundedCornersTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty

/**
 * 根据不同DPI返回对应的缩放系数
 */
fun densityScale(context: Context): Float {
    val density = context.resources.displayMetrics.density
    // Branches run from the highest density down, so the first match wins. For example, 2.75 gives
    // 1.1 and 3.0 gives 1.25. Densities from 2.0 up to but not including 2.5 fall to else and give
    // 1.0.
    return when {
        density >= 4.0f -> 1.45f
        density >= 3.5f -> 1.35f
        density >= 3.0f -> 1.25f
        density >= 2.5f -> 1.1f
        density < 2.0f -> 0.8f
        else -> 1.0f
    }
}

/**
 * 加载 Drawable，等比例计算宽度并设置背景。
 */
fun loadScaledWidth(
        context: Context,
        imageView: ImageView,
        model: Any?,
        baseHeightDp: Int
) {
    // A String model flagged by isNullOrEmpty, or a null model, clears the background and returns
    // before any load starts.
    if (model is String && model.isNullOrEmpty()) {
        imageView.background = null
        return
    }
    if (model == null) {
        imageView.background = null
        return
    }
    // No placeholder is shown, so the view keeps its current background until the resource
    // arrives.
    val scaleRequest = ComponentLocator.getInstance().of(context).load(model)
    scaleRequest.intoTarget(
            object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                ) {
                    // If the view has no layout params yet, nothing is resized and the drawable is
                    // never applied. The width is computed in integer math, with height left
                    // unchanged. For example, baseHeightDp 20 and a 300x100 image give 20 * 300 /
                    // 100 = 60.
                    imageView.layoutParams?.let { params ->
                        params.width =
                                baseHeightDp * resource.intrinsicWidth / resource.intrinsicHeight
                        imageView.layoutParams = params
                        imageView.background = resource
                    }
                }

                // Glide calls this when the resource is released, so dropping the reference stops
                // the view from drawing a recycled drawable.
                override fun onLoadCleared(placeholder: Drawable?) {
                    imageView.background = null
                }
            }
    )
}

/**
 * 通用封装：
 * model 为 null 时使用 drawable；
 * placeholder 与 thumbnail 均使用 drawable；
 * 圆角为 cornerRadius dp，size 与圆角一致。
 */
fun loadPlaceholder(
        context: Context,
        imageView: ImageView,
        model: Any?,
        @DrawableRes drawable: Int,
        cornerRadius: Int
) {
    // The thumbnail request carries its own RoundedCornersTransformation, using the same pixel
    // value that is passed to size().
    ComponentLocator.getInstance().of(imageView).size(dpToPx(cornerRadius.toFloat()))
            .load(model ?: drawable)
            .placeholder(drawable)
            .thumbnail(
                    Glide.with(context)
                            .load(drawable)
                            .transform(RoundedCornersTransformation(dpToPx(cornerRadius.toFloat()), 0))
            )
            .into(imageView)
}

/**
 * The same as [loadPlaceholder], called on the context.
 */
@JvmName("loadPlaceholderWith")
fun Context.loadPlaceholder(imageView: ImageView, model: Any?, @DrawableRes drawable: Int, cornerRadius: Int) =
    loadPlaceholder(this, imageView, model, drawable, cornerRadius)

/**
 * 加载 Drawable，按比例计算尺寸并设置为图片。
 */
fun loadScaledSize(
        context: Context,
        imageView: ImageView,
        model: Any?,
        scale: Float
) {
    // Same guard as the width loader, but it clears the image drawable, not the background.
    if (model is String && model.isNullOrEmpty()) {
        imageView.setImageDrawable(null)
        return
    }
    if (model == null) {
        imageView.setImageDrawable(null)
        return
    }
    val sizeRequest = ComponentLocator.getInstance().of(context).load(model)
    sizeRequest.intoTarget(
            object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                ) {
                    // Both sides scale by the same factor and are truncated to Int. For example, a
                    // 48x32 drawable with scale 1.25 becomes 60x40.
                    imageView.layoutParams?.let { params ->
                        params.width = (resource.intrinsicWidth * scale).toInt()
                        params.height = (resource.intrinsicHeight * scale).toInt()
                        imageView.layoutParams = params
                        imageView.setImageDrawable(resource)
                    }
                }

                // Clears the image so a released resource is not drawn.
                override fun onLoadCleared(placeholder: Drawable?) {
                    imageView.setImageDrawable(null)
                }
            }
    )
}

/**
 * 加载 Drawable，按 14dp 高度等比例计算宽度并设置背景。
 */
fun loadDp14Width(
        context: Context,
        imageView: ImageView,
        model: Any?
) {
    // Null or flagged String models clear the background without loading.
    if (model is String && model.isNullOrEmpty()) {
        imageView.background = null
        return
    }
    if (model == null) {
        imageView.background = null
        return
    }
    val dp14Request = ComponentLocator.getInstance().of(context).load(model)
    dp14Request.intoTarget(
            object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                ) {
                    // dpToPx(14f) is the target height. If it returned 42, a 200x100 image would
                    // give 200 * 42 / 100 = 84 as the width, in integer math.
                    imageView.layoutParams?.let { params ->
                        params.width = resource.intrinsicWidth * dpToPx(14f) / resource.intrinsicHeight
                        imageView.layoutParams = params
                        imageView.background = resource
                    }
                }

                // Clears the background once Glide releases the resource.
                override fun onLoadCleared(placeholder: Drawable?) {
                    imageView.background = null
                }
            }
    )
}
