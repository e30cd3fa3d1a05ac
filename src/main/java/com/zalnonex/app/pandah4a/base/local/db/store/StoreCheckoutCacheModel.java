/*
 * Maps the STORE_CHECKOUT_CACHE table, with one row per shop id that holds a user id, a tableware
 * number and a free-text remark. An instance can be passed between components as a Parcel, with
 * the fields written and read in declaration order.
 */
package com.zalnonex.app.pandah4a.base.local.db.store;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * Only shop_id is the key, so user_id does not tell rows apart. Saving data for the same shop
 * under a different user addresses the same key.
 */
@Entity(tableName = "STORE_CHECKOUT_CACHE", primaryKeys = {"shop_id"})
public class StoreCheckoutCacheModel extends BaseParcelableModel {

    @ColumnInfo(name = "shop_id")
    private long shopId;

    @ColumnInfo(name = "user_id")
    private long userId;

    @ColumnInfo(name = "tableware")
    private int tableware;

    @ColumnInfo(name = "remark")
    private String remark;

    public int getTableware() {
        return tableware;
    }

    public void setTableware(int tableware) {
        this.tableware = tableware;
    }

    public String getRemark() {
        return remark;
    }

    public long getShopId() {
        return shopId;
    }

    public long getUserId() {
        return userId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order shopId, userId, tableware, remark must match the reads in the Parcel
        // constructor. The remark may be null, because writeString and readString carry null
        // through.
        dest.writeLong(this.shopId);
        dest.writeLong(this.userId);
        dest.writeInt(this.tableware);
        dest.writeString(this.remark);
    }

    public StoreCheckoutCacheModel() {
    }

    protected StoreCheckoutCacheModel(Parcel in) {
        this.shopId = in.readLong();
        this.userId = in.readLong();
        this.tableware = in.readInt();
        this.remark = in.readString();
    }

    public static final Parcelable.Creator<StoreCheckoutCacheModel> CREATOR = new Parcelable.Creator<StoreCheckoutCacheModel>() {
        @Override
        public StoreCheckoutCacheModel createFromParcel(Parcel source) {
            return new StoreCheckoutCacheModel(source);
        }

        @Override
        public StoreCheckoutCacheModel[] newArray(int size) {
            return new StoreCheckoutCacheModel[size];
        }
    };
}
