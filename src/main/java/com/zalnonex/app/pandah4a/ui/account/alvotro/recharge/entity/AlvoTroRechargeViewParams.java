/*
 * Bundles what the AlvoTro recharge page is opened with: the current balance and currency as
 * strings, a protocol URL and the list of EasiRecordAmountBean recharge amounts. The opening
 * screen uses the four-argument constructor. The receiving side gets the object back through
 * CREATOR and the Parcel constructor, which reads the four values in the order writeToParcel wrote
 * them.
 */
package com.zalnonex.app.pandah4a.ui.account.alvotro.recharge.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.account.alvotro.detail.entity.EasiRecordAmountBean;

import java.util.List;

/**
 * Description:EasiCard充值页面参数
 *
 */
public class AlvoTroRechargeViewParams extends BaseViewParams {

    /**
     * alvoTroBalance
     */
    private String balance;
    private String currency;
    private String protocolUrl;
    /**
     * The constructor and setter store the list reference as given. A caller that keeps changing
     * its own list therefore changes this one too, until the object is parcelled.
     */
    private List<EasiRecordAmountBean> rechargeAmountList;

    public AlvoTroRechargeViewParams(String balance, String currency, String protocolUrl, List<EasiRecordAmountBean> rechargeAmountList) {
        this.balance = balance;
        this.currency = currency;
        this.protocolUrl = protocolUrl;
        this.rechargeAmountList = rechargeAmountList;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }


    public List<EasiRecordAmountBean> getRechargeAmountList() {
        return rechargeAmountList;
    }

    public void setRechargeAmountList(List<EasiRecordAmountBean> rechargeAmountList) {
        this.rechargeAmountList = rechargeAmountList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.balance);
        dest.writeString(this.currency);
        dest.writeString(this.protocolUrl);
        // A null list is written as a length of -1 and comes back as null from
        // createTypedArrayList. An empty list comes back as a new empty list.
        dest.writeTypedList(this.rechargeAmountList);
    }

    /**
     * The no-argument constructor leaves every field null.
     */
    public AlvoTroRechargeViewParams() {
    }

    protected AlvoTroRechargeViewParams(Parcel in) {
        this.balance = in.readString();
        this.currency = in.readString();
        this.protocolUrl = in.readString();
        this.rechargeAmountList = in.createTypedArrayList(EasiRecordAmountBean.CREATOR);
    }

    public static final Parcelable.Creator<AlvoTroRechargeViewParams> CREATOR = new Parcelable.Creator<AlvoTroRechargeViewParams>() {
        @Override
        public AlvoTroRechargeViewParams createFromParcel(Parcel source) {
            return new AlvoTroRechargeViewParams(source);
        }

        @Override
        public AlvoTroRechargeViewParams[] newArray(int size) {
            return new AlvoTroRechargeViewParams[size];
        }
    };
}
