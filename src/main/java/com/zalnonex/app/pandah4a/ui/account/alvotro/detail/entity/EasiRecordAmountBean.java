/*
 * Carries one recharge option as two strings: an id that joins the currency and the amount, and
 * the bare amount. It can be parceled, so it works as an element of typed lists such as
 * AlvoTroInfoDataBean's recharge amounts.
 */
package com.zalnonex.app.pandah4a.ui.account.alvotro.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class EasiRecordAmountBean extends BaseParcelableBean {
    /**
     * 充值的金额拼接上币种，比如CNY100
     */
    private String amountId;
    /**
     * 充值的金额，比如100
     */
    private String amountStr;

    public String getAmountId() {
        return amountId;
    }

    public void setAmountId(String amountId) {
        this.amountId = amountId;
    }

    public String getAmountStr() {
        return amountStr;
    }

    public void setAmountStr(String amountStr) {
        this.amountStr = amountStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel layout is just amountId followed by amountStr. The Parcel constructor reads
        // them in the same order, so reordering either side would silently swap the two values.
        dest.writeString(this.amountId);
        dest.writeString(this.amountStr);
    }

    public EasiRecordAmountBean() {
    }

    protected EasiRecordAmountBean(Parcel in) {
        this.amountId = in.readString();
        this.amountStr = in.readString();
    }

    /**
     * AlvoTroInfoDataBean uses this as EasiRecordAmountBean.CREATOR when it reads its recharge
     * amount list.
     */
    public static final Parcelable.Creator<EasiRecordAmountBean> CREATOR = new Parcelable.Creator<EasiRecordAmountBean>() {
        @Override
        public EasiRecordAmountBean createFromParcel(Parcel source) {
            return new EasiRecordAmountBean(source);
        }

        @Override
        public EasiRecordAmountBean[] newArray(int size) {
            return new EasiRecordAmountBean[size];
        }
    };
}
