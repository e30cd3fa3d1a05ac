/*
 * Card payment model that adds a date string, a security code and a post code to the base card
 * fields. It is built either through its Builder or from a Parcel. On the Builder, setters return
 * the concrete builder, so base and own setters chain in any order before builder() creates the
 * model. From a Parcel, the base part is read first and the three strings follow in the order
 * writeToParcel wrote them.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model;

import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel;

import android.os.Parcel;
import android.os.Parcelable;

public class BrainTreePayTypeModel extends BasePayTypeModel{
    private String date;

    /**
     * cvc：3位数或4位数卡安全码
     */

    private String cvc;

    /**
     * postCode：邮编号码
     */
    private String postCode;



    public BrainTreePayTypeModel() {
    }
    /**
     * get...set方法
     */
    public String getDate() { return date; }

    public void setDate(String date) { this.date = date; }

    public String getCvc() { return cvc; }

    public void setCvc(String cvc) { this.cvc = cvc; }

    public String getPostCode() { return postCode; }

    public void setPostCode(String postCode) { this.postCode = postCode; }


    /**
     * Refills only date, cvc and postCode by reading three consecutive strings from the parcel's
     * current position; base fields keep their values.
     */
    public void readFromParcel(Parcel in) {
        date = in.readString();
        cvc = in.readString();
        postCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first, then date, cvc and postCode; the Parcel constructor reads in this
        // order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.date);
        dest.writeString(this.cvc);
        dest.writeString(this.postCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * super(builder) copies the base card fields, then the three own values; any setter not called
     * leaves its field null.
     */
    public BrainTreePayTypeModel(BrainTreePayTypeModel.Builder builder) {
        super(builder);
        this.date = builder.date;
        this.cvc = builder.cvc;
        this.postCode = builder.postCode;
    }
    protected BrainTreePayTypeModel(Parcel in) {
        super(in);
        this.date = in.readString();
        this.cvc = in.readString();
        this.postCode = in.readString();
    }
    public static final Parcelable.Creator<BrainTreePayTypeModel> CREATOR = new Parcelable.Creator<BrainTreePayTypeModel>() {
        @Override
        public BrainTreePayTypeModel createFromParcel(Parcel source) {
            return new BrainTreePayTypeModel(source);
        }

        @Override
        public BrainTreePayTypeModel[] newArray(int size) {
            return new BrainTreePayTypeModel[size];
        }
    };

    /**
     * Example: new BrainTreePayTypeModel.Builder().setType(2).setCvc("123").builder() gives a
     * model with type 2, cvc "123", the other strings null and selected false.
     */
    public static class Builder extends BasePayTypeModel.Builder<BrainTreePayTypeModel.Builder> {

        private String date;
        private String cvc;
        private String postCode;



        public BrainTreePayTypeModel.Builder setDate(String date) {
            this.date = date;
            return this;
        }

        public BrainTreePayTypeModel.Builder setCvc(String cvc) {
            this.cvc = cvc;
            return this;
        }

        public BrainTreePayTypeModel.Builder setPostCode(String postCode) {
            this.postCode = postCode;
            return this;
        }

        public BrainTreePayTypeModel builder() {
            return new BrainTreePayTypeModel(this);
        }
    }
}
