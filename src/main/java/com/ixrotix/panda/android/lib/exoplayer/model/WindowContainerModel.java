/*
 * Groups what a floating window needs: the WindowManager, the main window's layout params, the
 * drag listener and the child windows that move with it. These are the same kinds of objects
 * FloatingOnTouchListener takes in its constructor. A VideoContainerModel counts as floating
 * whenever it holds one of these.
 */
package com.ixrotix.panda.android.lib.exoplayer.model;

import android.view.WindowManager;

import com.ixrotix.panda.android.lib.exoplayer.listener.FloatingOnTouchListener;

import java.util.List;

public class WindowContainerModel {
    private WindowManager windowManager;
    private WindowManager.LayoutParams windowLayoutParams;
    private FloatingOnTouchListener onTouchListener;
    private List<WindowChildViewModel> windowChildViewList;

    public WindowManager getWindowManager() {
        return windowManager;
    }

    /**
     * All setters return this, so the model can be built in one chained expression.
     */
    public WindowContainerModel setWindowManager(WindowManager windowManager) {
        this.windowManager = windowManager;
        return this;
    }

    public WindowManager.LayoutParams getWindowLayoutParams() {
        return windowLayoutParams;
    }

    public WindowContainerModel setWindowLayoutParams(WindowManager.LayoutParams windowLayoutParams) {
        this.windowLayoutParams = windowLayoutParams;
        return this;
    }

    public FloatingOnTouchListener getOnTouchListener() {
        return onTouchListener;
    }

    public WindowContainerModel setOnTouchListener(FloatingOnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
        return this;
    }

    public List<WindowChildViewModel> getWindowChildViewList() {
        return windowChildViewList;
    }

    public WindowContainerModel setWindowChildViewList(List<WindowChildViewModel> windowChildViewList) {
        this.windowChildViewList = windowChildViewList;
        return this;
    }
}
