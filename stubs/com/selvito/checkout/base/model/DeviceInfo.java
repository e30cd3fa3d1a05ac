// Stand-in for the card checkout SDK whose glue sits in com.selvito and checkout3 (its jar is not in the tree).
// The device details sent along with a payment.
package com.selvito.checkout.base.model;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {

    private String screenWidth = "";
    private String screenHeight = "";
    private String language = "";
    private String timeZoneOffset = "";
    private String userAgent = "";

    public String getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(String screenWidth) {
        this.screenWidth = screenWidth;
    }

    public String getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(String screenHeight) {
        this.screenHeight = screenHeight;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getTimeZoneOffset() {
        return timeZoneOffset;
    }

    public void setTimeZoneOffset(String timeZoneOffset) {
        this.timeZoneOffset = timeZoneOffset;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("screenWidth", screenWidth);
            json.put("screenHeight", screenHeight);
            json.put("language", language);
            json.put("timeZoneOffset", timeZoneOffset);
            json.put("userAgent", userAgent);
        } catch (JSONException ignored) {
            // the keys are constant and the values are strings
        }
        return json;
    }
}
