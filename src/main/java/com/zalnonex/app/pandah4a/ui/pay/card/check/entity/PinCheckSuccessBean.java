/*
 * Wraps a PinCheckBean result under cardValidation as a parcelable response bean. The base class
 * part is written first and the nested bean after it, and the Parcel constructor reads them back
 * in that order.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.check.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class PinCheckSuccessBean extends BaseDataBean {

    private PinCheckBean cardValidation;

    public PinCheckBean getCardValidation() {
        return cardValidation;
    }

    public void setCardValidation(PinCheckBean cardValidation) {
        this.cardValidation = cardValidation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable also records the class name, so a null cardValidation is written as null
        // and read back as null.
        dest.writeParcelable(this.cardValidation,flags);
    }

    public void readFromParcel(Parcel source) {
        this.cardValidation=source.readParcelable(PinCheckBean.class.getClassLoader());
    }

    public PinCheckSuccessBean() {
    }

    protected PinCheckSuccessBean(Parcel in) {
        super(in);
        // The PinCheckBean class loader lets the nested value be instantiated while unparcelling.
        this.cardValidation=in.readParcelable(PinCheckBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PinCheckSuccessBean> CREATOR = new Parcelable.Creator<PinCheckSuccessBean>() {
        @Override
        public PinCheckSuccessBean createFromParcel(Parcel source) {
            return new PinCheckSuccessBean(source);
        }

        @Override
        public PinCheckSuccessBean[] newArray(int size) {
            return new PinCheckSuccessBean[size];
        }
    };
}
