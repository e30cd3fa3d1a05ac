/*
 * Adds a cvc and a post code to BasePayTypeModel. Setters or a Builder fill them, and they travel
 * through Parcels as the base fields followed by cvc, then postCode.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model;

import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel;

import android.os.Parcel;
import android.os.Parcelable;

public class StripePayTypeModel extends BasePayTypeModel {

    private String cvc;

    private String postCode;

    public String getCvc() {
        return cvc;
    }

    public String getPostCode() {
        return postCode;
    }


    public StripePayTypeModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads cvc, then postCode, from the parcel's next two strings, the order the Parcel
     * constructor uses after super(in).
     */
    public void readFromParcel(Parcel in) {
        cvc = in.readString();
        postCode = in.readString();
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }


    /**
     * Android looks up this field by the name CREATOR, and newArray returns slots that are all
     * null.
     */
    public static final Parcelable.Creator<StripePayTypeModel> CREATOR = new Parcelable.Creator<StripePayTypeModel>() {
        @Override
        public StripePayTypeModel createFromParcel(Parcel in) {
            return new StripePayTypeModel(in);
        }

        @Override
        public StripePayTypeModel[] newArray(int size) {
            return new StripePayTypeModel[size];
        }
    };

    public StripePayTypeModel(Builder builder) {
        super(builder);
        this.cvc = builder.cvc;
        this.postCode = builder.postCode;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(cvc);
        dest.writeString(postCode);
    }

    /**
     * Base state must be read first because writeToParcel writes it before cvc; otherwise the two
     * strings would be taken from the base's part of the parcel.
     */
    protected StripePayTypeModel(Parcel in) {
        super(in);
        this.cvc = in.readString();
        this.postCode = in.readString();
    }

    public static class Builder extends BasePayTypeModel.Builder<Builder> {
        private String cvc;
        private String postCode;

        /**
         * Returns a new model on each call.
         */
        public StripePayTypeModel builder() {
            return new StripePayTypeModel(this);
        }

        public Builder setCvc(String cvc) {
            this.cvc = cvc;
            return this;
        }


        public Builder setPostCode(String postCode) {
            this.postCode = postCode;
            return this;
        }
    }

}
