// Stand-in for Tangram (served only on android.support): SimpleClickSupport, receives the taps that cells report with
// BaseCell.onClick; in optimized mode every tap goes to defaultClick.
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

    public void onClick(View targetView, BaseCell cell, int eventType) {
        defaultClick(targetView, cell, eventType);
    }

    public void defaultClick(View targetView, BaseCell cell, int eventType) {
    }
}
