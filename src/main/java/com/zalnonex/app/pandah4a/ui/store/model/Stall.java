/*
 * A stall with an id, a name and a selection flag; StallMenu.clearStall resets the flag through
 * setSelect.
 */
package com.zalnonex.app.pandah4a.ui.store.model;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

public class Stall  extends BaseModel {


    /**
     * id : 17
     * stallName : Cart Noodles
     */

    private long stallId;
    private String stallName;
    private boolean isSelect;

    public long getStallId() {
        return stallId;
    }

    public void setStallId(long stallId) {
        this.stallId = stallId;
    }

    public String getStallName() {
        return stallName;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
