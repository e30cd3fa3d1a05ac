/*
 * A chainable wrapper around a HashMap for event parameters; getParams returns the underlying map
 * itself, so later puts remain visible.
 */
package com.ixrotix.panda.android.lib.bi.tracker.event;

import java.util.HashMap;
import java.util.Map;

public class EventParamMap<K, V> {
    private final Map<K, V> paramMap;

    public EventParamMap() {
        paramMap = new HashMap<>();
    }

    public EventParamMap<K, V> put(K key, V value) {
        paramMap.put(key, value);
        return this;
    }

    public Map<K, V> getParams() {
        return paramMap;
    }
}
