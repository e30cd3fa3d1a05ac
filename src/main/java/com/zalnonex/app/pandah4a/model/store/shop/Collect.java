/*
 * Wraps an int collect status and reads it as a yes-or-no flag.
 */
package com.zalnonex.app.pandah4a.model.store.shop;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

// 是否收藏
public class Collect extends BaseModel {
    private int collectStatus;


    public int getCollectStatus() {
        return collectStatus;
    }

    /**
     * 是否收藏
     */
    public boolean isCollect() {
        // Only status 0 counts as collected; a new object's int starts at 0, so it reports true.
        return getCollectStatus() == 0;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }
}
