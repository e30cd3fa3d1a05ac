/*
 * Holds the title text and an optional hint for a title row in a market store coupon list. It can
 * be passed through a Parcel as two strings, titleContent then titleHint.
 */
package com.zalnonex.app.pandah4a.ui.market.store.coupon.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class MarketStoreCouponListTitleModel extends BaseParcelableModel {
    private String titleContent;
    private String titleHint;

    /**
     * Sets only the title; titleHint stays null until setTitleHint is called.
     */
    public MarketStoreCouponListTitleModel(String titleContent) {
        this.titleContent = titleContent;
    }

    public MarketStoreCouponListTitleModel() {
    }

    /**
     * Reads the two strings in the order writeToParcel writes them; a null string written comes
     * back as null.
     */
    protected MarketStoreCouponListTitleModel(Parcel in) {
        this.titleContent = in.readString();
        this.titleHint = in.readString();
    }

    public String getTitleContent() {
        return titleContent;
    }

    public void setTitleContent(String titleContent) {
        this.titleContent = titleContent;
    }

    public String getTitleHint() {
        return titleHint;
    }

    public void setTitleHint(String titleHint) {
        this.titleHint = titleHint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the two string fields, so they are all that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.titleContent);
        dest.writeString(this.titleHint);
    }

    public static final Parcelable.Creator<MarketStoreCouponListTitleModel> CREATOR = new Parcelable.Creator<MarketStoreCouponListTitleModel>() {
        @Override
        public MarketStoreCouponListTitleModel createFromParcel(Parcel source) {
            return new MarketStoreCouponListTitleModel(source);
        }

        @Override
        public MarketStoreCouponListTitleModel[] newArray(int size) {
            return new MarketStoreCouponListTitleModel[size];
        }
    };
}
