/*
 * Holds the outcome of a card payment: a success flag, two integer amounts, a currency string and
 * a failure message. It travels between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, and CREATOR is what the framework
 * calls to rebuild an instance.
 */
package com.zalnonex.app.pandah4a.ui.pay.easi.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class AlvoTroPayResultModel extends BaseParcelableModel {

    private boolean success;
    /**
     * Kept apart from orgAmount; both pass through the parcel as plain ints, so no rounding or
     * unit change happens here.
     */
    private int amount;
    private int orgAmount;
    private String currency;
    /**
     * Message text for a failed payment, copied through the parcel unchanged; it can be null when
     * no message was set.
     */
    private String payFailTips;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getOrgAmount() {
        return orgAmount;
    }

    public void setOrgAmount(int orgAmount) {
        this.orgAmount = orgAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPayFailTips() {
        return payFailTips;
    }

    public void setPayFailTips(String payFailTips) {
        this.payFailTips = payFailTips;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel has no boolean write here, so the flag becomes one byte: 1 for true, 0 for false.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeInt(this.amount);
        dest.writeInt(this.orgAmount);
        dest.writeString(this.currency);
        dest.writeString(this.payFailTips);
    }

    public AlvoTroPayResultModel() {
    }

    /**
     * Reads a byte, two ints and two strings in exactly the order writeToParcel wrote them. Any
     * nonzero byte becomes true. Changing one side without the other shifts every later field.
     */
    protected AlvoTroPayResultModel(Parcel in) {
        this.success = in.readByte() != 0;
        this.amount = in.readInt();
        this.orgAmount = in.readInt();
        this.currency = in.readString();
        this.payFailTips = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the protected constructor;
     * newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<AlvoTroPayResultModel> CREATOR = new Parcelable.Creator<AlvoTroPayResultModel>() {
        @Override
        public AlvoTroPayResultModel createFromParcel(Parcel source) {
            return new AlvoTroPayResultModel(source);
        }

        @Override
        public AlvoTroPayResultModel[] newArray(int size) {
            return new AlvoTroPayResultModel[size];
        }
    };
}
