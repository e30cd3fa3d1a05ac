/*
 * Holds the AlvoTro detail data: balance, card number and status, two link fields, recharge
 * amount options, payment channels and currency. It is Parcelable so it can be passed between
 * Android components. writeToParcel and the Parcel constructor must handle fields in the same
 * order, starting with the BaseDataBean part. CREATOR rebuilds instances through that constructor.
 */
package com.zalnonex.app.pandah4a.ui.account.alvotro.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;

import java.util.List;

/**
 * @desc : easi card 详情页返回 bean
 */
public class AlvoTroInfoDataBean extends BaseDataBean {
    /**
     * 卡状态 - 未开通
     */
    public static final int CARD_STATUS_LOCKED = 1;
    /**
     * 卡状态 - 已开通
     */
    public static final int CARD_STATUS_UNLOCKED = 0;
    /**
     * 余额
     */
    private int cardBalance;
    /**
     * 卡信息连接
     */
    private String cardInfoUrl;
    /**
     * 卡号
     */
    private String cardNum;
    /**
     * 卡状态
     */
    private int status;
    /**
     * 充值金额集合
     */
    private List<EasiRecordAmountBean> rechargeAmountList;
    /**
     * 充值政策链接
     */
    private String rechargePolicyUrl;
    /**
     * 支付渠道
     */
    private List<PayItemBean> payWayList;
    /**
     * 符号
     */
    private String currencySymbol;
    /**
     * 币种代码
     */
    private String currencyCode;

    /**
     * The balance is a raw int, and nothing in this class combines it with currencySymbol or
     * currencyCode.
     */
    public int getCardBalance() {
        return cardBalance;
    }

    public void setCardBalance(int cardBalance) {
        this.cardBalance = cardBalance;
    }

    public String getCardInfoUrl() {
        return cardInfoUrl;
    }

    public void setCardInfoUrl(String cardInfoUrl) {
        this.cardInfoUrl = cardInfoUrl;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    /**
     * status is a plain int. Nothing here checks it against CARD_STATUS_LOCKED (1) or
     * CARD_STATUS_UNLOCKED (0).
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * This may be null. A parcel round trip keeps null as null, because writeTypedList and
     * createTypedArrayList both handle a null list.
     */
    public List<EasiRecordAmountBean> getRechargeAmountList() {
        return rechargeAmountList;
    }

    public void setRechargeAmountList(List<EasiRecordAmountBean> rechargeAmountList) {
        this.rechargeAmountList = rechargeAmountList;
    }

    public String getRechargePolicyUrl() {
        return rechargePolicyUrl;
    }

    public void setRechargePolicyUrl(String rechargePolicyUrl) {
        this.rechargePolicyUrl = rechargePolicyUrl;
    }

    public List<PayItemBean> getPayWayList() {
        return payWayList;
    }

    public void setPayWayList(List<PayItemBean> payWayList) {
        this.payWayList = payWayList;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first, matching super(in) in the constructor, so its fields sit at
        // the front of the parcel.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.cardBalance);
        dest.writeString(this.cardInfoUrl);
        dest.writeString(this.cardNum);
        dest.writeInt(this.status);
        // Each element is written through its own writeToParcel and read back with its type's
        // CREATOR.
        dest.writeTypedList(this.rechargeAmountList);
        dest.writeString(this.rechargePolicyUrl);
        dest.writeTypedList(this.payWayList);
        dest.writeString(this.currencySymbol);
        dest.writeString(this.currencyCode);
    }

    /**
     * The no-argument constructor leaves every field at its default, which is 0 for ints and null
     * for strings and lists.
     */
    public AlvoTroInfoDataBean() {
    }

    protected AlvoTroInfoDataBean(Parcel in) {
        super(in);
        // Reads must follow the write order exactly. For example, swapping the currencySymbol and
        // currencyCode reads would not fail; it would silently return the code as the symbol,
        // because both are strings.
        this.cardBalance = in.readInt();
        this.cardInfoUrl = in.readString();
        this.cardNum = in.readString();
        this.status = in.readInt();
        this.rechargeAmountList = in.createTypedArrayList(EasiRecordAmountBean.CREATOR);
        this.rechargePolicyUrl = in.readString();
        this.payWayList = in.createTypedArrayList(PayItemBean.CREATOR);
        this.currencySymbol = in.readString();
        this.currencyCode = in.readString();
    }

    /**
     * Android looks up this static field to rebuild the class from a Parcel. newArray only
     * allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<AlvoTroInfoDataBean> CREATOR = new Parcelable.Creator<AlvoTroInfoDataBean>() {
        @Override
        public AlvoTroInfoDataBean createFromParcel(Parcel source) {
            return new AlvoTroInfoDataBean(source);
        }

        @Override
        public AlvoTroInfoDataBean[] newArray(int size) {
            return new AlvoTroInfoDataBean[size];
        }
    };
}
