/*
 * Holds four string values from a response, such as amounts, a threshold price and a start date,
 * and moves them through Android Parcels. writeToParcel writes the parent fields and then the four
 * strings, and the Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.favor.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class MakeUpFavorResponseBean extends BaseDataBean {

    /**
     * All values stay strings as received, and no parsing or number checks are done here.
     */
    private String buyAgainAmount;
    private String reducedAmount;
    private String thresholdPrice;
    private String effectStartDate;

    public String getBuyAgainAmount() {
        return buyAgainAmount;
    }

    public void setBuyAgainAmount(String buyAgainAmount) {
        this.buyAgainAmount = buyAgainAmount;
    }

    public String getReducedAmount() {
        return reducedAmount;
    }

    public void setReducedAmount(String reducedAmount) {
        this.reducedAmount = reducedAmount;
    }

    public String getThresholdPrice() {
        return thresholdPrice;
    }

    public void setThresholdPrice(String thresholdPrice) {
        this.thresholdPrice = thresholdPrice;
    }

    public String getEffectStartDate() {
        return effectStartDate;
    }

    public void setEffectStartDate(String effectStartDate) {
        this.effectStartDate = effectStartDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The write order here must match the read order in the Parcel constructor, so adding,
        // removing or moving a field means changing both places together.
        dest.writeString(this.buyAgainAmount);
        dest.writeString(this.reducedAmount);
        dest.writeString(this.thresholdPrice);
        dest.writeString(this.effectStartDate);
    }

    /**
     * Leaves every field null until the setters fill them.
     */
    public MakeUpFavorResponseBean() {
    }

    protected MakeUpFavorResponseBean(Parcel in) {
        // Parent fields are read first because writeToParcel wrote them first.
        super(in);
        this.buyAgainAmount = in.readString();
        this.reducedAmount = in.readString();
        this.thresholdPrice = in.readString();
        this.effectStartDate = in.readString();
    }

    public static final Parcelable.Creator<MakeUpFavorResponseBean> CREATOR = new Parcelable.Creator<MakeUpFavorResponseBean>() {
        @Override
        public MakeUpFavorResponseBean createFromParcel(Parcel source) {
            return new MakeUpFavorResponseBean(source);
        }

        @Override
        public MakeUpFavorResponseBean[] newArray(int size) {
            return new MakeUpFavorResponseBean[size];
        }
    };
}
