package com.ixrotix.panda.android.lib.image.loader.glideimpl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ixrotix.panda.android.lib.image.loader.config.LoaderConfig;

import java.io.File;
import java.util.function.Function;

/**
 * 描述：Glide 的加载配置，{@link GlideLoaderImpl} 直接读取这些字段。with 绑定宿主并带上 {@link GlideImageLoader} 的默认占位图/错误图，
 * into* 设置目标后交给 {@link GlideImageLoader#loadOptions(GlideLoaderConfig)} 加载并放回对象池。
 */
public class GlideLoaderConfig extends LoaderConfig {

    // 宿主，GlideLoaderImpl 按 view、fragmentActivity、activity、fragment、fragmentApp、context 的顺序取第一个存活的
    Context context;
    Activity activity;
    FragmentActivity fragmentActivity;
    Fragment fragment;
    android.app.Fragment fragmentApp;
    View view;

    // 图片源：1 url，2 uri，3 file，4 drawableResId
    int resourceType;
    String url;
    Uri uri;
    File file;
    int drawableResId;
    boolean isBitmap;

    RequestOptions requestOptions;

    Drawable placeholder;
    int placeholderResId;
    Drawable defaultPlaceholder;
    int defaultPlaceholderResId;
    Drawable error;
    int errorResId;
    Drawable defaultError;
    int defaultErrorResId;

    boolean skipMemoryCache;
    boolean skipLocalCache;
    DiskCacheStrategy diskCacheStrategy;

    boolean isCenterInside;
    boolean isFitCenter;
    boolean isCircleCrop;
    boolean isDontAnimate;

    int targetWidth;
    int targetHeight;
    int overrideSize;

    float cornerAngle;
    int rotateDegrees;
    Transformation<Bitmap> transformation;
    Transformation<Bitmap>[] transformationArray;

    RequestListener<Drawable> requestListener4Drawable;
    RequestListener<Bitmap> requestListener4Bitmap;
    RequestListener<GifDrawable> requestListener4GifDrawable;

    float thumbnail;
    RequestBuilder<Drawable>[] thumbnailDrawableArray;
    RequestBuilder<Bitmap>[] thumbnailBitmapArray;
    RequestBuilder<GifDrawable>[] thumbnailGifDrawableArray;

    ImageView targetImageView;
    View targetView;
    Target<Drawable> targetDrawable;
    Target<Bitmap> targetBitmap;
    Target<GifDrawable> targetGifDrawable;

    public GlideLoaderConfig with(Context context) {
        this.context = context;
        return withDefaults();
    }

    public GlideLoaderConfig with(Activity activity) {
        this.activity = activity;
        return withDefaults();
    }

    public GlideLoaderConfig with(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
        return withDefaults();
    }

    public GlideLoaderConfig with(Fragment fragment) {
        this.fragment = fragment;
        return withDefaults();
    }

    public GlideLoaderConfig with(android.app.Fragment fragment) {
        this.fragmentApp = fragment;
        return withDefaults();
    }

    public GlideLoaderConfig with(View view) {
        this.view = view;
        return withDefaults();
    }

    private GlideLoaderConfig withDefaults() {
        GlideImageLoader loader = GlideImageLoader.getInstance();
        this.defaultPlaceholderResId = loader.defaultPlaceholderResId;
        this.defaultPlaceholder = loader.defaultPlaceholder;
        this.defaultErrorResId = loader.defaultErrorResId;
        this.defaultError = loader.defaultError;
        return this;
    }

    @Override
    public GlideLoaderConfig load(@Nullable Object source) {
        if (source instanceof Uri) {
            this.resourceType = 2;
            this.uri = (Uri) source;
        } else if (source instanceof File) {
            this.resourceType = 3;
            this.file = (File) source;
        } else if (source instanceof Integer) {
            this.resourceType = 4;
            this.drawableResId = (Integer) source;
        } else {
            // A null or any other source is loaded as a url, so Glide shows the error image for it.
            this.resourceType = 1;
            String sourceUrl = source != null ? source.toString() : null;
            Function<String, String> replace = GlideImageLoader.getInstance().getUrlReplaceFunction();
            this.url = replace != null && sourceUrl != null ? replace.apply(sourceUrl) : sourceUrl;
        }
        return this;
    }

    @Override
    public GlideLoaderConfig placeholder(int placeholderResId) {
        this.placeholderResId = placeholderResId;
        return this;
    }

    @Override
    public GlideLoaderConfig placeholder(@Nullable Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    @Override
    public GlideLoaderConfig error(int errorResId) {
        this.errorResId = errorResId;
        return this;
    }

    @Override
    public GlideLoaderConfig error(@Nullable Drawable error) {
        this.error = error;
        return this;
    }

    @Override
    public GlideLoaderConfig cornerAngle(float cornerAngle) {
        this.cornerAngle = cornerAngle;
        return this;
    }

    @Override
    public GlideLoaderConfig cornerAngle(int cornerAngle) {
        return cornerAngle((float) cornerAngle);
    }

    @Override
    public GlideLoaderConfig centerCrop() {
        this.isCenterInside = false;
        this.isFitCenter = false;
        return this;
    }

    @Override
    public GlideLoaderConfig centerInside() {
        this.isCenterInside = true;
        this.isFitCenter = false;
        return this;
    }

    @Override
    public GlideLoaderConfig fitCenter() {
        this.isFitCenter = true;
        this.isCenterInside = false;
        return this;
    }

    @Override
    public GlideLoaderConfig circleCrop() {
        this.isCircleCrop = true;
        return this;
    }

    @Override
    public GlideLoaderConfig transform(@NonNull Transformation<Bitmap> transformation) {
        this.transformation = transformation;
        return this;
    }

    @SafeVarargs
    @Override
    public final GlideLoaderConfig transforms(@NonNull Transformation<Bitmap>... transformations) {
        this.transformationArray = transformations;
        return this;
    }

    @Override
    public GlideLoaderConfig apply(@NonNull RequestOptions requestOptions) {
        this.requestOptions = requestOptions;
        return this;
    }

    @SafeVarargs
    @Override
    public final GlideLoaderConfig thumbnail4Drawable(@NonNull RequestBuilder<Drawable>... thumbnails) {
        this.thumbnailDrawableArray = thumbnails;
        return this;
    }

    @Override
    public GlideLoaderConfig asBitmap() {
        this.isBitmap = true;
        return this;
    }

    @Override
    public void into(@Nullable ImageView imageView) {
        this.targetImageView = imageView;
        GlideImageLoader.getInstance().loadOptions(this);
    }

    @Override
    public void intoDrawableTarget(@NonNull Target<Drawable> target) {
        this.targetDrawable = target;
        GlideImageLoader.getInstance().loadOptions(this);
    }

    @Override
    public void intoBitmapTarget(@NonNull Target<Bitmap> target) {
        this.targetBitmap = target;
        GlideImageLoader.getInstance().loadOptions(this);
    }

    @Override
    public void reset() {
        context = null;
        activity = null;
        fragmentActivity = null;
        fragment = null;
        fragmentApp = null;
        view = null;
        resourceType = 0;
        url = null;
        uri = null;
        file = null;
        drawableResId = 0;
        isBitmap = false;
        requestOptions = null;
        placeholder = null;
        placeholderResId = 0;
        defaultPlaceholder = null;
        defaultPlaceholderResId = 0;
        error = null;
        errorResId = 0;
        defaultError = null;
        defaultErrorResId = 0;
        skipMemoryCache = false;
        skipLocalCache = false;
        diskCacheStrategy = null;
        isCenterInside = false;
        isFitCenter = false;
        isCircleCrop = false;
        isDontAnimate = false;
        targetWidth = 0;
        targetHeight = 0;
        overrideSize = 0;
        cornerAngle = 0;
        rotateDegrees = 0;
        transformation = null;
        transformationArray = null;
        requestListener4Drawable = null;
        requestListener4Bitmap = null;
        requestListener4GifDrawable = null;
        thumbnail = 0;
        thumbnailDrawableArray = null;
        thumbnailBitmapArray = null;
        thumbnailGifDrawableArray = null;
        targetImageView = null;
        targetView = null;
        targetDrawable = null;
        targetBitmap = null;
        targetGifDrawable = null;
    }
}
