package com.zalnonex.app.pandah4a.widget.slidinguppanel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 描述：底部上拉面板。第一个子视图是主内容（铺满），第二个子视图是面板：收起时露出 panelHeight 的高度
 * （由 {@link PanelHeightDelegate} 提供，没有时为 0），展开时完整显示在底部。面板可拖动，松手按速度和位置
 * 停在展开或收起；滑动过程和状态变化回调 {@link PanelSlideListener}。展开时主内容上按比例覆盖 coveredFadeColor。
 */
public class SlidingUpPanelLayout extends ViewGroup {

    private final ViewDragHelper dragHelper;

    private final List<PanelSlideListener> panelSlideListeners = new CopyOnWriteArrayList<>();

    private final Paint coveredFadePaint = new Paint();

    @Nullable
    private PanelHeightDelegate panelHeightDelegate;

    private PanelState panelState = PanelState.COLLAPSED;

    private boolean touchEnabled = true;

    private int coveredFadeColor;

    /**
     * 0 为收起，1 为展开
     */
    private float slideOffset;

    private boolean firstLayout = true;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        dragHelper = ViewDragHelper.create(this, 1.0F, new DragCallback());
    }

    public void setPanelHeightDelegate(@Nullable PanelHeightDelegate panelHeightDelegate) {
        this.panelHeightDelegate = panelHeightDelegate;
        requestLayout();
    }

    /**
     * The same for a delegate of the package's top-level PanelHeightDelegate type.
     */
    public void setPanelHeightDelegate(@NonNull com.zalnonex.app.pandah4a.widget.slidinguppanel.PanelHeightDelegate panelHeightDelegate) {
        setPanelHeightDelegate((PanelHeightDelegate) panelHeightDelegate::getPanelHeight);
    }

    public void addPanelSlideListener(@NonNull PanelSlideListener listener) {
        panelSlideListeners.add(listener);
    }

    public void removePanelSlideListener(@NonNull PanelSlideListener listener) {
        panelSlideListeners.remove(listener);
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    /**
     * 展开时覆盖在主内容上的颜色（随展开比例渐显）
     */
    public void setCoveredFadeColor(int coveredFadeColor) {
        this.coveredFadeColor = coveredFadeColor;
        invalidate();
    }

    @NonNull
    public PanelState getPanelState() {
        return panelState;
    }

    /**
     * 平滑滑到展开或收起（布局前直接定位）
     */
    public void setPanelState(@NonNull PanelState state) {
        if (state == PanelState.DRAGGING || state == panelState) {
            return;
        }
        View panel = getPanel();
        if (firstLayout || panel == null) {
            setPanelStateInternal(state);
            slideOffset = state == PanelState.EXPANDED ? 1F : 0F;
            requestLayout();
            return;
        }
        int top = state == PanelState.EXPANDED ? getExpandedTop() : getCollapsedTop();
        if (dragHelper.smoothSlideViewTo(panel, panel.getLeft(), top)) {
            setPanelStateInternal(PanelState.DRAGGING);
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            setPanelStateInternal(state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childHeightSpec;
            if (i == 0) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            } else {
                // The panel keeps its top margin clear (the page's title bar stays above the expanded panel).
                LayoutParams lp = child.getLayoutParams();
                int panelHeight = height - (lp instanceof MarginLayoutParams ? ((MarginLayoutParams) lp).topMargin : 0);
                childHeightSpec = lp.height == LayoutParams.MATCH_PARENT
                        ? MeasureSpec.makeMeasureSpec(panelHeight, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(panelHeight, MeasureSpec.AT_MOST);
            }
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), childHeightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View main = getChildCount() > 0 ? getChildAt(0) : null;
        if (main != null && main.getVisibility() != GONE) {
            main.layout(0, 0, main.getMeasuredWidth(), main.getMeasuredHeight());
        }
        View panel = getPanel();
        if (panel != null) {
            int top = computeTopFromOffset(slideOffset);
            panel.layout(0, top, panel.getMeasuredWidth(), top + panel.getMeasuredHeight());
        }
        firstLayout = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!touchEnabled || getPanel() == null) {
            dragHelper.abort();
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || getPanel() == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected boolean drawChild(@NonNull Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (child == getChildAt(0) && coveredFadeColor != 0 && slideOffset > 0) {
            int baseAlpha = (coveredFadeColor & 0xff000000) >>> 24;
            int alpha = (int) (baseAlpha * slideOffset);
            coveredFadePaint.setColor(alpha << 24 | (coveredFadeColor & 0xffffff));
            View panel = getPanel();
            canvas.drawRect(0, 0, getWidth(), panel != null ? panel.getTop() : getHeight(), coveredFadePaint);
        }
        return result;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Nullable
    private View getPanel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int getPanelHeight() {
        return panelHeightDelegate != null ? Math.max(panelHeightDelegate.getPanelHeight(), 0) : 0;
    }

    private int getCollapsedTop() {
        return getHeight() - getPanelHeight();
    }

    private int getExpandedTop() {
        View panel = getPanel();
        return getHeight() - (panel != null ? panel.getMeasuredHeight() : 0);
    }

    private int computeTopFromOffset(float offset) {
        int collapsedTop = getCollapsedTop();
        return (int) (collapsedTop - offset * (collapsedTop - getExpandedTop()));
    }

    private void setPanelStateInternal(PanelState state) {
        if (state == panelState) {
            return;
        }
        PanelState previous = panelState;
        panelState = state;
        View panel = getPanel();
        for (PanelSlideListener listener : panelSlideListeners) {
            listener.onPanelStateChanged(panel, previous, state);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return touchEnabled && child == getPanel();
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return Math.max(getExpandedTop(), Math.min(getCollapsedTop(), top));
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return Math.max(getCollapsedTop() - getExpandedTop(), 0);
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            int range = getCollapsedTop() - getExpandedTop();
            slideOffset = range > 0 ? (float) (getCollapsedTop() - top) / range : 0F;
            for (PanelSlideListener listener : panelSlideListeners) {
                listener.onPanelSlide(changedView, slideOffset);
            }
            invalidate();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            boolean expand = yvel < 0 || (yvel == 0 && slideOffset > 0.5F);
            dragHelper.settleCapturedViewAt(releasedChild.getLeft(), expand ? getExpandedTop() : getCollapsedTop());
            ViewCompat.postInvalidateOnAnimation(SlidingUpPanelLayout.this);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE) {
                setPanelStateInternal(slideOffset >= 1F ? PanelState.EXPANDED : PanelState.COLLAPSED);
            } else {
                setPanelStateInternal(PanelState.DRAGGING);
            }
        }
    }

    /**
     * 面板状态
     */
    public enum PanelState {
        EXPANDED, COLLAPSED, DRAGGING
    }

    /**
     * 提供面板收起时露出的高度（px）
     */
    public interface PanelHeightDelegate {

        int getPanelHeight();
    }

    public interface PanelSlideListener {

        /**
         * 面板滑动，slideOffset 0 为收起，1 为展开
         */
        void onPanelSlide(View panel, float slideOffset);

        /**
         * 面板状态变化
         */
        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    /**
     * A listener that ignores both events; subclasses override the ones they need.
     */
    public static class SimplePanelSlideListener implements PanelSlideListener {

        @Override
        public void onPanelSlide(View panel, float slideOffset) {
        }

        @Override
        public void onPanelStateChanged(View panel, PanelState previousState, PanelState newState) {
        }
    }
}
