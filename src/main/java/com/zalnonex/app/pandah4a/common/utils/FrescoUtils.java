package com.zalnonex.app.pandah4a.common.utils;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * 描述：SimpleDraweeView 加载图片。small、big 铺满裁剪（centerCrop），inside 完整显示（fitCenter）。
 */
public class FrescoUtils {

    private FrescoUtils() {
    }

    public static void sdvSmall(SimpleDraweeView sdv, String url) {
        load(sdv, toUri(url), ScalingUtils.ScaleType.CENTER_CROP);
    }

    public static void sdvSmall(SimpleDraweeView sdv, @DrawableRes int resId) {
        loadRes(sdv, resId, ScalingUtils.ScaleType.CENTER_CROP);
    }

    public static void sdvSmall(SimpleDraweeView sdv, Uri uri) {
        load(sdv, uri, ScalingUtils.ScaleType.CENTER_CROP);
    }

    public static void sdvBig(SimpleDraweeView sdv, String url) {
        load(sdv, toUri(url), ScalingUtils.ScaleType.CENTER_CROP);
    }

    public static void sdvBig(SimpleDraweeView sdv, @DrawableRes int resId) {
        loadRes(sdv, resId, ScalingUtils.ScaleType.CENTER_CROP);
    }

    public static void sdvInside(SimpleDraweeView sdv, String url) {
        load(sdv, toUri(url), ScalingUtils.ScaleType.FIT_CENTER);
    }

    public static void sdvInside(SimpleDraweeView sdv, Uri uri) {
        load(sdv, uri, ScalingUtils.ScaleType.FIT_CENTER);
    }

    /**
     * Same as {@link #sdvSmall(SimpleDraweeView, String)}, and the listener hears the load's
     * progress (onFinalImageSet once the image is shown).
     */
    public static void sdvSmallOfCusCallBack(SimpleDraweeView sdv, String url, ControllerListener listener) {
        if (sdv == null) {
            return;
        }
        sdv.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        sdv.setController(Fresco.newDraweeControllerBuilder()
                .setUri(toUri(url))
                .setControllerListener(listener)
                .setOldController(sdv.getController())
                .build());
    }

    /**
     * Shows the whole image (fitCenter) and, once it is loaded, sizes the view to it, scaled to fit inside
     * maxWidth x maxHeight pixels with its aspect ratio kept (the view itself may be wrap_content).
     */
    public static void showAutoSizeOfCallback(SimpleDraweeView sdv, String url, int maxWidth, int maxHeight) {
        if (sdv == null) {
            return;
        }
        sdv.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        sdv.setController(Fresco.newDraweeControllerBuilder()
                .setUri(toUri(url))
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                        if (imageInfo == null || imageInfo.getWidth() <= 0 || imageInfo.getHeight() <= 0) {
                            return;
                        }
                        float scale = Math.min((float) maxWidth / imageInfo.getWidth(), (float) maxHeight / imageInfo.getHeight());
                        ViewGroup.LayoutParams params = sdv.getLayoutParams();
                        if (params != null) {
                            params.width = Math.round(imageInfo.getWidth() * scale);
                            params.height = Math.round(imageInfo.getHeight() * scale);
                            sdv.setLayoutParams(params);
                        }
                    }
                })
                .setOldController(sdv.getController())
                .build());
    }

    @Nullable
    private static Uri toUri(@Nullable String url) {
        return TextUtils.isEmpty(url) ? null : Uri.parse(url);
    }

    private static void load(SimpleDraweeView sdv, @Nullable Uri uri, ScalingUtils.ScaleType scaleType) {
        if (sdv == null) {
            return;
        }
        sdv.getHierarchy().setActualImageScaleType(scaleType);
        sdv.setImageURI(uri);
    }

    private static void loadRes(SimpleDraweeView sdv, @DrawableRes int resId, ScalingUtils.ScaleType scaleType) {
        if (sdv == null) {
            return;
        }
        sdv.getHierarchy().setActualImageScaleType(scaleType);
        sdv.setActualImageResource(resId);
    }
}
