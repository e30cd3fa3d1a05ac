/*
 * Holds one extra charge line shown on the order screen: a name, an explanation, and an amount
 * already formatted with its currency symbol. It passes through a Parcel in a fixed field order
 * that the writer and reader share.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class ExtraAmountBean extends BaseParcelableBean {
    /**
     * Rebuilds instances through the protected Parcel constructor and creates arrays of null
     * slots.
     */
    public static final Parcelable.Creator<ExtraAmountBean> CREATOR = new Parcelable.Creator<ExtraAmountBean>() {
        @Override
        public ExtraAmountBean createFromParcel(Parcel source) {
            return new ExtraAmountBean(source);
        }

        @Override
        public ExtraAmountBean[] newArray(int size) {
            return new ExtraAmountBean[size];
        }
    };
    /**
     * chargeName : 费用名称
     * chargeDesc : 费用说明
     * chargePriceStr : 费用金额（带货币符号）
     */

    private String chargeName;
    private String chargeDesc;
    /**
     * Only display text is kept, so this bean offers no numeric amount to calculate with.
     */
    private String chargePriceStr;

    public ExtraAmountBean() {
    }

    public String getChargeName() {
        return chargeName;
    }

    public void setChargeName(String chargeName) {
        this.chargeName = chargeName;
    }

    public String getChargeDesc() {
        return chargeDesc;
    }

    public void setChargeDesc(String chargeDesc) {
        this.chargeDesc = chargeDesc;
    }

    public String getChargePriceStr() {
        return chargePriceStr;
    }

    public void setChargePriceStr(String chargePriceStr) {
        this.chargePriceStr = chargePriceStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (name, description, price text) must match the reads in the Parcel
        // constructor exactly.
        dest.writeString(this.chargeName);
        dest.writeString(this.chargeDesc);
        dest.writeString(this.chargePriceStr);
    }

    protected ExtraAmountBean(Parcel in) {
        this.chargeName = in.readString();
        this.chargeDesc = in.readString();
        this.chargePriceStr = in.readString();
    }
}
