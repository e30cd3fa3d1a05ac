/*
 * Builds Glide placeholder requests that load a built-in default shape drawable, optionally with
 * rounded corners, for callers to attach to image loads. The default and banner variants differ
 * only in the argument passed to BusinessCommon.getDefaultShape. Each single-radius overload
 * rounds all corners.
 */
package com.zalnonex.app.pandah4a.ui.fresh.common.business;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon;
import transform.RoundedCornersTransform;
import com.ixrotix.panda.android.lib.tool.ToolSize;

public interface BusinessGlide {
    static RequestBuilder<Drawable> getDefaultThumbnail(Context context,final int cornerRadius) {
        return getDefaultThumbnail(context,cornerRadius, RoundedCornersTransform.CornerPosition.ALL);
    }


    /**
     * cornerRadius is in dp and is converted to pixels before the transformation is built; 0 skips
     * rounding and returns the plain shape. Boxing to Integer makes Glide treat the value as a
     * resource id.
     */
    static RequestBuilder<Drawable> getDefaultThumbnail(Context context,final int cornerRadius, final RoundedCornersTransform.CornerPosition cornerType) {
        RequestBuilder<Drawable> thumbnail = Glide.with(context)
                .load(Integer.valueOf(BusinessCommon.getDefaultShape(1)));
        if (cornerRadius != 0) {
            thumbnail = thumbnail.transform(new RoundedCornersTransform(ToolSize.dp2px(context,cornerRadius),cornerType));
        }
        return thumbnail;
    }

    static RequestBuilder<Drawable> getBannerThumbnail(Context context,final int cornerRadius) {
        return getBannerThumbnail(context,cornerRadius, RoundedCornersTransform.CornerPosition.ALL);
    }


    /**
     * Same steps as the default thumbnail with a different shape argument. For example,
     * cornerRadius 8 with CornerType.ALL rounds all four corners by dp2px(context, 8).
     */
    static RequestBuilder<Drawable> getBannerThumbnail(Context context,final int cornerRadius, final RoundedCornersTransform.CornerPosition cornerType) {
        RequestBuilder<Drawable> thumbnail = Glide.with(context)
                .load(Integer.valueOf(BusinessCommon.getDefaultShape(2)));
        if (cornerRadius != 0) {
            thumbnail = thumbnail.transform(new RoundedCornersTransform(ToolSize.dp2px(context,cornerRadius),cornerType));
        }
        return thumbnail;
    }
}
