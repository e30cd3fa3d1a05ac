/*
 * Carries a store's shopType and enableIndex as two ints and moves them between Android components
 * as a Parcelable. writeToParcel writes the BaseDataBean state first, then shopType, then
 * enableIndex, which is the order the Parcel constructor reads them back.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * @备注：门店类型  0-外卖,1-自取（堂食+本地配送）
 */

public class StoreTypeBean extends BaseDataBean {

    /**
     * shopType : 0
     */

    private int shopType;

    //设计规定:这里都有值 1.新旧ui控制异常门店是否可点击，2.团选服务区错误全部可点击，3.dinner_in_product,selfTakeOut,courier_pieces全部不可点击
    private int enableIndex;

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public int getEnableIndex() {
        return enableIndex;
    }

    public void setEnableIndex(int enableIndex) {
        this.enableIndex = enableIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two writeInt calls must stay in the same order as the two readInt calls in
        // StoreTypeBean(Parcel). Swapping only one pair would silently exchange the two values.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.shopType);
        dest.writeInt(this.enableIndex);
    }

    public StoreTypeBean() {
    }

    protected StoreTypeBean(Parcel in) {
        super(in);
        this.shopType = in.readInt();
        this.enableIndex = in.readInt();
    }

    /**
     * Used by Android to rebuild instances from a parcel. newArray returns an array whose slots
     * are all null.
     */
    public static final Parcelable.Creator<StoreTypeBean> CREATOR = new Parcelable.Creator<StoreTypeBean>() {
        @Override
        public StoreTypeBean createFromParcel(Parcel source) {
            return new StoreTypeBean(source);
        }

        @Override
        public StoreTypeBean[] newArray(int size) {
            return new StoreTypeBean[size];
        }
    };
}
