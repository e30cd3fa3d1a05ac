/*
 * Carries a card's type code, last4, cardNoMd5 and expiry year and month as one Android Parcelable
 * value that can travel between components inside a Parcel. writeToParcel flattens the five fields
 * in a fixed order: one int, then four strings. The Parcel constructor and readFromParcel read
 * them back in that same order, and CREATOR relies on this when it rebuilds instances.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class CardTecLogModel extends BaseParcelableModel {

    private int type;
    private String last4;
    private String cardNoMd5;
    private String expiryYear;
    private String expiryMonth;

    public CardTecLogModel() {
    }

    public String getCardNoMd5() {
        return cardNoMd5;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public String getLast4() {
        return last4;
    }

    public int getType() {
        return type;
    }

    /**
     * Refills an existing instance rather than creating one. It reads in exactly the sequence
     * writeToParcel writes, so adding or reordering a field means changing writeToParcel, this
     * method and the Parcel constructor together.
     */
    public void readFromParcel(Parcel in) {
        this.type = in.readInt();
        this.last4 = in.readString();
        this.cardNoMd5 = in.readString();
        this.expiryYear = in.readString();
        this.expiryMonth = in.readString();
    }

    public void setCardNoMd5(String cardNoMd5) {
        this.cardNoMd5 = cardNoMd5;
    }

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.last4);
        dest.writeString(this.cardNoMd5);
        dest.writeString(this.expiryYear);
        dest.writeString(this.expiryMonth);
    }

    /**
     * CREATOR.createFromParcel calls this constructor. If it read out of order, values would land
     * in the wrong fields; for example, last4 would receive cardNoMd5's string.
     */
    protected CardTecLogModel(Parcel in) {
        this.type = in.readInt();
        this.last4 = in.readString();
        this.cardNoMd5 = in.readString();
        this.expiryYear = in.readString();
        this.expiryMonth = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CardTecLogModel> CREATOR = new Parcelable.Creator<CardTecLogModel>() {
        @Override
        public CardTecLogModel createFromParcel(Parcel source) {
            return new CardTecLogModel(source);
        }

        @Override
        public CardTecLogModel[] newArray(int size) {
            return new CardTecLogModel[size];
        }
    };
}
