/*
 * Stores the card fields of one pay-type entry on top of BasePayTypeModel: holder name, cvc,
 * email, postal address parts and a token. Setters or a chained Builder fill them, and builder()
 * passes the builder to the model constructor. writeToParcel writes the base fields and then the
 * eight strings, and CREATOR calls the protected Parcel constructor, which reads them back from
 * the same positions.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model;

import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel;

import android.os.Parcel;
import android.os.Parcelable;

public class PinPaymentPayTypeModel extends BasePayTypeModel {

    private String holderName;

    private String cvc;

    private String email;

    private String postCode;

    private String address;

    private String city;

    private String country;

    private String token;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCvc() {
        return cvc;
    }

    public String getEmail() {
        return email;
    }

    public String getHolderName() {
        return holderName;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getToken() {
        return token;
    }

    public PinPaymentPayTypeModel() {
    }

    @Override
    public int describeContents() {
        // Zero says the parcel content holds no file descriptors.
        return 0;
    }

    /**
     * Refills the eight fields from the parcel's next strings in the Parcel constructor's order,
     * leaving the base fields alone.
     */
    public void readFromParcel(Parcel in) {
        holderName = in.readString();
        cvc = in.readString();
        email = in.readString();
        postCode = in.readString();
        address = in.readString();
        city = in.readString();
        country = in.readString();
        token = in.readString();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Android finds this field by the exact name CREATOR. createFromParcel goes through the
     * protected Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<PinPaymentPayTypeModel> CREATOR = new Parcelable.Creator<PinPaymentPayTypeModel>() {
        @Override
        public PinPaymentPayTypeModel createFromParcel(Parcel in) {
            return new PinPaymentPayTypeModel(in);
        }

        @Override
        public PinPaymentPayTypeModel[] newArray(int size) {
            return new PinPaymentPayTypeModel[size];
        }
    };

    /**
     * Each builder value is copied once, and a field never set on the builder stays null here.
     */
    public PinPaymentPayTypeModel(Builder builder) {
        super(builder);
        this.holderName = builder.holderName;
        this.cvc = builder.cvc;
        this.email = builder.email;
        this.postCode = builder.postCode;
        this.address = builder.address;
        this.city = builder.city;
        this.country = builder.country;
        this.token = builder.token;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written first to match super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        // holderName is the first string after the base fields and token is the eighth. A new
        // field needs the same position here and in the Parcel constructor, or each later read
        // gets its neighbour's value.
        dest.writeString(holderName);
        dest.writeString(cvc);
        dest.writeString(email);
        dest.writeString(postCode);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(country);
        dest.writeString(token);
    }

    /**
     * Reads follow writeToParcel position by position; for example, the fourth string after the
     * base fields lands in postCode.
     */
    protected PinPaymentPayTypeModel(Parcel in) {
        super(in);
        this.holderName = in.readString();
        this.cvc = in.readString();
        this.email = in.readString();
        this.postCode = in.readString();
        this.address = in.readString();
        this.city = in.readString();
        this.country = in.readString();
        this.token = in.readString();
    }

    public static class Builder extends BasePayTypeModel.Builder<Builder> {
        private String holderName;

        private String cvc;

        private String email;

        private String postCode;

        private String address;

        private String city;

        private String country;

        private String token;

        /**
         * Builds a separate model on each call from the builder's current values.
         */
        public PinPaymentPayTypeModel builder() {
            return new PinPaymentPayTypeModel(this);
        }

        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        public Builder setCity(String city) {
            this.city = city;
            return this;
        }

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Builder setCvc(String cvc) {
            this.cvc = cvc;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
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

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }
    }

}
