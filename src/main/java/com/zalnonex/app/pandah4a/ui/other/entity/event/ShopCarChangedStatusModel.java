/*
 * Plain event holder reporting what changed in the cart: whether the minimum purchase changed,
 * whether the tag limit changed, and an int naming what triggered the refresh. Unlike the other
 * models here, it has no Parcel support.
 */
package com.zalnonex.app.pandah4a.ui.other.entity.event;

public class ShopCarChangedStatusModel {
    private boolean buyMinChanged;
    private boolean tagLimitChanged;
    private int refreshTriggerType;

    public boolean isBuyMinChanged() {
        return buyMinChanged;
    }

    public void setBuyMinChanged(boolean buyMinChanged) {
        this.buyMinChanged = buyMinChanged;
    }

    public boolean isTagLimitChanged() {
        return tagLimitChanged;
    }

    public void setTagLimitChanged(boolean tagLimitChanged) {
        this.tagLimitChanged = tagLimitChanged;
    }

    /**
     * No constants for this value are defined in this class; an unset model returns 0.
     */
    public int getRefreshTriggerType() {
        return refreshTriggerType;
    }

    public void setRefreshTriggerType(int refreshTriggerType) {
        this.refreshTriggerType = refreshTriggerType;
    }
}
