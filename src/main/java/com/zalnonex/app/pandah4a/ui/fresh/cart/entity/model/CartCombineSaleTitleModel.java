/*
 * Holds the data for a combine-sale title: a deep link, whether the combine condition is met, rule
 * text, discount tips and a label. Its first four fields have the same names and parcel order as
 * the matching fields of NormalShopCartListBean, so one can be filled from the other field by
 * field. It is built either with the five-argument constructor or through setters. It is parcelled
 * with a write order and read order that match.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class CartCombineSaleTitleModel extends BaseParcelableModel {

    private String deepLink;
    private boolean isMeetCombine;
    private String ruleCopy;
    private String discountTips;
    private String label;

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public boolean isMeetCombine() {
        return isMeetCombine;
    }

    public void setMeetCombine(boolean meetCombine) {
        isMeetCombine = meetCombine;
    }

    public String getRuleCopy() {
        return ruleCopy;
    }

    public void setRuleCopy(String ruleCopy) {
        this.ruleCopy = ruleCopy;
    }

    public String getDiscountTips() {
        return discountTips;
    }

    public void setDiscountTips(String discountTips) {
        this.discountTips = discountTips;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Arguments are stored as given with no checks; null strings are kept and survive parcelling,
     * because writeString and readString carry null.
     */
    public CartCombineSaleTitleModel(String deepLink, boolean isMeetCombine, String ruleCopy, String discountTips, String label) {
        this.deepLink = deepLink;
        this.isMeetCombine = isMeetCombine;
        this.ruleCopy = ruleCopy;
        this.discountTips = discountTips;
        this.label = label;
    }

    public CartCombineSaleTitleModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is deepLink, the isMeetCombine byte, ruleCopy, discountTips, then label; the
        // constructor below reads the same sequence.
        dest.writeString(this.deepLink);
        dest.writeByte(this.isMeetCombine ? (byte) 1 : (byte) 0);
        dest.writeString(this.ruleCopy);
        dest.writeString(this.discountTips);
        dest.writeString(this.label);
    }

    protected CartCombineSaleTitleModel(Parcel in) {
        this.deepLink = in.readString();
        // Any non-zero byte becomes true, although writeToParcel only ever writes 1 or 0.
        this.isMeetCombine = in.readByte() != 0;
        this.ruleCopy = in.readString();
        this.discountTips = in.readString();
        this.label = in.readString();
    }

    public static final Parcelable.Creator<CartCombineSaleTitleModel> CREATOR = new Parcelable.Creator<CartCombineSaleTitleModel>() {
        @Override
        public CartCombineSaleTitleModel createFromParcel(Parcel source) {
            return new CartCombineSaleTitleModel(source);
        }

        @Override
        public CartCombineSaleTitleModel[] newArray(int size) {
            return new CartCombineSaleTitleModel[size];
        }
    };
}
