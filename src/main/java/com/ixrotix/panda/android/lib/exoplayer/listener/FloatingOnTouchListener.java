/*
 * Makes a window-manager view draggable and tappable. onTouch records the raw pointer position and
 * time on press. Each move becomes a delta that shifts the main window and every child window by
 * the same amount through WindowManager.updateViewLayout. On release, the click callback fires if
 * the press was short. The x, y, downTime and lastClickTime fields carry state between events, so
 * a move is measured from the right point only after a press has set x and y.
 */
package com.ixrotix.panda.android.lib.exoplayer.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.ixrotix.panda.android.lib.exoplayer.model.WindowChildViewModel;

import java.util.List;
import java.util.function.Consumer;

public class FloatingOnTouchListener implements View.OnTouchListener {

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private List<WindowChildViewModel> childViewList;
    /**
     * Last raw screen position seen. Each move's delta is measured from here, and then it is
     * overwritten with the new position.
     */
    private int x, y;
    private long downTime;
    private long lastClickTime;
    private Consumer<View> onClick;

    public FloatingOnTouchListener(WindowManager windowManager, WindowManager.LayoutParams layoutParams,
                                   List<WindowChildViewModel> childViewList, Consumer<View> onClick) {
        this.layoutParams = layoutParams;
        this.windowManager = windowManager;
        this.childViewList = childViewList;
        this.onClick = onClick;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                handleMoveEvent(view, event);
                break;
            case MotionEvent.ACTION_DOWN:
                x = (int) event.getRawX();
                y = (int) event.getRawY();
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                long timeUp = System.currentTimeMillis();
                // A tap needs a press under 500 ms and more than 1500 ms since the last accepted
                // tap. For example, with the last tap at 10000, down at 11200 and up at 11400, the
                // first test passes (200) but the second fails (1400), so nothing fires.
                if (timeUp - downTime < 500 && timeUp - lastClickTime > 1500) {
                    if (this.onClick != null) {
                        this.onClick.accept(view);
                    }
                    lastClickTime = timeUp;
                }
                downTime = 0;
                break;
            default:
                break;
        }
        // Consumes every event so the view keeps receiving the whole gesture.
        return true;
    }

    private void handleMoveEvent(View view, MotionEvent event) {
        if (null == this.windowManager || null == this.layoutParams) {
            return;
        }
        // 获取相对屏幕的坐标，即以屏幕左上角为原点
        int nowX = (int) event.getRawX();
        int nowY = (int) event.getRawY();
        // Example: previous (100, 200) and now (130, 190) give a move of (30, -10), which is added
        // to the window's x and y.
        int movedX = nowX - x;
        int movedY = nowY - y;
        x = nowX;
        y = nowY;
        layoutParams.x = layoutParams.x + movedX;
        layoutParams.y = layoutParams.y + movedY;
        windowManager.updateViewLayout(view, layoutParams);
        if (null != this.childViewList) {
            // Child params are changed in place by the same delta, so child windows stay aligned
            // with the main one.
            this.childViewList.stream().forEach(windowChildViewModel -> {
                windowChildViewModel.getWindowLayoutParams().x = windowChildViewModel.getWindowLayoutParams().x + movedX;
                windowChildViewModel.getWindowLayoutParams().y = windowChildViewModel.getWindowLayoutParams().y + movedY;
                windowManager.updateViewLayout(windowChildViewModel.getChildView(), windowChildViewModel.getWindowLayoutParams());
            });
        }
    }
}
