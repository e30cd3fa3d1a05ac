/*
 * Draws a line on a canvas itself with h instead of using a native view. n0 copies f5 and b4 into
 * h's stroke width and color, and when g5 is 2 it also creates path and sets a dash effect from
 * h5. l0 then draws along one axis when K3 is set and along the other otherwise, and Q's bits
 * choose the offset across the line. Measuring goes through a ViewTarget.Delegate attached to
 * this, while d does nothing. When g5 is 2, n0 must run before l0, because only n0 creates path.
 */
package app.line;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import com.tmall.wireless.vaf.virtualview.view.line.LineBase;

import core.ViewTarget;
import core.BaseProductFinder;
import host.ActivityHost;

public class PaintLineView extends LineBase {

    public static class PaintLineViewFactory implements ViewTarget.Builder {

        @Override
        public ViewTarget build(ActivityHost activity, BaseProductFinder productFinder) {
            return new PaintLineView(activity, productFinder);
        }
    }

    /**
     * Gets the e and g calls; the constructor enables it and attaches it to this.
     */
    protected ViewTarget.Delegate lineShape;
    /**
     * Created lazily in n0 and reset before each draw, so segments from earlier draws don't pile
     * up.
     */
    protected Path path;

    public PaintLineView(ActivityHost activityHost, BaseProductFinder productFinder) {
        super(activityHost, productFinder);
        lineShape = new ViewTarget.Delegate();
        lineShape.setEnabled(true);
        lineShape.attach(this);
        // Black is only the starting color; n0 replaces it with b4.
        h.setColor(Color.BLACK);
    }

    @Override
    public void d(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public void e(int widthMeasureSpec, int heightMeasureSpec) {
        lineShape.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void g(int parentWidthMeasure, int parentHeightMeasure) {
        lineShape.measure(parentWidthMeasure, parentHeightMeasure);
    }

    @Override
    protected void l0(Canvas canvas) {
        super.l0(canvas);
        // The width is truncated to an int so the shift below can halve it, e.g. a width of 3.5
        // becomes 3 and its half becomes 1.
        int strokeWidth = (int) h.getStrokeWidth();
        if (K3) {
            // gravity bits pick a centered or trailing-edge offset, else the leading edge
            int axixReverse;
            if ((Q & 0x20) != 0) {
                // Worked example: with S of 20 and a stroke of 4, bit 0x20 gives 10, bit 0x10
                // gives 18, and neither bit gives 2; 0x20 wins when both are set.
                axixReverse = (S >> 1);
            } else if ((Q & 0x10) != 0) {
                axixReverse = S - (strokeWidth >> 1);
            } else {
                axixReverse = strokeWidth >> 1;
            }
            if (g5 == 1) {
                // Runs from J to R - L at the chosen offset; a g5 other than 1 or 2 draws nothing.
                canvas.drawLine(J, axixReverse, R - L, axixReverse, h);
            } else if (g5 == 2) {
                path.reset();
                path.moveTo(J, axixReverse);
                path.lineTo(R - L, axixReverse);
                canvas.drawPath(path, h);
            }

        } else {
            int ayixReverse;
            // Same choice as above for the other axis, using bits 4 and 2 and R in place of S.
            if ((Q & 4) != 0) {
                ayixReverse = (R >> 1);
            } else if ((Q & 2) != 0) {
                ayixReverse = R - (strokeWidth >> 1);
            } else {
                ayixReverse = strokeWidth >> 1;
            }
            if (g5 == 1) {
                canvas.drawLine(ayixReverse, N, ayixReverse, S - P, h);
            } else if (g5 == 2) {
                path.reset();
                path.moveTo(ayixReverse, N);
                path.lineTo(ayixReverse, S - P);
                canvas.drawPath(path, h);
            }
        }
    }

    @Override
    public void n0() {
        super.n0();
        h.setStrokeWidth(f5);
        h.setColor(b4);

        // Any g5 other than 1 or 2 leaves h's style and path effect as they were.
        switch (g5) {
            case 1:
                h.setStyle(Paint.Style.FILL);
                break;
            case 2:
                if (path == null) {
                    path = new Path();
                }
                path.reset();
                h.setStyle(Paint.Style.STROKE);
                // h5 supplies the on/off intervals and 1 is the phase into that pattern, per
                // DashPathEffect.
                DashPathEffect dashPathEffect = new DashPathEffect(h5, 1);
                h.setPathEffect(dashPathEffect);
                break;
        }
    }


}
