/*
 * Holds one country entry: its phone code, English and Chinese names, a short name, and firstPY,
 * the index letter assigned later by the selection screen. getName returns the Chinese name and
 * getCode returns the phone code, and the list, index and adapter code use those two.
 */
package com.zalnonex.app.pandah4a.ui.select.model;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

/**
 * 国别码，对象
 */
public class CountrySelectItem extends BaseModel {
    private String code_phone;
    private String name_english;
    private String name_chinese;
    private String name_short;
    private String firstPY;

    public String getFirstPY() {
        return firstPY;
    }

    public void setFirstPY(String firstPY) {
        // Once firstPY is "#", later calls are ignored, so an item marked "#" keeps that mark.
        // Other values, including the initial null, are simply replaced.
        if (!"#".equals(this.firstPY)) {
            this.firstPY = firstPY;
        }
    }

    public String getName() {
        return getName_chinese();
    }

    public String getCode() {
        return getCode_phone();
    }

    public String getCode_phone() {
        return code_phone;
    }

    public void setCode_phone(String code_phone) {
        this.code_phone = code_phone;
    }

    public String getName_english() {
        return name_english;
    }

    public void setName_english(String name_english) {
        this.name_english = name_english;
    }

    public String getName_chinese() {
        return name_chinese;
    }

    public void setName_chinese(String name_chinese) {
        this.name_chinese = name_chinese;
    }

    public String getName_short() {
        return name_short;
    }

    public void setName_short(String name_short) {
        this.name_short = name_short;
    }
}
