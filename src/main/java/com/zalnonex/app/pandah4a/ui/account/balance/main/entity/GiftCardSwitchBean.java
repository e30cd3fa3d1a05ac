/*
 * Network data bean holding an agreement code and an on/off switch for recharge cards; it extends
 * the base data bean and writes both fields into a Parcel after the base fields.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class GiftCardSwitchBean extends BaseDataBean {

    private String agreementCode;
    private boolean rechargeCardSwitch;

    public String getAgreementCode() {
        return agreementCode;
    }

    public void setAgreementCode(String agreementCode) {
        this.agreementCode = agreementCode;
    }

    public boolean isRechargeCardSwitch() {
        return rechargeCardSwitch;
    }

    public void setRechargeCardSwitch(boolean rechargeCardSwitch) {
        this.rechargeCardSwitch = rechargeCardSwitch;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first, and the Parcel constructor calls super(in) before its own
        // reads, so both sides keep the same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.agreementCode);
        dest.writeByte(this.rechargeCardSwitch ? (byte) 1 : (byte) 0);
    }

    public GiftCardSwitchBean() {
    }

    protected GiftCardSwitchBean(Parcel in) {
        super(in);
        this.agreementCode = in.readString();
        // Fields are read back in write order: first the string, then the switch byte, where any
        // nonzero value means true.
        this.rechargeCardSwitch = in.readByte() != 0;
    }

    public static final Parcelable.Creator<GiftCardSwitchBean> CREATOR = new Parcelable.Creator<GiftCardSwitchBean>() {
        @Override
        public GiftCardSwitchBean createFromParcel(Parcel source) {
            return new GiftCardSwitchBean(source);
        }

        @Override
        public GiftCardSwitchBean[] newArray(int size) {
            return new GiftCardSwitchBean[size];
        }
    };
}
