/*
 * Holds one saved card's identifiers, tokens, display text, country, type and discount markers,
 * and passes it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor work as a pair: the base-class part goes first, then the eleven own fields in one
 * fixed order. Any field that is added, removed or reordered must change both methods the same
 * way, or every later value is read from the wrong slot.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PingPongCardBean extends BaseCardBean {

    private String paymentMethodId;
    private String paymentCardToken;
    private String cardNoMd5;
    private String showDesc;
    private String cardNumber;
    private String bindId;
    private String cardCountryCode;
    private String cardType;
    /**
     * Both int fields are written with writeInt and read with readInt at the same position, so a
     * change to their type must be made on both sides.
     */
    private int isDiscount;
    private String marketingDiscount;
    private int isCba;

    public String getBindId() {
        return bindId;
    }

    public String getCardCountryCode() {
        return cardCountryCode;
    }

    public String getCardNoMd5() {
        return cardNoMd5;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public int getIsCba() {
        return isCba;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public String getMarketingDiscount() {
        return marketingDiscount;
    }

    public String getPaymentCardToken() {
        return paymentCardToken;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getShowDesc() {
        return showDesc;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public void setCardCountryCode(String cardCountryCode) {
        this.cardCountryCode = cardCountryCode;
    }

    public void setCardNoMd5(String cardNoMd5) {
        this.cardNoMd5 = cardNoMd5;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setIsCba(int isCba) {
        this.isCba = isCba;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    public void setMarketingDiscount(String marketingDiscount) {
        this.marketingDiscount = marketingDiscount;
    }

    public void setPaymentCardToken(String paymentCardToken) {
        this.paymentCardToken = paymentCardToken;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setShowDesc(String showDesc) {
        this.showDesc = showDesc;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its fields first, and the Parcel constructor calls super(in)
        // first, so both sides stay aligned.
        super.writeToParcel(dest, flags);
        dest.writeString(this.paymentMethodId);
        dest.writeString(this.paymentCardToken);
        dest.writeString(this.cardNoMd5);
        dest.writeString(this.showDesc);
        dest.writeString(this.cardNumber);
        dest.writeString(this.bindId);
        dest.writeString(this.cardCountryCode);
        dest.writeString(this.cardType);
        // The ints sit between strings here, and the constructor must mirror each writeInt and
        // writeString exactly. A Parcel stores no field names, so one type mismatch shifts every
        // value after it.
        dest.writeInt(this.isDiscount);
        dest.writeString(this.marketingDiscount);
        dest.writeInt(this.isCba);
    }

    public PingPongCardBean() {
        super();
    }

    /**
     * Rebuilds an instance from a Parcel that writeToParcel wrote. Reading in any other order
     * would put, for example, the card token into paymentMethodId.
     */
    protected PingPongCardBean(Parcel in) {
        super(in);
        this.paymentMethodId = in.readString();
        this.paymentCardToken = in.readString();
        this.cardNoMd5 = in.readString();
        this.showDesc = in.readString();
        this.cardNumber = in.readString();
        this.bindId = in.readString();
        this.cardCountryCode = in.readString();
        this.cardType = in.readString();
        this.isDiscount = in.readInt();
        this.marketingDiscount = in.readString();
        this.isCba = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild the class from a Parcel. newArray only
     * allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<PingPongCardBean> CREATOR = new Parcelable.Creator<PingPongCardBean>() {
        @Override
        public PingPongCardBean createFromParcel(Parcel source) {
            return new PingPongCardBean(source);
        }

        @Override
        public PingPongCardBean[] newArray(int size) {
            return new PingPongCardBean[size];
        }
    };
}
