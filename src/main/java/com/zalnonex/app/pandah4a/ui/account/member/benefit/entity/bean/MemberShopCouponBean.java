/*
 * Parcelable bean that adds a title, a content string and an int amount to the data of
 * BaseCurrencyBean. The parcel holds the parent data, then benefitTitle, benefitContent and
 * thriftAmount, and the protected constructor reads them back in exactly that order.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

public class MemberShopCouponBean extends BaseCurrencyBean {

    public static final Parcelable.Creator<MemberShopCouponBean> CREATOR = new Parcelable.Creator<MemberShopCouponBean>() {
        @Override
        public MemberShopCouponBean createFromParcel(Parcel source) {
            return new MemberShopCouponBean(source);
        }

        @Override
        public MemberShopCouponBean[] newArray(int size) {
            return new MemberShopCouponBean[size];
        }
    };

    private String benefitTitle;
    private String benefitContent;
    private int thriftAmount;

    public MemberShopCouponBean() {
    }

    /**
     * Both strings use the same read call, so swapping their order would not fail. It would
     * silently put the title in benefitContent and the content in benefitTitle.
     */
    protected MemberShopCouponBean(Parcel in) {
        super(in);
        this.benefitTitle = in.readString();
        this.benefitContent = in.readString();
        this.thriftAmount = in.readInt();
    }

    public String getBenefitTitle() {
        return benefitTitle;
    }

    public void setBenefitTitle(String benefitTitle) {
        this.benefitTitle = benefitTitle;
    }

    public String getBenefitContent() {
        return benefitContent;
    }

    public void setBenefitContent(String benefitContent) {
        this.benefitContent = benefitContent;
    }

    public int getThriftAmount() {
        return thriftAmount;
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
        // The super call must stay first to mirror super(in) in the constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.benefitTitle);
        dest.writeString(this.benefitContent);
        dest.writeInt(this.thriftAmount);
    }
}
