/*
 * Holds one shop-collect record: ids, two timestamps and a collect status. All fields are plain
 * get/set. The only logic is isCollect, which turns the status code into a yes/no answer.
 */
package com.zalnonex.app.pandah4a.ui.store.model;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

/**
 * 描述：收藏实体
 *
 */
public class CollectResult extends BaseModel {
    /**
     * collectId : 1
     * createTime : 1580177124000
     * shopId : 2
     * updateTime : 1580177124000
     * userId : 2
     * collectStatus : 1
     */

    private long collectId;
    private long createTime;
    private long shopId;
    private long updateTime;
    private long userId;
    /**
     * 是否收藏了该店铺 0 表示已收藏  1表示未收藏
     */
    private int collectStatus;

    public long getCollectId() {
        return collectId;
    }

    public void setCollectId(long collectId) {
        this.collectId = collectId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    /**
     * 是否已收藏店铺
     *
     * @return
     */
    public boolean isCollect() {
        // Only status 0 counts as collected, and 1 or any other value reads as not collected.
        // Because the int field defaults to 0, a newly built object reports collected until a
        // status is set.
        return getCollectStatus() == 0;
    }
}
