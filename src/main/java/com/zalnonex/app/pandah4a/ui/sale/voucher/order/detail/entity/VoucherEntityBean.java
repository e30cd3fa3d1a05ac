/*
 * Holds one voucher entity of an order, with its number, status code, status name, link and target
 * id, and lets it travel through a Parcel. writeToParcel writes the five fields in declaration
 * order, and the Parcel constructor reads them back in that same order. CREATOR builds instances
 * from that constructor. Neither side passes through a superclass parcel step, so the two sides
 * mirror each other on their own.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class VoucherEntityBean extends BaseParcelableBean {

    /**
     * An int field starts at 0, so a freshly built bean with no status set already equals this
     * value.
     */
    public static final int VOUCHER_STATUS_CAN_USE = 0;

    private String voucherEntitySn;

    /**
     * Numeric status; the constant above names the value 0, and the readable text travels
     * separately in voucherEntityStatusName.
     */
    private int voucherEntityStatus;

    private String voucherEntityStatusName;

    private String voucherEntityUrl;

    private String targetId;

    public String getVoucherEntitySn() {
        return voucherEntitySn;
    }

    public void setVoucherEntitySn(String voucherEntitySn) {
        this.voucherEntitySn = voucherEntitySn;
    }

    public int getVoucherEntityStatus() {
        return voucherEntityStatus;
    }

    public void setVoucherEntityStatus(int voucherEntityStatus) {
        this.voucherEntityStatus = voucherEntityStatus;
    }

    public String getVoucherEntityStatusName() {
        return voucherEntityStatusName;
    }

    public void setVoucherEntityStatusName(String voucherEntityStatusName) {
        this.voucherEntityStatusName = voucherEntityStatusName;
    }

    public String getVoucherEntityUrl() {
        return voucherEntityUrl;
    }

    public void setVoucherEntityUrl(String voucherEntityUrl) {
        this.voucherEntityUrl = voucherEntityUrl;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must be read at the same position in the Parcel constructor, or
        // every later field reads the wrong value.
        dest.writeString(this.voucherEntitySn);
        dest.writeInt(this.voucherEntityStatus);
        dest.writeString(this.voucherEntityStatusName);
        dest.writeString(this.voucherEntityUrl);
        dest.writeString(this.targetId);
    }

    public VoucherEntityBean() {
    }

    protected VoucherEntityBean(Parcel in) {
        this.voucherEntitySn = in.readString();
        this.voucherEntityStatus = in.readInt();
        this.voucherEntityStatusName = in.readString();
        this.voucherEntityUrl = in.readString();
        this.targetId = in.readString();
    }

    public static final Parcelable.Creator<VoucherEntityBean> CREATOR = new Parcelable.Creator<VoucherEntityBean>() {
        @Override
        public VoucherEntityBean createFromParcel(Parcel source) {
            return new VoucherEntityBean(source);
        }

        @Override
        public VoucherEntityBean[] newArray(int size) {
            return new VoucherEntityBean[size];
        }
    };
}
