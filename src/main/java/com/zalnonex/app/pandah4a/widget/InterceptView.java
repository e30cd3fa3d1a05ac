/*
 * A View that reports every touch event as consumed from dispatchTouchEvent without dispatching
 * it. Its own onTouchEvent and touch listeners never run, and its parent treats each touch as
 * handled by this view.
 */
package com.zalnonex.app.pandah4a.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class InterceptView extends View {

    public InterceptView(Context context) {
        super(context);
    }

    public InterceptView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Always returning true also means the view asks for every following event of the gesture.
        return true;
    }
}
