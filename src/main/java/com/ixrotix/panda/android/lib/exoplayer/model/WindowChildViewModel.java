/*
 * Pairs a child view with the window layout params it is shown with. FloatingOnTouchListener
 * shifts the x and y of these params in place and passes both objects to updateViewLayout.
 */
package com.ixrotix.panda.android.lib.exoplayer.model;

import android.view.View;
import android.view.WindowManager;

public class WindowChildViewModel {
    private WindowManager.LayoutParams windowLayoutParams;
    private View childView;

    public WindowChildViewModel(View vWindowControl, WindowManager.LayoutParams layoutParams4Control) {
        this.childView = vWindowControl;
        this.windowLayoutParams = layoutParams4Control;
    }

    public WindowManager.LayoutParams getWindowLayoutParams() {
        return windowLayoutParams;
    }

    /**
     * Setters return this for chaining. The constructor takes the view first, then the params.
     */
    public WindowChildViewModel setWindowLayoutParams(WindowManager.LayoutParams windowLayoutParams) {
        this.windowLayoutParams = windowLayoutParams;
        return this;
    }

    public View getChildView() {
        return childView;
    }

    public WindowChildViewModel setChildView(View childView) {
        this.childView = childView;
        return this;
    }
}
