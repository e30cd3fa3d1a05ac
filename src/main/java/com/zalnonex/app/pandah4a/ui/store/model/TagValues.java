/*
 * One tag option with an id, a name, an int price and a price string, plus a state. isChecked
 * reads 1, isCheckedNone reads -1 and clearState sets 0.
 */
package com.zalnonex.app.pandah4a.ui.store.model;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

public class TagValues  extends BaseModel {
    /**
     * productTagId : 0
     * productTagName :
     * tagPrice : 0
     * tagPriceStr :
     */

    private int productTagId;
    private String productTagName;
    /**
     * Kept apart from tagPriceStr; nothing here derives one from the other.
     */
    private int tagPrice;
    private String tagPriceStr;
    /**
     * Starts at 0, the same value clearState restores. Only 1 and -1 are tested by the helpers, so
     * any other value reads as neither checked nor checked-none.
     */
    private int state;


    public int getProductTagId() {
        return productTagId;
    }

    public void setProductTagId(int productTagId) {
        this.productTagId = productTagId;
    }

    public String getProductTagName() {
        return productTagName;
    }

    public void setProductTagName(String productTagName) {
        this.productTagName = productTagName;
    }

    public int getTagPrice() {
        return tagPrice;
    }

    public void setTagPrice(int tagPrice) {
        this.tagPrice = tagPrice;
    }

    public String getTagPriceStr() {
        return tagPriceStr;
    }

    public void setTagPriceStr(String tagPriceStr) {
        this.tagPriceStr = tagPriceStr;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isChecked() {
        return getState() == 1;
    }

    public boolean isCheckedNone() {
        return getState() == -1;
    }

    public void clearState() {
        setState(0);
    }

}
