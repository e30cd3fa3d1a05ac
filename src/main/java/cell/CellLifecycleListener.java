package cell;

import structure.TangramCell;

import cellview.CellListener;

/**
 * No-op defaults, so implementers override only the callbacks they need.
 */
public interface CellLifecycleListener extends CellListener {

    @Override
    default void cellInited(TangramCell cell) {

    }

    @Override
    default void postUnBindView(TangramCell cell) {

    }
}
