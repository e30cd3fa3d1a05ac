// Stand-in for the CIL pay-aggregator SDK whose glue sits in com.brarenor (its jar is not in the tree).
// Reads one field of a JSON text; an empty string when the text or the field is missing.
package com.brarenor.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtil {

    private JsonUtil() {
    }

    public static String getParam(String json, String key) {
        if (json == null || key == null) {
            return "";
        }
        try {
            return new JSONObject(json).optString(key);
        } catch (JSONException e) {
            return "";
        }
    }
}
