/*
 * A horizontal scroll row that snaps either shut or open by the width of the child
 * R.id.lay_sliding when a touch ends. open and close report the new state to an optional listener,
 * and every down or move that reaches the scroll also reports a touch. The child is looked up
 * lazily on the first measure pass.
 */
package com.zalnonex.app.pandah4a.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.hungrypanda.waimai.R;

public class SlidingDeleteView extends HorizontalScrollView {
    private LinearLayout slidingLayout; // 滑动的View
    private OnDeleteViewStateChangedListener listener;// 监听事件
    private boolean needsInit;// 是否需要初始化
    public boolean enabled;//是否可以滑动

    public SlidingDeleteView(Context context) {
        this(context, null);
    }

    public SlidingDeleteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingDeleteView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        enabled = true;
        needsInit = true;
    }

    /**
     * This is called from onMeasure, because children inflated from XML exist by then but not in
     * the constructor. settle, open and close need it to have run.
     */
    private void findViews() {
        slidingLayout = findViewById(R.id.lay_sliding);
    }

    private void settle() {
        // The scroll snaps open past one third of the hidden width. For example, with a width of
        // 300, scrollX 99 closes and 100 opens.
        if (getScrollX() < (slidingLayout.getWidth() / 3)) {
            close();
        } else {
            open();
        }
    }

    public void close() {

        // The listener is told straight away, while the smooth scroll is still running.
        smoothScrollTo(0, 0);
        if (listener != null){
            listener.onClosed();
        }

    }

    public void open() {

        smoothScrollTo(slidingLayout.getWidth(), 0);
        if (listener != null){
            listener.onOpened();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (needsInit) {
            findViews();
            needsInit = false;
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Returning false when disabled consumes no move, so the row does not drag. Down
                // events still pass and still notify the listener.
                if (!enabled){
                    return false;
                }
                // 可滑动时与按下相同处理
            case MotionEvent.ACTION_DOWN:
                if (listener != null){
                    listener.onTouch();
                }
                return super.onTouchEvent(ev);
            // Up and cancel skip super and return true, so the position comes only from settle and
            // no fling follows.
            case MotionEvent.ACTION_UP:
                settle();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
    public void setEnable(boolean b){
        this.enabled = b;
    }
    public void setOnDeleteViewStateChangedListener(OnDeleteViewStateChangedListener l) {

        this.listener = l;
    }

    public interface OnDeleteViewStateChangedListener {
        void onClosed();

        void onOpened();

        void onTouch();
    }
}
