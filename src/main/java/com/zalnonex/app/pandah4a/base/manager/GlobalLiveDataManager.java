/*
 * Acts as a process-wide registry that hands out one ProtectedUnPeekLiveData per string key. Any
 * component asking for the same key gets the same instance, so it can post to or observe it.
 * Instances are created on first request and stay in the map until removeKey drops them.
 */
package com.zalnonex.app.pandah4a.base.manager;

import com.zalnonex.app.pandah4a.base.common.function.ProtectedUnPeekLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * 全局的一些数据的发送
 */
public class GlobalLiveDataManager {
    /**
     * Values are raw-typed, so the map does not record the element type each key was first created
     * with.
     */
    private Map<String, ProtectedUnPeekLiveData> globalLiveDataMap = new HashMap<>();
    /**
     * The holder class is initialized on the first getInstance call, and class initialization
     * creates the single instance once.
     */
    private static class SingleHolder {
        private static GlobalLiveDataManager instance = new GlobalLiveDataManager();
    }

    private GlobalLiveDataManager() {
    }

    public static GlobalLiveDataManager getInstance() {
        return SingleHolder.instance;
    }

    @Deprecated
    public <T> ProtectedUnPeekLiveData<T> with(String key, Class<T> type) {
        if (globalLiveDataMap.containsKey(key) && globalLiveDataMap.get(key) != null) {
            return globalLiveDataMap.get(key);
        } else {
            ProtectedUnPeekLiveData<T> liveData = new ProtectedUnPeekLiveData<T>();
            globalLiveDataMap.put(key, liveData);
            return liveData;
        }
    }

    /**
     * Returns the stored instance when the key is present and non-null; otherwise it creates one,
     * stores it and returns it. T is not checked against an existing entry, so two callers using
     * different T for one key share one object.
     */
    public <T> ProtectedUnPeekLiveData<T> with(String key) {
        if (globalLiveDataMap.containsKey(key) && globalLiveDataMap.get(key) != null) {
            return globalLiveDataMap.get(key);
        } else {
            ProtectedUnPeekLiveData<T> liveData = new ProtectedUnPeekLiveData<T>();
            globalLiveDataMap.put(key, liveData);
            return liveData;
        }
    }

    /**
     * Later with calls for this key create a new instance. Observers still attached to the old one
     * no longer receive posts made through the manager.
     */
    public void removeKey(String key) {
        globalLiveDataMap.remove(key);
    }
}
