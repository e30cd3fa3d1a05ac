/*
 * Holds the card details returned for an AlvoTro (expiry date, card number, cvn2 and
 * scisQueryCardInfoUrl) and lets them pass between Android components as a Parcelable. Plain
 * getters and setters hold the values. writeToParcel and the Parcel constructor must handle the
 * BaseDataBean fields first and then these four strings in the same order, and Android rebuilds
 * the object through CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.account.alvotro.info.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * 卡片信息
 */
public class AlvoTroDetailInfoDataBean extends BaseDataBean {

    private String cardExpiryDate;
    private String cardNum;
    private String cvn2;
    private String scisQueryCardInfoUrl;


    public String getCardExpiryDate() {
        return cardExpiryDate;
    }

    public void setCardExpiryDate(String cardExpiryDate) {
        this.cardExpiryDate = cardExpiryDate;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getCvn2() {
        return cvn2;
    }

    public void setCvn2(String cvn2) {
        this.cvn2 = cvn2;
    }

    public String getScisQueryCardInfoUrl() {
        return scisQueryCardInfoUrl;
    }

    public void setScisQueryCardInfoUrl(String scisQueryCardInfoUrl) {
        this.scisQueryCardInfoUrl = scisQueryCardInfoUrl;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class fields go first so that super(in) in the Parcel constructor consumes
        // exactly them before the four strings here are read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.cardExpiryDate);
        dest.writeString(this.cardNum);
        dest.writeString(this.cvn2);
        dest.writeString(this.scisQueryCardInfoUrl);
    }

    public AlvoTroDetailInfoDataBean() {
    }

    /**
     * Reads in the exact order writeToParcel wrote. All four values are strings, so a swapped read
     * would not fail; it would instead put, for example, the card number into cardExpiryDate.
     */
    protected AlvoTroDetailInfoDataBean(Parcel in) {
        super(in);
        this.cardExpiryDate = in.readString();
        this.cardNum = in.readString();
        this.cvn2 = in.readString();
        this.scisQueryCardInfoUrl = in.readString();
    }

    public static final Parcelable.Creator<AlvoTroDetailInfoDataBean> CREATOR = new Parcelable.Creator<AlvoTroDetailInfoDataBean>() {
        @Override
        public AlvoTroDetailInfoDataBean createFromParcel(Parcel source) {
            return new AlvoTroDetailInfoDataBean(source);
        }

        @Override
        public AlvoTroDetailInfoDataBean[] newArray(int size) {
            return new AlvoTroDetailInfoDataBean[size];
        }
    };

}
