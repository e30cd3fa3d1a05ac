package app.image.request;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * One image load being described: the source, how it is shown (placeholder, error image, corners,
 * scaling, size, transformations, thumbnail) and where it goes. The into methods hand it to the
 * image loader. The screens use several names for the same setting; the default methods map those
 * names onto the settings below.
 */
@SuppressWarnings("unused")
public interface ImageRequestBuilder {

    // ---- source
    @NonNull
    ImageRequestBuilder loadModel(@Nullable Object model);

    @NonNull
    ImageRequestBuilder loadUrl(@Nullable String url);

    @NonNull
    ImageRequestBuilder loadUri(@Nullable Uri uri);

    @NonNull
    ImageRequestBuilder loadFile(@Nullable File file);

    @NonNull
    ImageRequestBuilder loadResource(@DrawableRes int drawableRes);

    // ---- look
    @NonNull
    ImageRequestBuilder placeholder(@DrawableRes int placeholderRes);

    @NonNull
    ImageRequestBuilder placeholder(@Nullable Drawable placeholder);

    /** No placeholder at all, not even the loader's default one. */
    @NonNull
    ImageRequestBuilder noPlaceholder();

    @NonNull
    ImageRequestBuilder error(@DrawableRes int errorRes);

    @NonNull
    ImageRequestBuilder error(@Nullable Drawable error);

    /** A fallback request Glide runs when the main load fails. */
    ImageRequestBuilder error(@NonNull RequestBuilder<Drawable> errorRequest);

    /** Rounds the corners with this radius in pixels (0: square corners). */
    @NonNull
    ImageRequestBuilder cornerRadius(float radius);

    @NonNull
    ImageRequestBuilder circleCrop();

    @NonNull
    ImageRequestBuilder centerCrop();

    @NonNull
    ImageRequestBuilder centerInside();

    @NonNull
    ImageRequestBuilder fitCenter();

    /** Loads the image at this square size in pixels. */
    @NonNull
    ImageRequestBuilder override(int size);

    @NonNull
    ImageRequestBuilder override(int width, int height);

    @NonNull
    ImageRequestBuilder transform(@NonNull Transformation<Bitmap> transformation);

    @NonNull
    ImageRequestBuilder transforms(@NonNull Transformation<Bitmap>... transformations);

    @NonNull
    ImageRequestBuilder thumbnail(@NonNull RequestBuilder<Drawable>... builders);

    /** Glide options that replace the per-request placeholder, cache, scaling, size and transforms. */
    @NonNull
    ImageRequestBuilder options(@Nullable RequestOptions options);

    @NonNull
    ImageRequestBuilder asBitmap();

    @NonNull
    ImageRequestBuilder dontAnimate();

    @NonNull
    ImageRequestBuilder diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy);

    @NonNull
    ImageRequestBuilder listener(@Nullable RequestListener<Drawable> listener);

    // ---- target
    void intoView(@NonNull ImageView target);

    void intoBitmapTarget(@NonNull Target<Bitmap> target);

    void intoDrawableTarget(@NonNull Target<Drawable> target);

    /** Clears every setting, for reuse. */
    void reset();

    // ---- the other names the screens use
    @NonNull
    default ImageRequestBuilder load(@Nullable Object model) {
        return loadModel(model);
    }

    @NonNull
    default ImageRequestBuilder url(@Nullable String url) {
        return loadUrl(url);
    }

    /**
     * Loads into an ImageView, or into a Glide drawable target: one method for both, so that a caller's generic
     * view lookup (holder.getView(id)) still picks it.
     */
    @SuppressWarnings("unchecked")
    default void into(@NonNull Object target) {
        if (target instanceof ImageView) {
            intoView((ImageView) target);
        } else {
            intoDrawableTarget((Target<Drawable>) target);
        }
    }

    default void intoTarget(@NonNull Target<Drawable> target) {
        intoDrawableTarget(target);
    }


    @NonNull
    default ImageRequestBuilder placeholderImage(@DrawableRes int placeholderRes) {
        return placeholder(placeholderRes);
    }

    @NonNull
    default ImageRequestBuilder placeholderRes(@DrawableRes int placeholderRes) {
        return placeholder(placeholderRes);
    }

    @NonNull
    default ImageRequestBuilder errorImage(@DrawableRes int errorRes) {
        return error(errorRes);
    }

    /** A request shown while the image loads (a placeholder that is itself loaded, e.g. rounded). */
    @NonNull
    default ImageRequestBuilder placeholder(@NonNull RequestBuilder<Drawable> placeholderRequest) {
        return thumbnail(placeholderRequest);
    }

    @NonNull
    default ImageRequestBuilder placeholderRequest(@NonNull RequestBuilder<Drawable> placeholderRequest) {
        return thumbnail(placeholderRequest);
    }

    @NonNull
    default ImageRequestBuilder placeholderRequests(@NonNull RequestBuilder<Drawable> placeholderRequest) {
        return thumbnail(placeholderRequest);
    }

    @NonNull
    default ImageRequestBuilder requestBuilder(@NonNull RequestBuilder<Drawable> placeholderRequest) {
        return thumbnail(placeholderRequest);
    }

    @NonNull
    default ImageRequestBuilder withRequestBuilder(@NonNull RequestBuilder<Drawable> placeholderRequest) {
        return thumbnail(placeholderRequest);
    }

    @NonNull
    default ImageRequestBuilder setRequestBuilder(@NonNull RequestBuilder<Drawable> placeholderRequest) {
        return thumbnail(placeholderRequest);
    }

    @NonNull
    default ImageRequestBuilder withBuilder(@NonNull RequestBuilder<Drawable> placeholderRequest) {
        return thumbnail(placeholderRequest);
    }

    @NonNull
    default ImageRequestBuilder applyRequest(@NonNull RequestBuilder<Drawable> placeholderRequest) {
        return thumbnail(placeholderRequest);
    }

    @NonNull
    default ImageRequestBuilder fallback(@NonNull RequestBuilder<Drawable> placeholderRequest) {
        return thumbnail(placeholderRequest);
    }

    @NonNull
    default ImageRequestBuilder radius(float radius) {
        return cornerRadius(radius);
    }

    @NonNull
    default ImageRequestBuilder roundedCorners(float radius) {
        return cornerRadius(radius);
    }

    @NonNull
    default ImageRequestBuilder roundCorner(float radius) {
        return cornerRadius(radius);
    }

    @NonNull
    default ImageRequestBuilder roundCorners(float radius) {
        return cornerRadius(radius);
    }

    @NonNull
    default ImageRequestBuilder rounding(float radius) {
        return cornerRadius(radius);
    }

    @NonNull
    default ImageRequestBuilder size(int size) {
        return override(size);
    }

    @NonNull
    default ImageRequestBuilder size(int width, int height) {
        return override(width, height);
    }

    @NonNull
    default ImageRequestBuilder transform(@NonNull Transformation<Bitmap> first, @NonNull Transformation<Bitmap> second) {
        return transforms(first, second);
    }

    @NonNull
    default ImageRequestBuilder transform(@NonNull Transformation<Bitmap> first, @NonNull Transformation<Bitmap> second,
                                          @NonNull Transformation<Bitmap> third) {
        return transforms(first, second, third);
    }

    @NonNull
    default ImageRequestBuilder withTransform(@NonNull Transformation<Bitmap> transformation) {
        return transform(transformation);
    }

    @NonNull
    default ImageRequestBuilder setTransform(@NonNull Transformation<Bitmap> transformation) {
        return transform(transformation);
    }

    @NonNull
    default ImageRequestBuilder setOptions(@Nullable RequestOptions options) {
        return options(options);
    }

    @NonNull
    default ImageRequestBuilder apply(@Nullable RequestOptions options) {
        return options(options);
    }

    /** The request with the loader's defaults, as it is; the names mark where a chain starts. */
    @NonNull
    default ImageRequestBuilder request() {
        return this;
    }

    @NonNull
    default ImageRequestBuilder build() {
        return this;
    }

    @NonNull
    default ImageRequestBuilder prepare() {
        return this;
    }

    @NonNull
    default ImageRequestBuilder applyDefaults() {
        return this;
    }

    @NonNull
    default ImageRequestBuilder applyDefaultOptions() {
        return this;
    }

    @NonNull
    default ImageRequestBuilder defaultStyle() {
        return this;
    }

    /** Plain scaling: the image fits inside the view instead of being cropped. */
    @NonNull
    default ImageRequestBuilder plainStyle() {
        return fitCenter();
    }

    // Integer radii, for Kotlin callers that pass an Int.
    @NonNull
    default ImageRequestBuilder cornerRadius(int radius) {
        return cornerRadius((float) radius);
    }

    @NonNull
    default ImageRequestBuilder radius(int radius) {
        return cornerRadius((float) radius);
    }

    @NonNull
    default ImageRequestBuilder roundedCorners(int radius) {
        return cornerRadius((float) radius);
    }

    @NonNull
    default ImageRequestBuilder roundCorner(int radius) {
        return cornerRadius((float) radius);
    }

    @NonNull
    default ImageRequestBuilder roundCorners(int radius) {
        return cornerRadius((float) radius);
    }

    @NonNull
    default ImageRequestBuilder rounding(int radius) {
        return cornerRadius((float) radius);
    }
}
