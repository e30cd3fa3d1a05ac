/*
 * Holds one bound card as shown in the card list: type name, creation time, payment token, expiry
 * year and month, masked number, and four billing address fields. It is passed between Android
 * components as a Parcelable. writeToParcel, readFromParcel and the Parcel constructor all walk
 * the same ten fields in one fixed order, with createTime as a long and the rest as strings.
 * Adding, removing or reordering a field means changing all three together; otherwise each read
 * lands in the wrong field.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 类说明: barclay卡信息类
 */
public class ElvavelCardBean extends BaseParcelableBean {

    /**
     * Display name of the card type, kept exactly as received; nothing here maps or checks it.
     */
    private String cardTypeName;
    /**
     * Raw long that defaults to 0 until set. No unit or epoch is applied in this class.
     */
    private long createTime;
    /**
     * 付款卡唯一标识
     */
    private String paymentToken;
    /**
     * 过期年份
     */
    private String expiryYear;
    /**
     * 过期月份
     */
    private String expiryMonth;
    /**
     * 已绑卡卡号，如4122 **** **** ****
     */
    private String cardNumber;
    /**
     * 城市
     */
    private String billAddressCity;
    /**
     * 邮编
     */
    private String billPostalCode;
    /**
     * 地址信息
     */
    private String billAddressLine;
    /**
     * 账单国家
     */
    private String billAddressCountry;


    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }


    public String getBillAddressCity() {
        return billAddressCity;
    }

    public void setBillAddressCity(String billAddressCity) {
        this.billAddressCity = billAddressCity;
    }

    public String getBillPostalCode() {
        return billPostalCode;
    }

    public void setBillPostalCode(String billPostalCode) {
        this.billPostalCode = billPostalCode;
    }

    public String getBillAddressLine() {
        return billAddressLine;
    }

    public void setBillAddressLine(String billAddressLine) {
        this.billAddressLine = billAddressLine;
    }

    public String getBillAddressCountry() {
        return billAddressCountry;
    }

    public void setBillAddressCountry(String billAddressCountry) {
        this.billAddressCountry = billAddressCountry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire layout: cardTypeName, createTime, paymentToken, expiryYear,
        // expiryMonth, cardNumber, then billing city, postal code, address line and country.
        dest.writeString(this.cardTypeName);
        // createTime is the only non-string field, so both readers must call readLong at exactly
        // this second position.
        dest.writeLong(this.createTime);
        dest.writeString(this.paymentToken);
        dest.writeString(this.expiryYear);
        dest.writeString(this.expiryMonth);
        dest.writeString(this.cardNumber);
        dest.writeString(this.billAddressCity);
        dest.writeString(this.billPostalCode);
        dest.writeString(this.billAddressLine);
        dest.writeString(this.billAddressCountry);
    }

    /**
     * Refills an existing instance from a parcel laid out by writeToParcel. It reads the same
     * ten-field sequence as the Parcel constructor and overwrites every field, including ones that
     * were null in the parcel.
     */
    public void readFromParcel(Parcel source) {
        this.cardTypeName = source.readString();
        this.createTime = source.readLong();
        this.paymentToken = source.readString();
        this.expiryYear = source.readString();
        this.expiryMonth = source.readString();
        this.cardNumber = source.readString();
        this.billAddressCity = source.readString();
        this.billPostalCode = source.readString();
        this.billAddressLine = source.readString();
        this.billAddressCountry = source.readString();
    }

    public ElvavelCardBean() {
    }

    /**
     * Used by CREATOR. If the second value were read with readString instead of readLong, every
     * later field would be read from the wrong bytes.
     */
    protected ElvavelCardBean(Parcel in) {
        this.cardTypeName = in.readString();
        this.createTime = in.readLong();
        this.paymentToken = in.readString();
        this.expiryYear = in.readString();
        this.expiryMonth = in.readString();
        this.cardNumber = in.readString();
        this.billAddressCity = in.readString();
        this.billPostalCode = in.readString();
        this.billAddressLine = in.readString();
        this.billAddressCountry = in.readString();
    }

    /**
     * Lets Android rebuild single instances and elements of typed lists, such as the cardModels
     * list in ElvavelCardListBean.
     */
    public static final Parcelable.Creator<ElvavelCardBean> CREATOR = new Parcelable.Creator<ElvavelCardBean>() {
        @Override
        public ElvavelCardBean createFromParcel(Parcel source) {
            return new ElvavelCardBean(source);
        }

        @Override
        public ElvavelCardBean[] newArray(int size) {
            return new ElvavelCardBean[size];
        }
    };
}
