/*
 * Carries the parameters that open a store header page: the delivery type, an optional send record
 * serial and a red packet id. It is parcelled so it can travel with the page.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.header.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 店铺头部页面参数
 **/
public class StoreHeaderViewParams extends BaseViewParams {
    /**
     * 配送方式类型
     */
    private int deliveryType;
    private String sendRecordSn;
    /**
     * 红包id
     */
    private int redPacketId;

    /**
     * Sets only the delivery type. redPacketId stays 0 and sendRecordSn stays null until their
     * setters are called.
     */
    public StoreHeaderViewParams(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setRedPacketId(int redPacketId) {
        this.redPacketId = redPacketId;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public int getRedPacketId() {
        return redPacketId;
    }

    public String getSendRecordSn() {
        return sendRecordSn;
    }

    public void setSendRecordSn(String sendRecordSn) {
        this.sendRecordSn = sendRecordSn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go into the parcel ahead of this class's three fields.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.deliveryType);
        dest.writeString(this.sendRecordSn);
        dest.writeInt(this.redPacketId);
    }

    /**
     * Leaves deliveryType and redPacketId at 0 and sendRecordSn null.
     */
    public StoreHeaderViewParams() {
    }

    protected StoreHeaderViewParams(Parcel in) {
        this.deliveryType = in.readInt();
        this.sendRecordSn = in.readString();
        this.redPacketId = in.readInt();
    }

    public static final Parcelable.Creator<StoreHeaderViewParams> CREATOR = new Parcelable.Creator<StoreHeaderViewParams>() {
        @Override
        public StoreHeaderViewParams createFromParcel(Parcel source) {
            return new StoreHeaderViewParams(source);
        }

        @Override
        public StoreHeaderViewParams[] newArray(int size) {
            return new StoreHeaderViewParams[size];
        }
    };
}
