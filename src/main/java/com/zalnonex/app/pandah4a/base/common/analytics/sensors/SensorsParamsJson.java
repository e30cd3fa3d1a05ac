/*
 * A JSONObject whose put overloads catch and log any exception from the parent put and always
 * return this object typed as SensorsParamsJson. Event property maps can therefore be built by
 * chaining calls, with no try/catch at each call site.
 */
package com.zalnonex.app.pandah4a.base.common.analytics.sensors;

import com.ixrotix.panda.android.lib.tool.ToolException;

import org.json.JSONObject;

public class SensorsParamsJson extends JSONObject {
    @Override
    public SensorsParamsJson put(String name, int value) {
        // JSONObject.put throws JSONException for a null name, and for a NaN or infinite double.
        // Here that entry is simply not added, and the chain goes on.
        try {
            super.put(name, value);
        } catch (Exception e) {
            ToolException.printStackTrace(getClass(), e);
        }
        return this;
    }

    @Override
    public SensorsParamsJson put(String name, long value) {
        try {
            super.put(name, value);
        } catch (Exception e) {
            ToolException.printStackTrace(getClass(), e);
        }
        return this;
    }

    @Override
    public SensorsParamsJson put(String name, Object value) {
        try {
            super.put(name, value);
        } catch (Exception e) {
            ToolException.printStackTrace(getClass(), e);
        }
        return this;
    }

    @Override
    public SensorsParamsJson put(String name, double value) {
        try {
            super.put(name, value);
        } catch (Exception e) {
            ToolException.printStackTrace(getClass(), e);
        }
        return this;
    }

    @Override
    public SensorsParamsJson put(String name, boolean value) {
        try {
            super.put(name, value);
        } catch (Exception e) {
            ToolException.printStackTrace(getClass(), e);
        }
        return this;
    }

}
