/*
 * Holds process-wide string properties that are merged under every committed page event; they are
 * lost when the process ends.
 */
package com.ixrotix.panda.android.lib.bi.tracker.helper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 暂没有持久化，在Application退出后即失效
 */
public class GlobalPropertyHelper {
    private final Map<String, String> globalProperties = new ConcurrentHashMap<>();

    public void updateProps(Map<String, String> props) {
        // ConcurrentHashMap rejects null keys and values, so a null in the input throws
        // NullPointerException.
        globalProperties.putAll(props);
    }

    public void updateProp(String propName, String propValue) {
        globalProperties.put(propName, propValue);
    }

    public Map<String, String> getProps() {
        // 返回一个新的Map对象，避免调用方修改全局属性
        return new HashMap<>(globalProperties);
    }
}
