/*
 * Wraps a NativeLineImp built from the host's context and hands it out from P, so the native line
 * does the actual work. The d, e and g calls and the measured width and height go straight to it;
 * f runs the superclass step first. n0 passes b4, f5 and g5 to it after the superclass step, and q
 * releases it and drops the reference, so q has to be the last call on an instance.
 */
package app.line;

import android.view.View;

import com.tmall.wireless.vaf.virtualview.view.line.LineBase;
import com.tmall.wireless.vaf.virtualview.view.line.NativeLineImp;

import core.ViewTarget;
import core.BaseProductFinder;
import host.ActivityHost;

public class LineView extends LineBase {


    /**
     * Builder registered for this kind of target; each build call makes a new LineView with its
     * own native line.
     */
    public static class LineViewFactory implements ViewTarget.Builder {

        @Override
        public ViewTarget build(ActivityHost activity, BaseProductFinder productFinder) {
            return new LineView(activity, productFinder);
        }
    }

    /**
     * Returned by P and used by every forwarding method; it is set to null in q.
     */
    private NativeLineImp nativeLine;

    public LineView(ActivityHost activityHost, BaseProductFinder productFinder) {
        super(activityHost, productFinder);
        nativeLine = new NativeLineImp(activityHost.getContext(), this);
    }


    @Override
    public View P() {
        return nativeLine;
    }

    @Override
    public void d(boolean changed, int l, int t, int r, int b) {
        nativeLine.d(changed, l, t, r, b);
    }

    @Override
    public void e(int widthMeasureSpec, int heightMeasureSpec) {
        nativeLine.e(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public void f(int w, int h, int oldw, int oldh) {
        // f is the only forwarded call that runs the superclass version before the native line's.
        super.f(w, h, oldw, oldh);
        nativeLine.f(w, h, oldw, oldh);
    }

    @Override
    public void g(int parentWidthMeasure, int parentHeightMeasure) {
        nativeLine.g(parentWidthMeasure, parentHeightMeasure);
    }

    @Override
    public int getComMeasuredHeight() {
        return nativeLine.getComMeasuredHeight();
    }

    @Override
    public int getComMeasuredWidth() {
        return nativeLine.getComMeasuredWidth();
    }

    @Override
    public void n0() {
        super.n0();
        // The superclass step runs first, so the native line gets b4, f5 and g5 as they stand
        // after it.
        nativeLine.b(b4, f5, g5);
    }


    @Override
    public void q() {
        super.q();
        // a() runs while the reference is still held, before it is dropped.
        nativeLine.a();
        nativeLine = null;
    }
}
