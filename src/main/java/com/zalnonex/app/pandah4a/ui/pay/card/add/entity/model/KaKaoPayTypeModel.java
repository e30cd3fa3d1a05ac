/*
 * Holds the first name, last name, cvc, email and phone of one pay-type entry on top of
 * BasePayTypeModel, and moves them across Android Parcels. A Builder collects the values, and its
 * builder() call passes the builder to the model constructor. writeToParcel and the protected
 * Parcel constructor, which CREATOR calls, must write and read the base fields first and then the
 * five strings in one fixed order.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model;

import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel;

import android.os.Parcel;
import android.os.Parcelable;

public class KaKaoPayTypeModel extends BasePayTypeModel {
    private String firstName;
    private String lastName;
    private String cvc;
    private String email;
    private String phone;

    public String getCvc() {
        return cvc;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }

    public KaKaoPayTypeModel() {
    }

    @Override
    public int describeContents() {
        // Zero says the parcel content holds no file descriptors.
        return 0;
    }

    /**
     * Assigns the parcel's next five strings in the same order the Parcel constructor reads them
     * after super(in), and leaves the base fields as they are.
     */
    public void readFromParcel(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
        cvc = in.readString();
        email = in.readString();
        phone = in.readString();
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }


    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Android finds this field by the exact name CREATOR to rebuild the model, and newArray
     * returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<KaKaoPayTypeModel> CREATOR = new Parcelable.Creator<KaKaoPayTypeModel>() {
        @Override
        public KaKaoPayTypeModel createFromParcel(Parcel in) {
            return new KaKaoPayTypeModel(in);
        }

        @Override
        public KaKaoPayTypeModel[] newArray(int size) {
            return new KaKaoPayTypeModel[size];
        }
    };

    /**
     * Copies each builder value once, so setters called on the builder later do not change this
     * model.
     */
    public KaKaoPayTypeModel(Builder builder) {
        super(builder);
        this.firstName = builder.firstName;
        this.lastName = builder.lastName;
        this.cvc = builder.cvc;
        this.email = builder.email;
        this.phone = builder.phone;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first because the Parcel constructor calls super(in) before its own
        // reads.
        super.writeToParcel(dest, flags);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(cvc);
        dest.writeString(email);
        dest.writeString(phone);
    }

    protected KaKaoPayTypeModel(Parcel in) {
        super(in);
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.cvc = in.readString();
        this.email = in.readString();
        this.phone = in.readString();
    }


    public static class Builder extends BasePayTypeModel.Builder<Builder> {
        private String firstName;
        private String lastName;
        private String cvc;
        private String email;
        private String phone;

        /**
         * Each call makes a new model from the builder's current values, so one builder can
         * produce several models.
         */
        public KaKaoPayTypeModel builder() {
            return new KaKaoPayTypeModel(this);
        }

        public Builder setCvc(String cvc) {
            this.cvc = cvc;
            return this;
        }


        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder setLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

    }

}
