/*
 * Glide bitmap transformation that tints an image with one fixed color. Equality, hash and disk
 * cache key all depend only on that color, so Glide reuses cached results for any two instances
 * with the same color.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import app.transform.CustomBitmapTransformation;

import java.security.MessageDigest;

public class ColorFilterTransformation extends CustomBitmapTransformation {

    private final int color;

    public ColorFilterTransformation(@ColorInt int color) {
        this.color = color;
    }

    @Override
    protected Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Output keeps the source size rather than outWidth and outHeight, and falls back to
        // ARGB_8888 when the source reports no config.
        Bitmap result = pool.get(
            toTransform.getWidth(), toTransform.getHeight(),
            toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
        setCanvasBitmapDensity(toTransform, result);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // With SRC_ATOP each pixel keeps its own alpha while taking the filter color, so an opaque
        // color recolors the image's shape and leaves transparent areas transparent.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(toTransform, 0, 0, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorFilterTransformation && ((ColorFilterTransformation) o).color == color;
    }

    @Override
    public int hashCode() {
        // Built from color alone, so equal instances always hash alike, as Glide's key contract
        // requires.
        return -92768958 + (color * 10);
    }

    @Override
    public String toString() {
        return "ColorFilterTransformation(color=" + color + ")";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The fixed prefix plus the color forms the disk cache key; changing either makes
        // previously cached tinted images unreachable.
        messageDigest.update((
            "com.ixrotix.panda.market.widget.transformation.ColorFilterTransformation.1" +
                color).getBytes(Key.CHARSET));
    }

}
