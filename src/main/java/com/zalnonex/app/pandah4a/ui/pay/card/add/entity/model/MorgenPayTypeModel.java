/*
 * Models a pay-type entry with eleven string fields on top of BasePayTypeModel: holder name, date,
 * cvc, email, address details from post code to country code, and proving. Values arrive through
 * setters or through a Builder whose builder() hands itself to the model constructor. For Parcel
 * transport, writeToParcel emits the base fields and then the eleven strings, and the protected
 * Parcel constructor, which CREATOR calls, reads them back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model;

import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel;

import android.os.Parcel;
import android.os.Parcelable;

public class MorgenPayTypeModel extends BasePayTypeModel {
    /**
     * Every field here is null until it is set, and the Builder passes a null for any value it was
     * never given.
     */
    private String holderName;

    private String date;

    private String cvc;

    private String email;

    private String postCode;

    private String address;

    private String city;

    private String state;

    private String country;

    private String countryCode;

    private String proving;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCvc() {
        return cvc;
    }

    public String getDate() {
        return date;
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

    public String getProving() {
        return proving;
    }

    public String getState() {
        return state;
    }


    @Override
    public int describeContents() {
        // Zero says the parcel content holds no file descriptors.
        return 0;
    }

    public MorgenPayTypeModel() {
        super();
    }

    /**
     * Refills all eleven fields from the parcel's next strings in the order the Parcel constructor
     * uses after super(in), and leaves the base fields unchanged.
     */
    public void readFromParcel(Parcel in) {
        holderName = in.readString();
        date = in.readString();
        cvc = in.readString();
        email = in.readString();
        postCode = in.readString();
        address = in.readString();
        city = in.readString();
        state = in.readString();
        country = in.readString();
        countryCode = in.readString();
        proving = in.readString();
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

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public void setDate(String date) {
        this.date = date;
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

    public void setProving(String proving) {
        this.proving = proving;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Android finds this by the exact name CREATOR. createFromParcel delegates to the protected
     * Parcel constructor, and newArray gives an array of nulls.
     */
    public static final Parcelable.Creator<MorgenPayTypeModel> CREATOR = new Parcelable.Creator<MorgenPayTypeModel>() {
        @Override
        public MorgenPayTypeModel createFromParcel(Parcel in) {
            return new MorgenPayTypeModel(in);
        }

        @Override
        public MorgenPayTypeModel[] newArray(int size) {
            return new MorgenPayTypeModel[size];
        }
    };

    /**
     * Copies the builder's eleven values once, so later builder setter calls affect only the
     * builder.
     */
    public MorgenPayTypeModel(Builder builder) {
        super(builder);
        this.holderName = builder.holderName;
        this.date = builder.date;
        this.cvc = builder.cvc;
        this.email = builder.email;
        this.postCode = builder.postCode;
        this.address = builder.address;
        this.city = builder.city;
        this.state = builder.state;
        this.country = builder.country;
        this.countryCode = builder.countryCode;
        this.proving = builder.proving;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields must come first to match super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        // From here on, the order is part of the parcel layout: holderName is the first string
        // after the base fields and proving is the eleventh. A new field must go in the same
        // position here and in the Parcel constructor.
        dest.writeString(holderName);
        dest.writeString(date);
        dest.writeString(cvc);
        dest.writeString(email);
        dest.writeString(postCode);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(country);
        dest.writeString(countryCode);
        dest.writeString(proving);
    }


    /**
     * Parcel reads are positional, so each field takes the string written at the same position;
     * for example, the seventh string after the base fields becomes city.
     */
    protected MorgenPayTypeModel(Parcel in) {
        super(in);
        this.holderName = in.readString();
        this.date = in.readString();
        this.cvc = in.readString();
        this.email = in.readString();
        this.postCode = in.readString();
        this.address = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.country = in.readString();
        this.countryCode = in.readString();
        this.proving = in.readString();
    }



    /**
     * Holds the same eleven fields as the model, and each setter returns this builder so calls can
     * be chained before builder().
     */
    public static class Builder extends BasePayTypeModel.Builder<Builder> {
        private String holderName;

        private String date;

        private String cvc;

        private String email;

        private String postCode;

        private String address;

        private String city;

        private String state;

        private String country;

        private String countryCode;

        private String proving;

        /**
         * Builds a new model on each call from whatever the builder holds at that moment.
         */
        public MorgenPayTypeModel builder() {
            return new MorgenPayTypeModel(this);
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

        public Builder setCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder setCvc(String cvc) {
            this.cvc = cvc;
            return this;
        }

        public Builder setDate(String date) {
            this.date = date;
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

        public Builder setProving(String proving) {
            this.proving = proving;
            return this;
        }

        public Builder setState(String state) {
            this.state = state;
            return this;
        }
    }


}
