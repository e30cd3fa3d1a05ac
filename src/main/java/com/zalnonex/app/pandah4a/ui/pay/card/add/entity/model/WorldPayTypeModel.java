/*
 * Keeps a pay-type entry's holder name, cvc, post code, address, city and country code on top of
 * BasePayTypeModel. A Builder collects the six values, builder() turns them into a model, and
 * setters can change them afterwards. writeToParcel appends the six strings after the base fields,
 * and CREATOR rebuilds the model through the protected Parcel constructor, which reads them in the
 * same order.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model;

import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel;

import android.os.Parcel;
import android.os.Parcelable;

public class WorldPayTypeModel extends BasePayTypeModel {
    private String holderName;

    private String cvc;


    private String postCode;

    private String address;

    private String city;

    private String countryCode;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCvc() {
        return cvc;
    }

    public String getHolderName() {
        return holderName;
    }

    public String getPostCode() {
        return postCode;
    }

    public WorldPayTypeModel() {
    }

    @Override
    public int describeContents() {
        // Zero says the parcel content holds no file descriptors.
        return 0;
    }

    /**
     * Assigns the parcel's next six strings in the Parcel constructor's order after super(in), and
     * leaves the base fields as they are.
     */
    public void readFromParcel(Parcel in) {
        holderName = in.readString();
        cvc = in.readString();
        postCode = in.readString();
        address = in.readString();
        city = in.readString();
        countryCode = in.readString();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    /**
     * Android finds this field by the name CREATOR. createFromParcel uses the protected Parcel
     * constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<WorldPayTypeModel> CREATOR = new Parcelable.Creator<WorldPayTypeModel>() {
        @Override
        public WorldPayTypeModel createFromParcel(Parcel in) {
            return new WorldPayTypeModel(in);
        }

        @Override
        public WorldPayTypeModel[] newArray(int size) {
            return new WorldPayTypeModel[size];
        }
    };

    /**
     * Copies the six builder values once, and any value never set on the builder arrives as null.
     */
    public WorldPayTypeModel(Builder builder) {
        super(builder);
        this.holderName = builder.holderName;
        this.cvc = builder.cvc;
        this.postCode = builder.postCode;
        this.address = builder.address;
        this.city = builder.city;
        this.countryCode = builder.countryCode;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first to match super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        // holderName is the first string after the base fields and countryCode is the sixth, so
        // this list and the Parcel constructor must change together.
        dest.writeString(holderName);
        dest.writeString(cvc);
        dest.writeString(postCode);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(countryCode);
    }

    /**
     * Each field takes the string at its written position; for example, the fifth string after the
     * base fields becomes city.
     */
    protected WorldPayTypeModel(Parcel in) {
        super(in);
        this.holderName = in.readString();
        this.cvc = in.readString();
        this.postCode = in.readString();
        this.address = in.readString();
        this.city = in.readString();
        this.countryCode = in.readString();
    }


    public static class Builder extends BasePayTypeModel.Builder<Builder> {
        private String holderName;
        private String cvc;
        private String postCode;
        private String address;
        private String city;
        private String countryCode;

        /**
         * Each call creates a separate model from the builder's current values.
         */
        public WorldPayTypeModel builder() {
            return new WorldPayTypeModel(this);
        }

        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        public Builder setCity(String city) {
            this.city = city;
            return this;
        }

        public Builder setCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder setCvc(String cvc) {
            this.cvc = cvc;
            return this;
        }

        public Builder setHolderName(String holderName) {
            this.holderName = holderName;
            return this;
        }

        public Builder setPostCode(String postCode) {
            this.postCode = postCode;
            return this;
        }
    }

}
