/*
 * Describes one guide page either through an int image resource id or through the sgpImg and
 * sgpHref strings, together with a sort value.
 */
package com.zalnonex.app.pandah4a.model.launch;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

/**
 * @description: 引导页
 */
public class GuidePage extends BaseModel {

    /**
     * Reads as 0 when the page is built with the no-argument constructor and the setter is never
     * called.
     */
    private int imageResId;

    private String sgpHref;
    private String sgpImg;
    private int sort;

    public GuidePage() {
    }

    public GuidePage(int imageResId) {
        this.imageResId = imageResId;
    }
    public int getImageResId() {
        return imageResId;
    }

    public String getSgpHref() {
        return sgpHref;
    }

    public String getSgpImg() {
        return sgpImg;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Returns this so the call can be chained, for example new GuidePage().setImageResId(id); the
     * other setters return void.
     */
    public GuidePage setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    public void setSgpHref(String sgpHref) {
        this.sgpHref = sgpHref;
    }

    public void setSgpImg(String sgpImg) {
        this.sgpImg = sgpImg;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
