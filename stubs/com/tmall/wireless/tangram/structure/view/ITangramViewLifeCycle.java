// Stand-in for Tangram (served only on android.support): ITangramViewLifeCycle, the callbacks a cell view gets when a
// cell is first given to it, each time it is bound, and when it is unbound.
package com.tmall.wireless.tangram.structure.view;

import com.tmall.wireless.tangram.structure.BaseCell;

public interface ITangramViewLifeCycle {
    void cellInited(BaseCell cell);

    void postBindView(BaseCell cell);

    void postUnBindView(BaseCell cell);
}
