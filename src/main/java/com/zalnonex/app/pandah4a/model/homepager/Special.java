/*
 * Holds one special offer: an id, a title, an image and an int type. Accessor names differ from
 * the fields: getSpecialName and setSpecialName work on specialTitle, and getSpecialPicUrl and
 * setSpecialPicUrl work on specialImg.
 */
package com.zalnonex.app.pandah4a.model.homepager;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

public class Special extends BaseModel {


    /**
     * specialId : 1
     * specialTitle : 买一送一
     * specialType : 0
     */

    private long specialId;
    private String specialImg;
    private String specialTitle;
    /**
     * Its values are neither checked nor explained here, and a type that was never set reads as 0.
     */
    private int specialType;

    public long getSpecialId() {
        return specialId;
    }

    public String getSpecialName() {
        return specialTitle;
    }

    public String getSpecialPicUrl() {
        return specialImg;
    }

    public int getSpecialType() {
        return specialType;
    }

    public void setSpecialId(long specialId) {
        this.specialId = specialId;
    }

    public void setSpecialName(String specialTitle) {
        this.specialTitle = specialTitle;
    }

    public void setSpecialPicUrl(String specialImg) {
        this.specialImg = specialImg;
    }

    public void setSpecialType(int specialType) {
        this.specialType = specialType;
    }
}
