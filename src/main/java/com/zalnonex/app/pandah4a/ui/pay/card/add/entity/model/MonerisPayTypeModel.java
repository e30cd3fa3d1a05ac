/*
 * Carries a date and a cvc code on top of BasePayTypeModel, filled by its Builder or by setters,
 * and sent through Parcels with the base fields written before the two strings.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model;

import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel;

import android.os.Parcel;
import android.os.Parcelable;

public class MonerisPayTypeModel extends BasePayTypeModel{

    private String date;

    private String cvcCode;

    /**
     * Takes both strings from the builder after the base constructor has handled its part.
     */
    public MonerisPayTypeModel(Builder builder) {
        super(builder);
        this.date = builder.date;
        this.cvcCode = builder.cvcCode;
    }

    public String getCvcCode() {
        return cvcCode;
    }

    public String getDate() {
        return date;
    }

    public void setCvcCode(String cvcCode) {
        this.cvcCode = cvcCode;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Android reads the field named CREATOR to turn a parcel back into this type through the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<MonerisPayTypeModel> CREATOR = new Parcelable.Creator<MonerisPayTypeModel>() {
        @Override
        public MonerisPayTypeModel createFromParcel(Parcel in) {
            return new MonerisPayTypeModel(in);
        }

        @Override
        public MonerisPayTypeModel[] newArray(int size) {
            return new MonerisPayTypeModel[size];
        }
    };

    public MonerisPayTypeModel() {
       super();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(date);
        dest.writeString(cvcCode);
    }

    /**
     * Reads date, then cvcCode, matching writeToParcel, so swapping the order on only one side
     * swaps the two values on the receiving end.
     */
    protected MonerisPayTypeModel(Parcel in) {
        super(in);
        this.date = in.readString();
        this.cvcCode = in.readString();
    }

    public static class Builder extends BasePayTypeModel.Builder<Builder>{
        private  String date;
        private  String cvcCode;

        /**
         * Returns a fresh model on each call.
         */
        public MonerisPayTypeModel builder() {
            return new MonerisPayTypeModel(this);
        }

        public Builder setCvcCode(String cvcCode) {
            this.cvcCode = cvcCode;
            return this;
        }

        public Builder setDate(String date) {
            this.date = date;
            return this;
        }
    }


}
