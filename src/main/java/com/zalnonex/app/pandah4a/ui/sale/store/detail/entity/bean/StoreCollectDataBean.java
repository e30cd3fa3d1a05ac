/*
 * Holds one favourite record for a shop: the record, shop and user ids, a status code and two
 * timestamps. It is a network data bean, and it parcels its own values after whatever BaseDataBean
 * writes. Both writeToParcel and the Parcel constructor handle the base class first, so the base
 * data fills the front of the Parcel and the six values here follow in a fixed order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class StoreCollectDataBean extends BaseDataBean {

    /**
     * id
     */
    private long collectId;
    /**
     * 商超ID
     */
    private long shopId;
    /**
     * 用户ID
     */
    private long userId;
    /**
     * 收藏状态
     */
    private int collectStatus;
    /**
     * 创建时间
     */
    private long createTime;
    /**
     * 更新时间
     */
    private long updateTime;

    public long getCollectId() {
        return collectId;
    }

    public void setCollectId(long collectId) {
        this.collectId = collectId;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This call must stay first, because the constructor calls super(in) before reading its
        // own fields; moving either call shifts every value by the size of the base class's data.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.collectId);
        dest.writeLong(this.shopId);
        dest.writeLong(this.userId);
        // The types must match pair by pair: collectStatus is an int written between longs, and
        // reading it back as a long would misalign createTime and updateTime.
        dest.writeInt(this.collectStatus);
        dest.writeLong(this.createTime);
        dest.writeLong(this.updateTime);
    }

    /**
     * The no-arg constructor leaves every id, the status and both times at 0.
     */
    public StoreCollectDataBean() {
    }

    protected StoreCollectDataBean(Parcel in) {
        // The base class consumes its share of the Parcel first, which places the reads below at
        // the start of this class's data.
        super(in);
        this.collectId = in.readLong();
        this.shopId = in.readLong();
        this.userId = in.readLong();
        this.collectStatus = in.readInt();
        this.createTime = in.readLong();
        this.updateTime = in.readLong();
    }

    public static final Parcelable.Creator<StoreCollectDataBean> CREATOR = new Parcelable.Creator<StoreCollectDataBean>() {
        @Override
        public StoreCollectDataBean createFromParcel(Parcel source) {
            return new StoreCollectDataBean(source);
        }

        @Override
        public StoreCollectDataBean[] newArray(int size) {
            return new StoreCollectDataBean[size];
        }
    };
}
