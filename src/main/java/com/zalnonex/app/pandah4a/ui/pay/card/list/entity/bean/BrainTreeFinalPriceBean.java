/*
 * Wraps one price, kept as a String rather than a number, in a network data bean that can pass
 * through an Android Parcel. The superclass fields are written first and the price last, and the
 * Parcel constructor reads them in that order.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class BrainTreeFinalPriceBean extends BaseDataBean {

    private String finalPrice;

    public BrainTreeFinalPriceBean() {
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public void readFromParcel(Parcel in) {
        this.finalPrice = in.readString();
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.finalPrice);
    }

    protected BrainTreeFinalPriceBean(Parcel in) {
        super(in);
        // A null finalPrice written by writeString is read back as null, so callers of
        // getFinalPrice may still get null after a round trip.
        this.finalPrice = in.readString();
    }

    public static final Creator<BrainTreeFinalPriceBean> CREATOR = new Creator<BrainTreeFinalPriceBean>() {
        @Override
        public BrainTreeFinalPriceBean createFromParcel(Parcel source) {
            return new BrainTreeFinalPriceBean(source);
        }

        @Override
        public BrainTreeFinalPriceBean[] newArray(int size) {
            return new BrainTreeFinalPriceBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
