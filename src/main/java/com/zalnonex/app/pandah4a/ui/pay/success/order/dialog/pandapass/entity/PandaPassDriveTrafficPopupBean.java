/*
 * Carries the two rebate fields for the PandaPass drive-traffic popup on top of the currency data
 * inherited from BaseCurrencyBean. It moves them between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, after the
 * superclass part, or values shift into the wrong fields.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.pandapass.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

public class PandaPassDriveTrafficPopupBean extends BaseCurrencyBean {
    /**
     * Whole-number amount carried through the parcel with writeInt/readInt; it stays 0 if never
     * set.
     */
    private int rebateAmount;

    private String rebateDesc;

    public PandaPassDriveTrafficPopupBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getRebateAmount() {
        return rebateAmount;
    }

    public String getRebateDesc() {
        return rebateDesc;
    }

    public void setRebateAmount(int rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public void setRebateDesc(String rebateDesc) {
        this.rebateDesc = rebateDesc;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data is written first because the Parcel constructor calls super(in)
        // before reading rebateAmount and rebateDesc.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.rebateAmount);
        dest.writeString(this.rebateDesc);
    }

    protected PandaPassDriveTrafficPopupBean(Parcel in) {
        super(in);
        this.rebateAmount = in.readInt();
        this.rebateDesc = in.readString();
    }

    public static final Parcelable.Creator<PandaPassDriveTrafficPopupBean> CREATOR = new Parcelable.Creator<PandaPassDriveTrafficPopupBean>() {
        @Override
        public PandaPassDriveTrafficPopupBean createFromParcel(Parcel source) {
            return new PandaPassDriveTrafficPopupBean(source);
        }

        @Override
        public PandaPassDriveTrafficPopupBean[] newArray(int size) {
            return new PandaPassDriveTrafficPopupBean[size];
        }
    };
}
