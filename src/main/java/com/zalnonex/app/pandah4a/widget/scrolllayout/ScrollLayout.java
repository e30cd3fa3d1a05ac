package com.zalnonex.app.pandah4a.widget.scrolllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A sheet over the page (the fixed-point list over the map): its content slides vertically
 * between open, with its top topOffset px below this layout's top, and collapsed, with its top
 * half-way down. A vertical drag moves it and it settles on the nearer of the two; while open, a
 * drag goes to the associated list (a ContentRecyclerView inside) as long as that list can still
 * scroll up.
 */
public class ScrollLayout extends FrameLayout {

    /**
     * Distance in px from this layout's top to the content's top when the sheet is open.
     */
    public int topOffset;

    private final Scroller scroller;
    private final int touchSlop;
    private RecyclerView associatedRecyclerView;
    private float lastY;
    private float downY;
    private boolean dragging;

    public ScrollLayout(@NonNull Context context) {
        this(context, null);
    }

    public ScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The list inside the sheet; ContentRecyclerView registers itself here when attached.
     */
    public void setAssociatedRecyclerView(@Nullable RecyclerView recyclerView) {
        this.associatedRecyclerView = recyclerView;
    }

    /**
     * Slides the content down to the collapsed position (its top half-way down this layout).
     */
    public void collapse() {
        smoothScrollTo(-getCollapsedOffset());
    }

    /**
     * Slides the content up to the open position (its top topOffset px below this layout's top).
     */
    public void expand() {
        smoothScrollTo(-topOffset);
    }

    private int getCollapsedOffset() {
        return Math.max(topOffset, getMeasuredHeight() / 2);
    }

    private boolean isOpen() {
        return -getScrollY() <= topOffset;
    }

    private void smoothScrollTo(int targetScrollY) {
        scroller.forceFinished(true);
        int dy = targetScrollY - getScrollY();
        scroller.startScroll(0, getScrollY(), 0, dy, 300);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    /**
     * The sheet starts collapsed once its height is known.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldh == 0 && h > 0) {
            scrollTo(0, -getCollapsedOffset());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop && !shouldListScroll(dy)) {
                    dragging = true;
                    lastY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * While open, the list keeps an upward drag, and a downward one while it is not at its top.
     */
    private boolean shouldListScroll(float dy) {
        if (!isOpen() || associatedRecyclerView == null) {
            return false;
        }
        return dy < 0 || associatedRecyclerView.canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touches above the content (on the page under the sheet) are not taken.
                if (ev.getY() < -getScrollY()) {
                    return false;
                }
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int delta = (int) (lastY - ev.getY());
                lastY -= delta;
                int target = Math.min(-topOffset, Math.max(-getCollapsedOffset(), getScrollY() + delta));
                scrollTo(0, target);
                dragging = true;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    int middle = (topOffset + getCollapsedOffset()) / 2;
                    if (-getScrollY() < middle) {
                        expand();
                    } else {
                        collapse();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
