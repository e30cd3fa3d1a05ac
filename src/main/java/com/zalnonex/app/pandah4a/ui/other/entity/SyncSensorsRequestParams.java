package com.zalnonex.app.pandah4a.ui.other.entity;

/**
 * Body of the analytics property sync: the distinct id and the preset and super properties as JSON text.
 */
public class SyncSensorsRequestParams {

    private String distinctId;
    private String presetProperties;
    private String superProperties;

    public SyncSensorsRequestParams(String distinctId, String presetProperties, String superProperties) {
        this.distinctId = distinctId;
        this.presetProperties = presetProperties;
        this.superProperties = superProperties;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public void setDistinctId(String distinctId) {
        this.distinctId = distinctId;
    }

    public String getPresetProperties() {
        return presetProperties;
    }

    public void setPresetProperties(String presetProperties) {
        this.presetProperties = presetProperties;
    }

    public String getSuperProperties() {
        return superProperties;
    }

    public void setSuperProperties(String superProperties) {
        this.superProperties = superProperties;
    }
}
