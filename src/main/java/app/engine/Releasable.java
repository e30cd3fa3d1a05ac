/*
 * Adds a single no-argument release method to the ServiceManager contract it extends.
 */
package app.engine;

import com.tmall.wireless.tangram.core.service.ServiceManager;

public interface Releasable extends ServiceManager {
    void release();
}
