/*
 * A ScrollView that lets its first child be dragged past the top or bottom edge and springs it
 * back on release. dispatchTouchEvent marks a gesture as vertical and then passes every following
 * event to handleTouchMove, while also passing them on to normal scrolling. At an edge,
 * handleTouchMove saves the child's original bounds once and shifts the child by half of each
 * finger step. On ACTION_UP or ACTION_CANCEL, restoreLayout animates the child back and clears the
 * saved bounds. An empty originalRect is the only marker that no offset is in effect.
 */
package com.zalnonex.app.pandah4a.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class BounceScrollView extends ScrollView {

    /**
     * Empty means the child sits at its laid-out position; it is filled on the first displaced
     * move and cleared in restoreLayout.
     */
    private Rect originalRect = new Rect();
    private View contentView;
    /**
     * The Y of the previous move event, used to compute each step.
     */
    private float lastY;
    /**
     * False until the first handled move of a gesture, so that step's offset is ignored because
     * lastY still holds a stale value.
     */
    private boolean isDragging = false;
    private float prevX = 0;
    private float prevY = 0;
    private float touchX = 0;
    private float touchY = 0;
    private float deltaX = 0;
    private float deltaY = 0;
    private boolean isVerticalDrag = false;
    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void resetTouchState() {
        prevX = 0;
        prevY = 0;
        deltaX = 0;
        deltaY = 0;
        isVerticalDrag = false;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onFinishInflate() {
        // With no child, contentView stays null and dispatchTouchEvent never calls
        // handleTouchMove.
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }
    
    /**
     * This expects contentView to be set and originalRect to be filled; handleTouchMove only calls
     * it when hasOffset is true.
     */
    public void restoreLayout(){
        // The layout is reset right away, and the animation starts at the displaced distance and
        // slides to zero. For example, a top moved from 0 to 40 plays a 40 px to 0 slide over 200
        // ms.
        TranslateAnimation animation = new TranslateAnimation(0, 0, contentView.getTop() - originalRect.top, 0);
        animation.setDuration(200);
        contentView.startAnimation(animation);

        contentView.layout(originalRect.left, originalRect.top, originalRect.right,
                originalRect.bottom);
        // Clearing the rect makes hasOffset false again for the next gesture.
        originalRect.setEmpty();
    }

    /**
     * 处理拖动和抬起事件
     */
    public void handleTouchMove(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float currentY = ev.getY();
                // Moving the finger up gives a positive offset. For example, lastY 300 and
                // currentY 280 give 20, which lifts the child by 10 px; moving down gives a
                // negative offset and pulls the child down.
                int offset = (int) (lastY - currentY);

                if (!isDragging) {
                    offset = 0;
                }

                lastY = currentY;
                if (isAtEdge()) {
                    // 如果原始布局尚未保存，先保存
                    if (originalRect.isEmpty()) {
                        // The bounds are saved only once per displacement, so restoreLayout
                        // returns to the true original position and not to an earlier shifted one.
                        originalRect.set(contentView.getLeft(), contentView.getTop(),
                                contentView.getRight(),
                                contentView.getBottom());
                    }

                    // offset / 2 is integer division, so the child follows at half speed and a 1
                    // px step does not move it.
                    contentView.layout(contentView.getLeft(),
                            contentView.getTop() - offset / 2,
                            contentView.getRight(),
                            contentView.getBottom() - offset / 2);
                }

                // 标记正在拖动
                isDragging = true;
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if(hasOffset()){
                    restoreLayout();
                }
                isDragging = false;
                // The vertical flag is reset too, so the next gesture has to pass the 12 px
                // vertical check again before it is handled here.
                resetTouchState();
                break;
        }
    }

    /**
     * 判断是否有偏移过
     */
    public boolean hasOffset(){
        return !originalRect.isEmpty();
    }

    public boolean isAtEdge() {
        // clientHeight is the largest possible scroll; scrollY 0 means the top edge and
        // clientHeight means the bottom. When the child is shorter than this view, clientHeight is
        // negative and only 0 matches.
        int clientHeight = contentView.getMeasuredHeight() - getHeight();
        int scrollYs = getScrollY();
        return scrollYs == 0 || scrollYs == clientHeight;
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        touchX = ev.getX();
        touchY = ev.getY();
        
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            deltaX = touchX - prevX;
            deltaY = touchY - prevY;
            // A move counts as vertical once it is more vertical than horizontal and exceeds 12
            // px. The flag then stays set until ACTION_UP or ACTION_CANCEL resets it.
            if(Math.abs(deltaX) < Math.abs(deltaY) && Math.abs(deltaY) > 12.0f){
                isVerticalDrag = true;
            }
        }
        // These run for every action, including ACTION_DOWN, so the first move's delta is measured
        // from the down point and not from 0.
        prevX = touchX;
        prevY = touchY;
        // Events are handled here in addition to the normal dispatch, since
        // super.dispatchTouchEvent runs either way; ACTION_UP only reaches handleTouchMove if the
        // gesture was marked vertical.
        if (isVerticalDrag && contentView != null) {
            handleTouchMove(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);

    }

    public void setDraw(boolean draw) {
    }
}
