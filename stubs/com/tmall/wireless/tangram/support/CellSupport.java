// Stand-in for Tangram (served only on android.support): CellSupport, an app hook the engine runs around the binding of
// every cell it accepts (registered with engine.register(CellSupport.class, ...)).
package com.tmall.wireless.tangram.support;

import android.view.View;

import com.tmall.wireless.tangram.structure.BaseCell;

public abstract class CellSupport {

    public abstract boolean isValid(BaseCell cell);

    public abstract void bindView(BaseCell cell, View view);

    public void postBindView(BaseCell cell, View view) {
    }

    public void unBindView(BaseCell cell, View view) {
    }
}
