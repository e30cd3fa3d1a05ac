/*
 * Lets a grandparent view intercept a drag only when the drag is steep. On each move the layout
 * first asks the grandparent not to intercept, then lifts that request if the step since the last
 * event is mostly vertical. The last two pointer positions are kept in public fields.
 */
package com.zalnonex.app.pandah4a.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zhy.autolayout.AutoRelativeLayout;

public class WebViewRelativeLayout extends AutoRelativeLayout {
    public float previousX;
    public float previousY;
    public float currentX;
    public float currentY;

    public WebViewRelativeLayout(Context context) {
        super(context);
    }

    public WebViewRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
               this.currentX = ev.getX();
               this.currentY = ev.getY();

               break;


            case MotionEvent.ACTION_MOVE:
                // This assumes a grandparent exists. The request is set on every move and may be
                // undone just below.
                getParent().getParent().requestDisallowInterceptTouchEvent(true);

                previousX = currentX;
                previousY = currentY;

                currentX = ev.getX();
                currentY = ev.getY();

                float xDiff= Math.abs(previousX - currentX);
                float yDiff= Math.abs(previousY - currentY);

                // 1.73 is about tan 60°, so movement more than about 60° from horizontal counts as
                // vertical. For example, dx 10 and dy 20 gives 17.3 < 20, so the grandparent may
                // take over.
                if(xDiff*1.73 < yDiff){
                    getParent().getParent().requestDisallowInterceptTouchEvent(false);
                }
               break;

            case MotionEvent.ACTION_UP:
               break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
