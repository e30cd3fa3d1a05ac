/*
 * Gives Tangram cell views empty defaults for cellInited and postUnBindView, so implementers only
 * write the remaining ITangramViewLifeCycle callbacks.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell;

import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

public interface IDefaultTangramCellLifeCycle extends ITangramViewLifeCycle {

    @Override
    default void cellInited(BaseCell baseCell) {
    }

    @Override
    default void postUnBindView(BaseCell baseCell) {
    }
}
