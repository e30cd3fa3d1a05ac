/*
 * Keeps collected event JSON objects in one map keyed by event type, with the preset properties
 * stored under the fixed key "properties", so both pairs of accessors share one store.
 */
package com.ixrotix.panda.android.lib.event.tracker.plugin.property.beans;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 属性收集的容器，收集完成的属性放到这个类里面
 * {@link SAPropertiesFetcher#getEventJson(String)}
 */
public class SAPropertiesFetcher {

    /**
     * A plain HashMap: setting a key again replaces the earlier object, and a missing key makes
     * the getters return null.
     */
    private final Map<String, JSONObject> eventJson = new HashMap<>();

    //获取预制属性
    public JSONObject getProperties() {
        return eventJson.get("properties");
    }

    //设置预制属性
    public void setProperties(JSONObject jsonObject) {
        eventJson.put("properties", jsonObject);
    }

    //返回事件 json
    public JSONObject getEventJson(String eventType) {
        return eventJson.get(eventType);
    }

    //设置事件 json
    public void setEventJson(String eventType, JSONObject jsonObject) {
        eventJson.put(eventType, jsonObject);
    }

    @Override
    public String toString() {
        return "SAPropertiesFetcher{" +
                "eventJson=" + eventJson +
                '}';
    }
}
