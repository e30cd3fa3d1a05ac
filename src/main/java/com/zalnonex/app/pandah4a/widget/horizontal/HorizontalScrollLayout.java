package com.zalnonex.app.pandah4a.widget.horizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 描述：横向列表的“左滑查看更多”容器。第一个子视图（通常是横向 RecyclerView）滑到最右端后继续左拉，
 * 整体内容跟手左移（阻尼减半），拉过阈值（最后一个子视图的宽度，至少 48dp）时可松手；
 * 松手先回调 {@link OnReleaseListener#onUp()}，可松手时再回调 {@link OnReleaseListener#onRelease()}，然后内容回弹。
 */
public class HorizontalScrollLayout extends LinearLayout {

    private static final float DAMPING = 0.5F;

    private final int touchSlop;

    private final int minReleaseDistance;

    private float downX;

    private float downY;

    private boolean dragging;

    private boolean canRelease;

    /**
     * false 时关闭左拉查看更多（不拦截、不回调 onMove / onRelease）。
     */
    private boolean showMore = true;

    @Nullable
    private OnReleaseListener onReleaseListener;

    public HorizontalScrollLayout(@NonNull Context context) {
        this(context, null);
    }

    public HorizontalScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        minReleaseDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics());
    }

    public void setOnReleaseListener(@Nullable OnReleaseListener onReleaseListener) {
        this.onReleaseListener = onReleaseListener;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (showMore && dx < -touchSlop && Math.abs(dx) > Math.abs(dy) && !contentCanScrollLeft()) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (showMore && !dragging && event.getX() - downX < -touchSlop && !contentCanScrollLeft()) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    float offset = Math.min(0F, (event.getX() - downX) * DAMPING);
                    setContentOffset(offset);
                    boolean releasable = -offset >= getReleaseDistance();
                    if (releasable != canRelease) {
                        canRelease = releasable;
                        if (onReleaseListener != null) {
                            onReleaseListener.onMove(canRelease);
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    finishDrag(event.getActionMasked() == MotionEvent.ACTION_UP);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void finishDrag(boolean released) {
        boolean release = released && canRelease;
        dragging = false;
        canRelease = false;
        if (onReleaseListener != null) {
            onReleaseListener.onUp();
            if (release) {
                onReleaseListener.onRelease();
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().translationX(0F).setDuration(200).start();
        }
    }

    /**
     * 第一个子视图还能否继续向左滑出内容（即还没到最右端）
     */
    private boolean contentCanScrollLeft() {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        return content != null && content.canScrollHorizontally(1);
    }

    private int getReleaseDistance() {
        View last = getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
        return Math.max(minReleaseDistance, last != null ? last.getWidth() : 0);
    }

    private void setContentOffset(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(offset);
        }
    }

    /**
     * 左拉查看更多的监听
     */
    public interface OnReleaseListener {

        /**
         * 拉过阈值后松手
         */
        void onRelease();

        /**
         * 拖动中，是否已拉过阈值发生变化时回调
         */
        default void onMove(boolean canRelease) {
        }

        /**
         * 松手（在 {@link #onRelease()} 之前）
         */
        default void onUp() {
        }
    }

    /**
     * 同 {@link OnReleaseListener}
     */
    public interface ScrollReleaseListener extends OnReleaseListener {
    }
}
