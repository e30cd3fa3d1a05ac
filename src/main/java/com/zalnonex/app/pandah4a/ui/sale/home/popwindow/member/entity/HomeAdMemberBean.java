/*
 * Holds the popup content for the member advert: main and sub titles, a saving amount, and a
 * discount price with its title, on top of the currency fields of its base bean. Parceling writes
 * the base fields first and then the five own fields, and the Parcel constructor reads them back
 * in that same order. The dialog formats the saving with the currency and shows the discount title
 * only when the price is positive.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.member.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

public class HomeAdMemberBean extends BaseCurrencyBean {
    private String popupsMainTitle;
    private String popupsSubTitle;
    /**
     * Integer amount passed with the currency to CurrencyUtils.formatMoney for display.
     */
    private int thriftAmount;
    /**
     * Only a value above zero, together with a non-empty title, makes the dialog show the discount
     * tip.
     */
    private int memberDiscountPrice;
    private String memberDiscountTitle;

    public int getMemberDiscountPrice() {
        return memberDiscountPrice;
    }

    public String getMemberDiscountTitle() {
        return memberDiscountTitle;
    }

    public String getPopupsMainTitle() {
        return popupsMainTitle;
    }

    public String getPopupsSubTitle() {
        return popupsSubTitle;
    }

    public int getThriftAmount() {
        return thriftAmount;
    }

    public void setMemberDiscountPrice(int memberDiscountPrice) {
        this.memberDiscountPrice = memberDiscountPrice;
    }

    public void setMemberDiscountTitle(String memberDiscountTitle) {
        this.memberDiscountTitle = memberDiscountTitle;
    }

    public void setPopupsMainTitle(String popupsMainTitle) {
        this.popupsMainTitle = popupsMainTitle;
    }

    public void setPopupsSubTitle(String popupsSubTitle) {
        this.popupsSubTitle = popupsSubTitle;
    }

    public void setThriftAmount(int thriftAmount) {
        this.thriftAmount = thriftAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base currency fields go first, and the Parcel constructor calls super(in) before its own
        // reads to match.
        super.writeToParcel(dest, flags);
        dest.writeString(this.popupsMainTitle);
        dest.writeString(this.popupsSubTitle);
        dest.writeInt(this.thriftAmount);
        dest.writeInt(this.memberDiscountPrice);
        dest.writeString(this.memberDiscountTitle);
    }

    public HomeAdMemberBean() {
    }

    /**
     * Reads in write order, two strings, two ints, then one string; any mismatch would shift every
     * later field.
     */
    protected HomeAdMemberBean(Parcel in) {
        super(in);
        this.popupsMainTitle = in.readString();
        this.popupsSubTitle = in.readString();
        this.thriftAmount = in.readInt();
        this.memberDiscountPrice = in.readInt();
        this.memberDiscountTitle = in.readString();
    }

    public static final Parcelable.Creator<HomeAdMemberBean> CREATOR = new Parcelable.Creator<HomeAdMemberBean>() {
        @Override
        public HomeAdMemberBean createFromParcel(Parcel source) {
            return new HomeAdMemberBean(source);
        }

        @Override
        public HomeAdMemberBean[] newArray(int size) {
            return new HomeAdMemberBean[size];
        }
    };
}
