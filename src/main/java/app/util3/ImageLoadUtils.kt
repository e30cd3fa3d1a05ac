package app.util3

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.image.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import transform.RoundedCornersTransform

/**
 * The image helpers of ImageLoadingKt, called as ImageLoadUtils.x(...).
 */
object ImageLoadUtils {

    @JvmStatic
    fun densityScale(context: Context): Float = app.util3.densityScale(context)

    @JvmStatic
    fun loadPlaceholder(context: Context, imageView: ImageView, model: Any?, @DrawableRes drawable: Int, cornerRadius: Int) =
        app.util3.loadPlaceholder(context, imageView, model, drawable, cornerRadius)

    /** Same as [loadPlaceholder]. */
    @JvmStatic
    fun loadRoundImage(context: Context, imageView: ImageView, model: Any?, @DrawableRes drawable: Int, cornerRadius: Int) =
        app.util3.loadPlaceholder(context, imageView, model, drawable, cornerRadius)

    @JvmStatic
    fun loadScaledWidth(context: Context, imageView: ImageView, model: Any?, baseHeightDp: Int) =
        app.util3.loadScaledWidth(context, imageView, model, baseHeightDp)

    @JvmStatic
    fun loadScaledSize(context: Context, imageView: ImageView, model: Any?, scale: Float) =
        app.util3.loadScaledSize(context, imageView, model, scale)

    @JvmStatic
    fun loadDp14Width(context: Context, imageView: ImageView, model: Any?) =
        app.util3.loadDp14Width(context, imageView, model)

    /** The loader's default placeholder with corners rounded by radius pixels, to show while loading. */
    @JvmStatic
    fun roundedCornerRequest(context: Context, radius: Int): RequestBuilder<Drawable> =
        Glide.with(context).load(ImageLoader.getInstance().defaultPlaceholderRes).transform(RoundedCornersTransform(radius))
}
