/*
 * Draws an image span centred vertically on the text's ascent-to-descent box instead of sitting on
 * the baseline.
 */
package app.util3;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The text centre is baseline y plus the mean of ascent (negative) and descent, minus half
        // the drawable's bottom, assuming its bounds start at 0. Example: y=100, ascent=-40,
        // descent=10 and bottom=30 give (110+60)/2-15=70, so the image spans 70 to 100, centred on
        // 85.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }


}
