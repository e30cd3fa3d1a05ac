/*
 * Holds one billing form field: its name, its value, and the require and hide flags. fromJson
 * reads name, value and require from a JSON object and returns null for a null object. fromString
 * parses the text first and returns null when it is not a valid JSON object. hide is never read
 * from JSON.
 */
package com.selvito.checkout.base.model;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model class to represent information about a billing field
 */
public class BillingField {

    private String name;
    private String value;
    /**
     * Starts false and changes only through setHide; neither the constructor nor fromJson sets it.
     */
    private boolean hide;
    private boolean require;

    public BillingField(String name, String value, boolean required) {
        this.name = name;
        this.value = value;
        this.require = required;
    }

    public boolean isHide() {
        return hide;
    }

    public boolean isRequire() {
        return require;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public void setRequire(boolean require) {
        this.require = require;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * hide is not included in the text.
     */
    @Override
    public String toString() {
        return "BillingField{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                ", require=" + require +
                '}';
    }

    @Nullable
    static public BillingField fromJson(@Nullable JSONObject json) {
        if (json == null) {
            return null;
        }

        // optString gives an empty string, not null, for a missing key, so a parsed field never
        // has a null name or value.
        String name = json.optString("name");
        String value = json.optString("value");
        String requireValue = json.optString("require");
        // Only the exact string "Y" marks the field required; "y", "true" or a missing key all
        // give false.
        boolean require = "Y".equals(requireValue);
        return new BillingField(name, value, require);
    }

    @Nullable
    static public BillingField fromString(@Nullable String json) {
        try {
            return fromJson(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }

}
