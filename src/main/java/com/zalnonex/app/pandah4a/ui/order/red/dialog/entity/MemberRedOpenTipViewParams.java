/*
 * Carries a price string, a list of payment items, a protocol URL and an auto-renew flag as
 * parcelable view parameters. writeToParcel and the protected Parcel constructor process these
 * four fields in the same order, and the list is rebuilt through PayItemBean's CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.order.red.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;

import java.util.List;

public class MemberRedOpenTipViewParams extends BaseViewParams {
    /**
     * Android calls this to unparcel the params. newArray returns an array of the given size whose
     * slots are all null.
     */
    public static final Parcelable.Creator<MemberRedOpenTipViewParams> CREATOR = new Parcelable.Creator<MemberRedOpenTipViewParams>() {
        @Override
        public MemberRedOpenTipViewParams createFromParcel(Parcel in) {
            return new MemberRedOpenTipViewParams(in);
        }

        @Override
        public MemberRedOpenTipViewParams[] newArray(int size) {
            return new MemberRedOpenTipViewParams[size];
        }
    };
    private String price;
    private List<PayItemBean> payItemList;
    private String protocolUrl;
    private boolean autoRenew;

    public MemberRedOpenTipViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<PayItemBean> getPayItemList() {
        return payItemList;
    }

    public String getPrice() {
        return price;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public boolean isAutoRenew() {
        return autoRenew;
    }

    public void setAutoRenew(boolean autoRenew) {
        this.autoRenew = autoRenew;
    }

    public void setPayItemList(List<PayItemBean> payItemList) {
        this.payItemList = payItemList;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    /**
     * autoRenew is sent as byte 1 or 0 and read back as true for any non-zero byte. A null
     * payItemList is written as a -1 length and restored as null, while an empty list comes back
     * empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.price);
        dest.writeTypedList(this.payItemList);
        dest.writeString(this.protocolUrl);
        dest.writeByte((byte) (this.autoRenew ? 1 : 0));
    }

    /**
     * Reads price, payItemList, protocolUrl and autoRenew in the order they were written. Moving
     * one of them in only one of the two methods shifts every later read into the wrong field.
     */
    protected MemberRedOpenTipViewParams(Parcel in) {
        this.price = in.readString();
        this.payItemList = in.createTypedArrayList(PayItemBean.CREATOR);
        this.protocolUrl = in.readString();
        this.autoRenew = in.readByte() != 0;
    }
}
