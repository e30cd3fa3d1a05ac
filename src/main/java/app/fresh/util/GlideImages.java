/*
 * Builds Glide requests for the startup helper's placeholder images, with optional rounded
 * corners. The two families differ only in the argument passed to
 * AppStartupHelper.getPlaceholderRes. Each two-argument method rounds all corners by delegating to
 * its WithType counterpart. A radius of 0 returns the request with no transform; any other radius
 * is converted from dp to pixels with DimenUtilsKt.dpToPx and applied through
 * RoundedCornersTransform to the chosen corners.
 */
package app.fresh.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;

import app.advert.AppStartupHelper;

import transform.RoundedCornersTransform;

public interface GlideImages {

    static RequestBuilder<Drawable> loadRoundedImage(Context context, int cornerRadiusDp) {
        return loadRoundedImageWithType(context, cornerRadiusDp, RoundedCornersTransform.CornerPosition.ALL);
    }

    static RequestBuilder<Drawable> loadRoundedImageWithType(Context context,
                                                             int cornerRadiusDp,
                                                             RoundedCornersTransform.CornerPosition cornerPosition) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(AppStartupHelper.getPlaceholderRes(1));
        // Only zero skips rounding; any other value, negative included, reaches the transform.
        if (cornerRadiusDp != 0) {
            return requestBuilder.transform(new RoundedCornersTransform(DimenUtilsKt.dpToPx(context, cornerRadiusDp), cornerPosition));
        }
        return requestBuilder;
    }

    static RequestBuilder<Drawable> loadFallbackImage(Context context, int cornerRadiusDp) {
        return loadFallbackImageWithType(context, cornerRadiusDp, RoundedCornersTransform.CornerPosition.ALL);
    }

    static RequestBuilder<Drawable> loadFallbackImageWithType(Context context,
                                                              int cornerRadiusDp,
                                                              RoundedCornersTransform.CornerPosition cornerPosition) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(AppStartupHelper.getPlaceholderRes(2));
        if (cornerRadiusDp != 0) {
            return requestBuilder.transform(new RoundedCornersTransform(DimenUtilsKt.dpToPx(context, cornerRadiusDp), cornerPosition));
        }
        return requestBuilder;
    }
}
