/*
 * Settles scroll conflicts when this list sits inside another scrolling parent. On press it stores
 * the start point and stops the parent from intercepting. On each move it picks the axis with the
 * larger travel from that point and keeps the parent out only while this list can still scroll
 * that way. On release or cancel, interception is handed back, and every event then goes on to the
 * normal RecyclerView dispatch.
 */
package com.zalnonex.app.pandah4a.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView嵌套RecyclerView时，解决滑动冲突
 */
public class ScrollConfilictRecyclerView extends RecyclerView {

    /**
     * Press position in view pixels, set on ACTION_DOWN and read by every later ACTION_MOVE of the
     * same gesture.
     */
    private int       startX;
    private int       startY;

    public ScrollConfilictRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ScrollConfilictRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollConfilictRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                int distanceX = Math.abs(endX - startX);
                int distanceY = Math.abs(endY - startY);
                if (distanceX > distanceY) {
                    // Ties go to the vertical branch below. Example: x moving from 200 to 150
                    // gives direction 50, so once the list cannot scroll further right the parent
                    // may take the gesture.
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - endX));
                    break;
                }
                getParent().requestDisallowInterceptTouchEvent(canScrollVertically(startY - endY));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
