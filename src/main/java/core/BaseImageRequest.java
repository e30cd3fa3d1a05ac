package core;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.request.ImageRequestBuilder;

import java.io.File;

/**
 * The source and the look of an image request, as the image executor reads them: one source (its
 * kind in modelType: 1 url, 2 uri, 3 file, 4 resource id), the target view, the placeholder and
 * error images (each as a resource id or a drawable, falling back to the loader's defaults), the
 * corner and blur radii, the scaling (center crop unless centerInside or fitCenter), the size and
 * the cache switches. Subclasses add the hosts, targets and Glide-specific settings.
 */
public abstract class BaseImageRequest implements ImageRequestBuilder, ObjectPool.Item {

    public static final int MODEL_NONE = 0;
    public static final int MODEL_URL = 1;
    public static final int MODEL_URI = 2;
    public static final int MODEL_FILE = 3;
    public static final int MODEL_RESOURCE = 4;

    public int modelType;
    @Nullable
    public String url;
    @Nullable
    public Uri uri;
    @Nullable
    public File file;
    @DrawableRes
    public int resourceId;
    @Nullable
    public ImageView imageView;

    @DrawableRes
    public int placeholderRes;
    @Nullable
    public Drawable placeholder;
    @DrawableRes
    public int errorRes;
    @Nullable
    public Drawable error;
    @DrawableRes
    public int defaultPlaceholderRes;
    @Nullable
    public Drawable defaultPlaceholder;
    @DrawableRes
    public int defaultErrorRes;
    @Nullable
    public Drawable defaultError;

    public float cornerRadius;
    public int blurRadius;
    public boolean centerInside;
    public boolean fitCenter;
    public int width;
    public int height;
    public boolean skipMemoryCache;
    public boolean skipDiskCache;

    protected void setUrl(@Nullable String url) {
        clearSource();
        this.url = url;
        modelType = MODEL_URL;
    }

    protected void setUri(@Nullable Uri uri) {
        clearSource();
        this.uri = uri;
        modelType = MODEL_URI;
    }

    protected void setFile(@Nullable File file) {
        clearSource();
        this.file = file;
        modelType = MODEL_FILE;
    }

    protected void setResource(@DrawableRes int resourceId) {
        clearSource();
        this.resourceId = resourceId;
        modelType = MODEL_RESOURCE;
    }

    private void clearSource() {
        url = null;
        uri = null;
        file = null;
        resourceId = 0;
        modelType = MODEL_NONE;
    }

    @NonNull
    @Override
    public BaseImageRequest placeholder(@DrawableRes int placeholderRes) {
        this.placeholderRes = placeholderRes;
        return this;
    }

    @NonNull
    @Override
    public BaseImageRequest placeholder(@Nullable Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    @NonNull
    @Override
    public BaseImageRequest noPlaceholder() {
        placeholderRes = 0;
        placeholder = null;
        defaultPlaceholderRes = 0;
        defaultPlaceholder = null;
        return this;
    }

    @NonNull
    @Override
    public BaseImageRequest error(@DrawableRes int errorRes) {
        this.errorRes = errorRes;
        return this;
    }

    @NonNull
    @Override
    public BaseImageRequest error(@Nullable Drawable error) {
        this.error = error;
        return this;
    }

    @NonNull
    @Override
    public BaseImageRequest cornerRadius(float radius) {
        this.cornerRadius = Math.max(0f, radius);
        return this;
    }

    @NonNull
    public BaseImageRequest blur(int radius) {
        this.blurRadius = Math.max(0, radius);
        return this;
    }

    @NonNull
    @Override
    public BaseImageRequest centerCrop() {
        centerInside = false;
        fitCenter = false;
        return this;
    }

    @NonNull
    @Override
    public BaseImageRequest centerInside() {
        centerInside = true;
        fitCenter = false;
        return this;
    }

    @NonNull
    @Override
    public BaseImageRequest fitCenter() {
        fitCenter = true;
        centerInside = false;
        return this;
    }

    @NonNull
    @Override
    public BaseImageRequest override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    @NonNull
    public BaseImageRequest skipMemoryCache(boolean skip) {
        this.skipMemoryCache = skip;
        return this;
    }

    @NonNull
    public BaseImageRequest skipDiskCache(boolean skip) {
        this.skipDiskCache = skip;
        return this;
    }

    /** Clears the source, target and look; the loader's defaults are copied in again on reuse. */
    @Override
    public void reset() {
        clearSource();
        imageView = null;
        placeholderRes = 0;
        placeholder = null;
        errorRes = 0;
        error = null;
        defaultPlaceholderRes = 0;
        defaultPlaceholder = null;
        defaultErrorRes = 0;
        defaultError = null;
        cornerRadius = 0f;
        blurRadius = 0;
        centerInside = false;
        fitCenter = false;
        width = 0;
        height = 0;
        skipMemoryCache = false;
        skipDiskCache = false;
    }
}
