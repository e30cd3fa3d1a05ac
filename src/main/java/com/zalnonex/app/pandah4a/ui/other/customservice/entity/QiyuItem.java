package com.zalnonex.app.pandah4a.ui.other.customservice.entity;

/**
 * One entry of the user data the app hands to the Qiyu customer service (the JSON list in
 * YSFUserInfo.data): its position, kind, key, shown label and value.
 */
public class QiyuItem {

    private int index;
    private String type;
    private String key;
    private String label;
    private String value;

    public void setIndex(int index) {
        this.index = index;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
