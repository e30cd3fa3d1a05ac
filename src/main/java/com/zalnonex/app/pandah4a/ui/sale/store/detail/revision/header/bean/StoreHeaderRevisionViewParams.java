/*
 * Parcelable view parameters for a store header, holding a record id, a record type, a red packet
 * id and a send-record string. The record id and type are set only by the two-argument constructor
 * and have no getters here. The other two values have both getters and setters. writeToParcel
 * writes the base data and then the four fields, and the Parcel constructor reads the four fields
 * in that same order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.header.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class StoreHeaderRevisionViewParams extends BaseViewParams {
    /**
     * Set only by the two-argument constructor, and only read when the object is written to a
     * parcel.
     */
    private long recordId;
    private int redPacketId;
    private int recordType;
    private String sendRecordSn;

    public StoreHeaderRevisionViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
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

    public void setRedPacketId(int redPacketId) {
        this.redPacketId = redPacketId;
    }

    /**
     * The base class writes its data first. After that, recordId, recordType, sendRecordSn and
     * redPacketId follow in the order the Parcel constructor reads them, so reordering either
     * method corrupts every value read after that point.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.recordId);
        dest.writeInt(this.recordType);
        // writeString accepts null, and readString then returns null, so an unset send-record
        // string survives the round trip.
        dest.writeString(this.sendRecordSn);
        dest.writeInt(this.redPacketId);
    }

    /**
     * redPacketId and sendRecordSn stay at 0 and null until their setters are called.
     */
    public StoreHeaderRevisionViewParams(long recordId, int recordType) {
        this.recordId = recordId;
        this.recordType = recordType;
    }

    protected StoreHeaderRevisionViewParams(Parcel in) {
        this.recordId = in.readLong();
        this.recordType = in.readInt();
        this.sendRecordSn = in.readString();
        this.redPacketId = in.readInt();
    }

    public static final Parcelable.Creator<StoreHeaderRevisionViewParams> CREATOR = new Parcelable.Creator<StoreHeaderRevisionViewParams>() {
        @Override
        public StoreHeaderRevisionViewParams createFromParcel(Parcel source) {
            return new StoreHeaderRevisionViewParams(source);
        }

        @Override
        public StoreHeaderRevisionViewParams[] newArray(int size) {
            return new StoreHeaderRevisionViewParams[size];
        }
    };
}
