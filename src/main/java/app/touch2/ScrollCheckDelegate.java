/*
 * A SwipeFilter whose behaviour is configured through public mutable fields rather than a
 * constructor.
 */
package app.touch2;

import android.graphics.PointF;
import android.view.View;

import swipe.SwipeFilter;

import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * A set delegate overrides both checks. Otherwise SmartUtil decides from the last touch point.
 */
public class ScrollCheckDelegate implements SwipeFilter {
    public SwipeFilter delegate;
    public PointF     touchPoint;
    public boolean    allowNested = true;

    @Override
    public boolean canStartSwipe(View target) {
        // Starting a swipe maps to SmartUtil.canLoadMore and honours allowNested; the drop-target
        // check maps to canRefresh, which does not take it.
        return delegate != null ? delegate.canStartSwipe(target) : SmartUtil.canLoadMore(target, touchPoint, allowNested);
    }

    @Override
    public boolean isDropTarget(View target) {
        if (delegate != null) {
            return delegate.isDropTarget(target);
        }
        return SmartUtil.canRefresh(target, touchPoint);
    }
}
