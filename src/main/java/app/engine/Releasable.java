package app.engine;

import a40.CellServices;

/**
 * Adds a release step to the CellServices contract.
 */
public interface Releasable extends CellServices {
    void release();
}
