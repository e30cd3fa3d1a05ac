package com.ixrotix.panda.android.lib.image.loader.config;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * 描述：一次图片加载的配置：ImageLoader.getIns().with(host) 取得，链式设置图片源、占位图、裁剪、圆角等，
 * 最后 into* 发起加载。配置对象由 {@link BaseConfigFactory} 池化复用，加载后即 {@link #reset()}，调用方不要持有。
 */
public abstract class LoaderConfig {

    /**
     * 图片源：String（url）、Uri、File 或 drawable 资源 id（Integer）
     */
    public abstract LoaderConfig load(@Nullable Object source);

    public abstract LoaderConfig placeholder(@DrawableRes int placeholderResId);

    public abstract LoaderConfig placeholder(@Nullable Drawable placeholder);

    public abstract LoaderConfig error(@DrawableRes int errorResId);

    public abstract LoaderConfig error(@Nullable Drawable error);

    /**
     * 圆角（px）
     */
    public abstract LoaderConfig cornerAngle(float cornerAngle);

    /**
     * 同 {@link #cornerAngle(float)}
     */
    public LoaderConfig cornerAngle(int cornerAngle) {
        return cornerAngle((float) cornerAngle);
    }

    public abstract LoaderConfig centerCrop();

    public abstract LoaderConfig centerInside();

    public abstract LoaderConfig fitCenter();

    public abstract LoaderConfig circleCrop();

    public abstract LoaderConfig transform(@NonNull Transformation<Bitmap> transformation);

    @SuppressWarnings("unchecked")
    public abstract LoaderConfig transforms(@NonNull Transformation<Bitmap>... transformations);

    /**
     * 整体替换加载选项，设置后占位图、裁剪、圆角等单项设置不再生效
     */
    public abstract LoaderConfig apply(@NonNull RequestOptions requestOptions);

    /**
     * 加载中先显示的缩略图请求
     */
    @SuppressWarnings("unchecked")
    public abstract LoaderConfig thumbnail4Drawable(@NonNull RequestBuilder<Drawable>... thumbnails);

    /**
     * 按 Bitmap 解码（配合 {@link #intoBitmapTarget(Target)}）
     */
    public abstract LoaderConfig asBitmap();

    public abstract void into(@Nullable ImageView imageView);

    public abstract void intoDrawableTarget(@NonNull Target<Drawable> target);

    public abstract void intoBitmapTarget(@NonNull Target<Bitmap> target);

    /**
     * 回到初始状态，供对象池复用
     */
    public abstract void reset();
}
