package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * Bitmaps for map markers: a view drawn into a bitmap (measured and laid out first when it has no
 * size yet, as a view inflated only for this has not), or a drawable resource as a bitmap.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    @NonNull
    public static Bitmap viewToBitmap(@NonNull View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @NonNull
    public static Bitmap fromView(@NonNull View view) {
        return viewToBitmap(view);
    }

    @NonNull
    public static Bitmap createBitmap(@NonNull View view) {
        return viewToBitmap(view);
    }

    /** The drawable resource as a bitmap, or null when the resource is missing. */
    @Nullable
    public static Bitmap drawableToBitmap(@NonNull Context context, @DrawableRes int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    @Nullable
    public static Bitmap resToBitmap(@NonNull Context context, @DrawableRes int drawableRes) {
        return drawableToBitmap(context, drawableRes);
    }

    @Nullable
    public static Bitmap loadBitmap(@NonNull Context context, @DrawableRes int drawableRes) {
        return drawableToBitmap(context, drawableRes);
    }
}
