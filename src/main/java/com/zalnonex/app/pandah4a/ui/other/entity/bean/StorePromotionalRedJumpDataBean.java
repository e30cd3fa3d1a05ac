/*
 * Holds an entry module type and a shop id and parcels them after the superclass data.
 * writeToParcel sends an int and then a long, and the Parcel constructor reads them back in that
 * order.
 */
package com.zalnonex.app.pandah4a.ui.other.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * @description:  店铺营销红点跳转model
 */
public class StorePromotionalRedJumpDataBean extends BaseDataBean  {

    /**
     * Named value 8 for entryModuleType. The class stores whatever int is set and never checks it
     * against this constant.
     */
    public static final int ENTRY_TYPE_STORE_DETAIL = 8;

    /**
     * 入口模块类型
     */
    private int entryModuleType;
    /**
     * shopId is a long written with writeLong, so the full 64-bit id survives parceling.
     */
    private long shopId;

    public StorePromotionalRedJumpDataBean() {
    }

    public int getEntryModuleType() {
        return entryModuleType;
    }

    public long getShopId() {
        return shopId;
    }

    public void setEntryModuleType(int entryModuleType) {
        this.entryModuleType = entryModuleType;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.entryModuleType);
        dest.writeLong(this.shopId);
    }

    protected StorePromotionalRedJumpDataBean(Parcel in) {
        super(in);
        this.entryModuleType = in.readInt();
        this.shopId = in.readLong();
    }

    public static final Parcelable.Creator<StorePromotionalRedJumpDataBean> CREATOR = new Parcelable.Creator<StorePromotionalRedJumpDataBean>() {
        @Override
        public StorePromotionalRedJumpDataBean createFromParcel(Parcel source) {
            return new StorePromotionalRedJumpDataBean(source);
        }

        @Override
        public StorePromotionalRedJumpDataBean[] newArray(int size) {
            return new StorePromotionalRedJumpDataBean[size];
        }
    };
}
