/*
 * Parcelable payment-card model holding the card number, expiry month and year, CVC, postcode,
 * country code, discount and cba flags, and a selection flag. A generic Builder fills five of
 * these fields for the builder constructor, and setters fill the rest. writeToParcel and the
 * Parcel constructor must use the same field order and types. A new field has to go in at the same
 * position in both methods.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class BasePayTypeModel extends BaseParcelableModel {

    /**
     * Rebuilds instances through the protected Parcel constructor. A subclass without its own
     * CREATOR is read back as a plain BasePayTypeModel.
     */
    public static final Parcelable.Creator<BasePayTypeModel> CREATOR = new Parcelable.Creator<BasePayTypeModel>() {
        @Override
        public BasePayTypeModel createFromParcel(Parcel source) {
            return new BasePayTypeModel(source);
        }

        @Override
        public BasePayTypeModel[] newArray(int size) {
            return new BasePayTypeModel[size];
        }
    };

    private int type;

    private String cardNumber;
    private String month;
    private String year;

    /**
     * Not copied from the Builder; it travels through the parcel as a single byte.
     */
    private boolean selected;

    private String cardType;
    private String postCode;
    private String cvc;
    private String cardNoMd5;
    private String cardCountryCode;
    private String localCardType;

    /**
     * {@link BasePayTypeModel#KEY_CARD_IS_DISCOUNT}
     */
    private int isDiscount;

    /**
     * 对应的活动代金券码
     */
    private String marketingDiscount;

    public static final String KEY_CARD_IS_DISCOUNT = "key_card_is_discount";
    /**
     * cba 优惠
     */
    private int isCba;


    public BasePayTypeModel() {
    }

    /**
     * selected is not taken from the builder, so it starts false.
     */
    public <T extends Builder> BasePayTypeModel(Builder builder) {
        // Copies only type, cardNumber, month, year and cardType. postCode, cvc, cardNoMd5,
        // cardCountryCode, localCardType and marketingDiscount stay null, and isDiscount and isCba
        // stay 0, until their setters are called.
        this.type = builder.type;
        this.cardNumber = builder.cardNumber;
        this.month = builder.month;
        this.year = builder.year;
        this.cardType = builder.cardType;
    }

    /**
     * T is the concrete builder type, so base setters return it and chains keep subclass setters.
     * For example, new BraraDorTypeModel.Builder().setType(1).setCvc("123") compiles.
     */
    public static class Builder<T> {

        /**
         * These mirror the five model fields the builder constructor reads. A field added here
         * also needs a matching copy in that constructor.
         */
        private int type;
        private String cardNumber;
        private String month;
        private String year;
        private String cardType;

        public T setType(int type) {
            this.type = type;
            // Unchecked cast. It holds only when T is the subclass's own builder type.
            return (T) this;
        }

        public T setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
            return (T) this;
        }

        public T setMonth(String month) {
            this.month = month;
            return (T) this;
        }

        public T setYear(String year) {
            this.year = year;
            return (T) this;
        }

        public T setCardType(String cardType) {
            this.cardType = cardType;
            return (T) this;
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public int getIsCba() {
        return isCba;
    }

    public void setIsCba(int isCba) {
        this.isCba = isCba;
    }

    public String getCvc() {
        return cvc;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    public String getCardNoMd5() {
        return cardNoMd5;
    }

    public void setCardNoMd5(String cardNoMd5) {
        this.cardNoMd5 = cardNoMd5;
    }

    public String getMarketingDiscount() {
        return marketingDiscount;
    }

    public void setMarketingDiscount(String marketingDiscount) {
        this.marketingDiscount = marketingDiscount;
    }

    public String getCardCountryCode() {
        return cardCountryCode;
    }

    public void setCardCountryCode(String cardCountryCode) {
        this.cardCountryCode = cardCountryCode;
    }

    public String getLocalCardType() {
        return localCardType;
    }

    public void setLocalCardType(String localCardType) {
        this.localCardType = localCardType;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries only primitives and strings, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is a contract with BasePayTypeModel(Parcel). Swapping two writeString
        // calls would silently swap those fields on read.
        dest.writeInt(this.type);
        dest.writeString(this.cardNumber);
        dest.writeString(this.month);
        dest.writeString(this.year);
        // The boolean is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.cardType);
        dest.writeString(this.postCode);
        dest.writeString(this.cvc);
        dest.writeString(this.cardNoMd5);
        dest.writeString(this.cardCountryCode);
        dest.writeString(this.localCardType);
        dest.writeInt(this.isDiscount);
        dest.writeString(this.marketingDiscount);
        dest.writeInt(this.isCba);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. One missing or extra read shifts every later
     * field, for example putting the postcode into cvc.
     */
    protected BasePayTypeModel(Parcel in) {
        this.type = in.readInt();
        this.cardNumber = in.readString();
        this.month = in.readString();
        this.year = in.readString();
        // Any nonzero byte reads back as true.
        this.selected = in.readByte() != 0;
        this.cardType = in.readString();
        this.postCode = in.readString();
        this.cvc = in.readString();
        this.cardNoMd5 = in.readString();
        this.cardCountryCode = in.readString();
        this.localCardType = in.readString();
        this.isDiscount = in.readInt();
        this.marketingDiscount = in.readString();
        this.isCba = in.readInt();
    }
}
