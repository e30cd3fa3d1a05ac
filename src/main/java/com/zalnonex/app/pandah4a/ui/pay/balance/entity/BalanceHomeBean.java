/*
 * Holds the balance top-up home data: the current balance and currency symbol, the top-up amount
 * options, a password flag, links and texts, and a recharge config id. It is carried between
 * Android components as a Parcelable. writeToParcel writes the base-class data first and then
 * these seven fields in a fixed order. The Parcel constructor, used by CREATOR, reads them back in
 * exactly that order. Any field added, removed or reordered must change the writer, the
 * constructor and readFromParcel together, or every later value is read from the wrong position.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * 余额充值首页 返回
 *
 */
public class BalanceHomeBean extends BaseDataBean {

    /**
     * 金额list
     */
    private List<TopUpBean> topUps;
    /**
     * 余额
     */
    private double balance;
    /**
     * 货币符号
     */
    private String currencySymbol;
    /**
     * 是否设置过密码
     */
    private int passwordNotSet;
    /**
     * 充值介绍文案链接
     */
    private String userAccountTopUpDescriptionUrl;
    /**
     * 自定义金额文案
     */
    private String rechargeInfo;
    /**
     * 充值优惠id
     */
    private int rechargeConfigId;

    public List<TopUpBean> getTopUps() {
        return topUps;
    }

    public void setTopUps(List<TopUpBean> topUps) {
        this.topUps = topUps;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public int getPasswordNotSet() {
        return passwordNotSet;
    }

    public void setPasswordNotSet(int passwordNotSet) {
        this.passwordNotSet = passwordNotSet;
    }

    public String getUserAccountTopUpDescriptionUrl() {
        return userAccountTopUpDescriptionUrl;
    }

    public void setUserAccountTopUpDescriptionUrl(String userAccountTopUpDescriptionUrl) {
        this.userAccountTopUpDescriptionUrl = userAccountTopUpDescriptionUrl;
    }

    public String getRechargeInfo() {
        return rechargeInfo;
    }

    public void setRechargeInfo(String rechargeInfo) {
        this.rechargeInfo = rechargeInfo;
    }

    public int getRechargeConfigId() {
        return rechargeConfigId;
    }

    public void setRechargeConfigId(int rechargeConfigId) {
        this.rechargeConfigId = rechargeConfigId;
    }


    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base-class fields go first, so the constructor's super(in) can consume them before
        // this class reads its own.
        super.writeToParcel(dest, flags);
        // Writes a typed list, which createTypedArrayList with TopUpBean.CREATOR reads back as an
        // ArrayList of new TopUpBean instances.
        dest.writeTypedList(this.topUps);
        dest.writeDouble(this.balance);
        dest.writeString(this.currencySymbol);
        dest.writeInt(this.passwordNotSet);
        dest.writeString(this.userAccountTopUpDescriptionUrl);
        dest.writeString(this.rechargeInfo);
        dest.writeInt(this.rechargeConfigId);
    }

    /**
     * Reads only this class's fields and does not call the superclass, so the parcel must already
     * be positioned just past the base-class data; the field order matches writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.topUps = source.createTypedArrayList(TopUpBean.CREATOR);
        this.balance = source.readDouble();
        this.currencySymbol = source.readString();
        this.passwordNotSet = source.readInt();
        this.userAccountTopUpDescriptionUrl = source.readString();
        this.rechargeInfo = source.readString();
        this.rechargeConfigId = source.readInt();
    }

    public BalanceHomeBean() {
    }

    /**
     * Reads the base-class part through super(in), then the fields in write order: list, double,
     * string, int, string, string, int.
     */
    protected BalanceHomeBean(Parcel in) {
        super(in);
        this.topUps = in.createTypedArrayList(TopUpBean.CREATOR);
        this.balance = in.readDouble();
        this.currencySymbol = in.readString();
        this.passwordNotSet = in.readInt();
        this.userAccountTopUpDescriptionUrl = in.readString();
        this.rechargeInfo = in.readString();
        this.rechargeConfigId = in.readInt();
    }

    /**
     * The Parcelable factory, which Android looks up by this exact static field name;
     * createFromParcel delegates to the protected constructor.
     */
    public static final Parcelable.Creator<BalanceHomeBean> CREATOR = new Parcelable.Creator<BalanceHomeBean>() {
        @Override
        public BalanceHomeBean createFromParcel(Parcel source) {
            return new BalanceHomeBean(source);
        }

        @Override
        public BalanceHomeBean[] newArray(int size) {
            return new BalanceHomeBean[size];
        }
    };
}
