/*
 * Carries the titles and amounts of the member promotion pop-up that HomeAdDataBean nests as
 * memberPopup. It builds on BaseCurrencyBean's parcel layout. writeToParcel calls the parent first
 * and then writes three strings and two ints. The Parcel constructor calls super(in) before
 * reading them back in the same order, and CREATOR builds instances through that constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

/**
 * 会员弹窗宣传图
 */
public class HomeAdMemberBean extends BaseCurrencyBean {

    private String popupsMainTitle;
    private String popupsSubTitle;
    /**
     * Both amounts are stored as plain ints; this class applies no unit, scale or currency
     * conversion to them.
     */
    private int thriftAmount;
    private int memberDiscountPrice;
    private String memberDiscountTitle;

    public HomeAdMemberBean() {
    }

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
    public void writeToParcel(Parcel dest, int flags) {
        // Parent state goes first, matching super(in) in the Parcel constructor. Changing the
        // order on only one side shifts every later read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.popupsMainTitle);
        dest.writeString(this.popupsSubTitle);
        dest.writeInt(this.thriftAmount);
        dest.writeInt(this.memberDiscountPrice);
        dest.writeString(this.memberDiscountTitle);
    }

    protected HomeAdMemberBean(Parcel in) {
        super(in);
        this.popupsMainTitle = in.readString();
        this.popupsSubTitle = in.readString();
        this.thriftAmount = in.readInt();
        this.memberDiscountPrice = in.readInt();
        this.memberDiscountTitle = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * readParcelable in HomeAdDataBean finds this field by reflection from the stored class name,
     * so it must stay public, static and named CREATOR.
     */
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
