/*
 * Lets implementers of ITangramViewLifeCycle skip cellInited and postUnBindView; both default to
 * doing nothing.
 */
package cell;

import com.tmall.wireless.tangram.structure.BaseCell;

import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

public interface CellLifecycleListener extends ITangramViewLifeCycle {

    @Override
    default void cellInited(BaseCell cell) {

    }

    @Override
    default void postUnBindView(BaseCell cell) {

    }
}
