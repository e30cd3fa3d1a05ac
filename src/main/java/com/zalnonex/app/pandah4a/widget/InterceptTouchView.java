/*
 * Claims every touch event dispatched to it, so sibling views beneath it in the same parent do not
 * receive those touches.
 */
package com.zalnonex.app.pandah4a.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 拦截touch事件
 */
public class InterceptTouchView extends View {
    public InterceptTouchView(Context context) {
        super(context);
    }

    public InterceptTouchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptTouchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning true without calling super skips touch listeners and onTouchEvent, so nothing
     * reacts to the touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return true;
    }
}
