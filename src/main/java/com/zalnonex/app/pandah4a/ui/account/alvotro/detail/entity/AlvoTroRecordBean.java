/*
 * Holds one card record entry (amount text, name, time text, refund order number and an int type
 * code) and lets Android pass it between components by flattening it to a Parcel and rebuilding it
 * through CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.account.alvotro.detail.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 易思卡记录
 */
public class AlvoTroRecordBean extends BaseParcelableBean {

    /**
     * Values for the type field; nothing here checks that type holds one of them, and a record
     * whose type is never set keeps 0.
     */
    public static final int RECORD_TYPE_CHARGE = 1;
    public static final int RECORD_TYPE_PAY = 2;
    public static final int RECORD_TYPE_REFUND = 3;

    /**
     * Android calls createFromParcel when unpacking, which hands the Parcel to the protected
     * constructor.
     */
    public static final Creator<AlvoTroRecordBean> CREATOR = new Creator<AlvoTroRecordBean>() {
        @Override
        public AlvoTroRecordBean createFromParcel(Parcel in) {
            return new AlvoTroRecordBean(in);
        }

        @Override
        public AlvoTroRecordBean[] newArray(int size) {
            return new AlvoTroRecordBean[size];
        }
    };

    private String amountStr;
    private String name;
    private String refundOrderSn;
    private String timeStr;
    /**
     * 1:充值;2:消费;3:退款;
     * RECORD_TYPE_CHARGE = 1;
     * RECORD_TYPE_PAY = 2;
     * RECORD_TYPE_REFUND = 3;
     */
    private int type;

    public AlvoTroRecordBean() {
    }

    public String getAmountStr() {
        return amountStr;
    }

    public String getName() {
        return name;
    }

    public String getRefundOrderSn() {
        return refundOrderSn;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public int getType() {
        return type;
    }

    public void setAmountStr(String amountStr) {
        this.amountStr = amountStr;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRefundOrderSn(String refundOrderSn) {
        this.refundOrderSn = refundOrderSn;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order (amount, name, time, type, refund order number) differs from the field
        // declaration order and must match the reads in the Parcel constructor exactly, or values
        // land in the wrong fields.
        dest.writeString(this.amountStr);
        dest.writeString(this.name);
        dest.writeString(this.timeStr);
        dest.writeInt(this.type);
        dest.writeString(this.refundOrderSn);
    }

    /**
     * Reads in the same order writeToParcel wrote; any new field must go at the same position in
     * both.
     */
    protected AlvoTroRecordBean(Parcel in) {
        this.amountStr = in.readString();
        this.name = in.readString();
        this.timeStr = in.readString();
        this.type = in.readInt();
        this.refundOrderSn = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero reports that the flattened data carries no file descriptors.
        return 0;
    }
}
