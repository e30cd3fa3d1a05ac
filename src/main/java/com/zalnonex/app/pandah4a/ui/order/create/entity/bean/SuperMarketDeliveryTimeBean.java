/*
 * Describes an expected delivery time for a supermarket order: a day count, start and end time
 * strings, an offset string, a shop type and a delay in minutes. It is parcelled after its
 * BaseDataBean data, rebuilt by the Parcel constructor through CREATOR, and can be refilled in
 * place by readFromParcel.
 */
package com.zalnonex.app.pandah4a.ui.order.create.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * 预计收货时间
 */

public class SuperMarketDeliveryTimeBean extends BaseDataBean {

    /**
     * A long, so it is written with writeLong and read with readLong; changing its type means
     * changing both.
     */
    private long dayNum;

    private String startTime;

    private String endTime;

    //实际配送时间偏移量信息
    private String spaceTime;

    private int shopType;

    private int deliveryDelayTime;// 商户配送延迟时间 单位分钟

    public int getDeliveryDelayTime() {
        return deliveryDelayTime;
    }

    public void setDeliveryDelayTime(int deliveryDelayTime) {
        this.deliveryDelayTime = deliveryDelayTime;
    }

    public long getDayNum() {
        return dayNum;
    }

    public void setDayNum(long dayNum) {
        this.dayNum = dayNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public String getSpaceTime() {
        return spaceTime;
    }

    public void setSpaceTime(String spaceTime) {
        this.spaceTime = spaceTime;
    }


    public SuperMarketDeliveryTimeBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.dayNum);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        // shopType goes before spaceTime here, not in declaration order. Both read paths follow
        // this written order, so keep them matched if fields move.
        dest.writeInt(this.shopType);
        dest.writeString(this.spaceTime);
        dest.writeInt(this.deliveryDelayTime);
    }

    /**
     * Reads only this class's six fields and none of the base class's. The Parcel must already be
     * positioned past whatever BaseDataBean wrote before this is called.
     */
    public void readFromParcel(Parcel source) {
        this.dayNum = source.readLong();
        this.startTime = source.readString();
        this.endTime = source.readString();
        this.shopType = source.readInt();
        this.spaceTime = source.readString();
        this.deliveryDelayTime = source.readInt();
    }

    protected SuperMarketDeliveryTimeBean(Parcel in) {
        // Base fields are read first, to match the super.writeToParcel call at the start of the
        // write side.
        super(in);
        this.dayNum = in.readLong();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.shopType = in.readInt();
        this.spaceTime = in.readString();
        this.deliveryDelayTime = in.readInt();
    }

    public static final Parcelable.Creator<SuperMarketDeliveryTimeBean> CREATOR = new Parcelable.Creator<SuperMarketDeliveryTimeBean>() {
        @Override
        public SuperMarketDeliveryTimeBean createFromParcel(Parcel source) {
            return new SuperMarketDeliveryTimeBean(source);
        }

        @Override
        public SuperMarketDeliveryTimeBean[] newArray(int size) {
            return new SuperMarketDeliveryTimeBean[size];
        }
    };
}
