// Stand-in for Tangram (served only on android.support): SimpleClickSupport, receives the taps that cells report with
// BaseCell.onClick: every tap goes to defaultClick, which hands it to onCellClick.
package com.tmall.wireless.tangram.support;

import android.view.View;

import com.tmall.wireless.tangram.structure.BaseCell;

public abstract class SimpleClickSupport {

    private boolean optimizedMode;

    public void setOptimizedMode(boolean optimizedMode) {
        this.optimizedMode = optimizedMode;
    }

    public boolean isOptimizedMode() {
        return optimizedMode;
    }

    /** setOptimizedMode, under the name the home screens call it by. */
    public void setEnabled(boolean enabled) {
        setOptimizedMode(enabled);
    }

    public void onClick(View targetView, BaseCell cell, int eventType) {
        defaultClick(targetView, cell, eventType);
    }

    /** Hands the tap on to onCellClick with the cell's position in the list. */
    public void defaultClick(View targetView, BaseCell cell, int eventType) {
        onCellClick(targetView, cell, cell.pos);
    }

    public void onCellClick(View view, BaseCell cell, int position) {
    }

    /** Drops what the support holds when its page goes (the home screens name it both ways). */
    public void destroy() {
    }

    public void release() {
    }
}
