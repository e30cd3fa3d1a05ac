package com.zalnonex.app.pandah4a.ui.account.collect.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * Result of a collect call for one shop and user. It is Parcelable so it can be passed between
 * screens.
 */
public class CollectResultBean extends BaseDataBean {

    private long collectId;
    private long shopId;
    private long userId;
    private int collectStatus;
    private long createTime;
    private long updateTime;

    public long getCollectId() {
        return collectId;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getShopId() {
        return shopId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Reads only this class's six fields, in the writeToParcel order, and none of the superclass
     * part. It therefore fits only a parcel positioned at collectId.
     */
    public void readFromParcel(Parcel source) {
        this.collectId = source.readLong();
        this.shopId = source.readLong();
        this.userId = source.readLong();
        this.collectStatus = source.readInt();
        this.createTime = source.readLong();
        this.updateTime = source.readLong();
    }

    public void setCollectId(long collectId) {
        this.collectId = collectId;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of {@link #writeToParcel(Parcel, int)},
     * the return value of this method must include the
     * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }


    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first, then the six fields below. The Parcel constructor must read
        // them back in exactly this order and with the same types, or every later value is
        // misread.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.collectId);
        dest.writeLong(this.shopId);
        dest.writeLong(this.userId);
        dest.writeInt(this.collectStatus);
        dest.writeLong(this.createTime);
        dest.writeLong(this.updateTime);
    }

    public CollectResultBean() {
    }

    /**
     * Mirrors writeToParcel: the superclass part via super(in), then collectId, shopId, userId,
     * collectStatus, createTime and updateTime.
     */
    protected CollectResultBean(Parcel in) {
        super(in);
        this.collectId = in.readLong();
        this.shopId = in.readLong();
        this.userId = in.readLong();
        this.collectStatus = in.readInt();
        this.createTime = in.readLong();
        this.updateTime = in.readLong();
    }

    /**
     * Android rebuilds instances through this field, so it must stay public static final and named
     * CREATOR.
     */
    public static final Creator<CollectResultBean> CREATOR = new Creator<CollectResultBean>() {
        @Override
        public CollectResultBean createFromParcel(Parcel source) {
            return new CollectResultBean(source);
        }

        @Override
        public CollectResultBean[] newArray(int size) {
            return new CollectResultBean[size];
        }
    };

}
