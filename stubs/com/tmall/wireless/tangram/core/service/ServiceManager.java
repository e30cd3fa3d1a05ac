// Stand-in for Tangram (served only on android.support): ServiceManager, where the engine's registered services
// (click support, bus, app objects) are found by their class.
package com.tmall.wireless.tangram.core.service;

public interface ServiceManager {
    <T> void register(Class<T> type, T service);

    <T> T getService(Class<T> type);
}
