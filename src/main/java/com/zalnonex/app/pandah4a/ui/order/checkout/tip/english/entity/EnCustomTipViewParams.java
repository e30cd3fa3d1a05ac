/*
 * Serializable screen parameters for entering a custom tip amount: a minimum amount, an add
 * amount, a currency, an existing custom amount, a minimum-amount notice text and a flag for
 * whether a custom amount was entered. The six-argument constructor fills the fields, and the
 * getters only read them back. The object moves between screens as an Android Parcelable:
 * writeToParcel writes the fields in a fixed order after the superclass data, and CREATOR rebuilds
 * an instance through the Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.tip.english.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class EnCustomTipViewParams extends BaseViewParams {
    private int otherMinPrice;
    private int otherAddPrice;
    private String currency;
    private int existCustomTipPrice;
    private String otherMinPriceNotice;
    private boolean hasEnterCustomTipPrice;

    /**
     * There are no setters, so this constructor and the Parcel constructor are the only places
     * these fields get values; the no-argument constructor leaves every int at 0, both strings
     * null and the flag false.
     */
    public EnCustomTipViewParams(int otherMinPrice, int otherAddPrice, String currency, int existCustomTipPrice, String otherMinPriceNotice, boolean hasEnterCustomTipPrice) {
        this.otherMinPrice = otherMinPrice;
        this.otherAddPrice = otherAddPrice;
        this.currency = currency;
        this.existCustomTipPrice = existCustomTipPrice;
        this.otherMinPriceNotice = otherMinPriceNotice;
        this.hasEnterCustomTipPrice = hasEnterCustomTipPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public int getExistCustomTipPrice() {
        return existCustomTipPrice;
    }

    public int getOtherAddPrice() {
        return otherAddPrice;
    }

    public int getOtherMinPrice() {
        return otherMinPrice;
    }

    public String getOtherMinPriceNotice() {
        return otherMinPriceNotice;
    }

    public boolean isHasEnterCustomTipPrice() {
        return hasEnterCustomTipPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order of these writes is the order the Parcel constructor reads them back in, so a
        // new field must be added at the same position in both methods.
        dest.writeInt(this.otherMinPrice);
        dest.writeInt(this.otherAddPrice);
        dest.writeString(this.currency);
        dest.writeInt(this.existCustomTipPrice);
        dest.writeString(this.otherMinPriceNotice);
        // Parcel has no plain boolean write here, so the flag is stored as a byte, 1 for true and
        // 0 for false.
        dest.writeByte(this.hasEnterCustomTipPrice ? (byte) 1 : (byte) 0);
    }

    public EnCustomTipViewParams() {
    }

    protected EnCustomTipViewParams(Parcel in) {
        this.otherMinPrice = in.readInt();
        this.otherAddPrice = in.readInt();
        this.currency = in.readString();
        this.existCustomTipPrice = in.readInt();
        this.otherMinPriceNotice = in.readString();
        // Any non-zero byte reads as true, so a written 1 comes back as true and a written 0 as
        // false.
        this.hasEnterCustomTipPrice = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to unparcel the class, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<EnCustomTipViewParams> CREATOR = new Parcelable.Creator<EnCustomTipViewParams>() {
        @Override
        public EnCustomTipViewParams createFromParcel(Parcel source) {
            return new EnCustomTipViewParams(source);
        }

        @Override
        public EnCustomTipViewParams[] newArray(int size) {
            return new EnCustomTipViewParams[size];
        }
    };
}
