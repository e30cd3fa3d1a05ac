package transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the corners of an image with the given radius (in pixels),
 * inset by margin pixels on every side. All corners are rounded unless a corner position (or type)
 * names the ones to round; the other corners stay square.
 */
@SuppressWarnings("unused")
public class RoundedCornersTransform extends BitmapTransformation {

    private static final String ID = "transform.RoundedCornersTransform.1";

    private static final int TL = 1;
    private static final int TR = 2;
    private static final int BL = 4;
    private static final int BR = 8;

    /** Which corners are rounded. */
    public enum CornerPosition {
        ALL(TL | TR | BL | BR), TOP(TL | TR), BOTTOM(BL | BR), LEFT(TL | BL), TOP_LEFT(TL), BOTTOM_LEFT(BL);

        final int mask;

        CornerPosition(int mask) {
            this.mask = mask;
        }
    }

    /** Which corners are rounded (the name some callers use for {@link CornerPosition}). */
    public enum CornerType {
        ALL(TL | TR | BL | BR), TOP(TL | TR), BOTTOM(BL | BR), LEFT(TL | BL), TOP_LEFT(TL), BOTTOM_LEFT(BL);

        final int mask;

        CornerType(int mask) {
            this.mask = mask;
        }
    }

    private final float radius;
    private final float margin;
    private final int corners;

    private RoundedCornersTransform(float radius, float margin, int corners) {
        this.radius = Math.max(0f, radius);
        this.margin = Math.max(0f, margin);
        this.corners = corners;
    }

    public RoundedCornersTransform(int radius) {
        this(radius, 0, CornerPosition.ALL.mask);
    }

    public RoundedCornersTransform(float radius) {
        this(radius, 0f, CornerPosition.ALL.mask);
    }

    /** The context is not needed: the radius is already in pixels. */
    public RoundedCornersTransform(@NonNull Context context, int radius) {
        this(radius);
    }

    public RoundedCornersTransform(int radius, int margin) {
        this(radius, margin, CornerPosition.ALL.mask);
    }

    public RoundedCornersTransform(float radius, int margin) {
        this(radius, margin, CornerPosition.ALL.mask);
    }

    public RoundedCornersTransform(int radius, @NonNull CornerPosition position) {
        this(radius, 0, position.mask);
    }

    public RoundedCornersTransform(float radius, @NonNull CornerPosition position) {
        this(radius, 0f, position.mask);
    }

    public RoundedCornersTransform(int radius, int margin, @NonNull CornerPosition position) {
        this(radius, margin, position.mask);
    }

    public RoundedCornersTransform(float radius, int margin, @NonNull CornerPosition position) {
        this(radius, margin, position.mask);
    }

    public RoundedCornersTransform(int radius, int margin, @NonNull CornerType type) {
        this(radius, margin, type.mask);
    }

    public RoundedCornersTransform(float radius, int margin, @NonNull CornerType type) {
        this(radius, margin, type.mask);
    }

    public RoundedCornersTransform(int radius, @NonNull CornerType type) {
        this(radius, 0, type.mask);
    }

    public RoundedCornersTransform(float radius, @NonNull CornerType type) {
        this(radius, 0, type.mask);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(result);
        float right = width - margin;
        float bottom = height - margin;
        canvas.drawRoundRect(new RectF(margin, margin, right, bottom), radius, radius, paint);
        // Corners that are not to be rounded are painted square over the rounded rectangle.
        if ((corners & TL) == 0) {
            canvas.drawRect(margin, margin, margin + radius, margin + radius, paint);
        }
        if ((corners & TR) == 0) {
            canvas.drawRect(right - radius, margin, right, margin + radius, paint);
        }
        if ((corners & BL) == 0) {
            canvas.drawRect(margin, bottom - radius, margin + radius, bottom, paint);
        }
        if ((corners & BR) == 0) {
            canvas.drawRect(right - radius, bottom - radius, right, bottom, paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        return other.radius == radius && other.margin == margin && other.corners == corners;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + Float.floatToIntBits(radius) * 31 + Float.floatToIntBits(margin) * 17 + corners;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + "_" + margin + "_" + corners).getBytes(Charset.forName("UTF-8")));
    }
}
