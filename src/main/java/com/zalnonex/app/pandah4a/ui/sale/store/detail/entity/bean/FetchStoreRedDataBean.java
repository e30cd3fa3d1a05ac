/*
 * Holds the result of fetching a store coupon: a fetch-success flag, a popup flag, member discount
 * price and member price, a has-discount flag, a list of member benefit descriptions, and a member
 * discount title. It extends BaseDataBean. writeToParcel lets the base write first and the
 * constructor calls super(in) first, so the base fields always come before these seven in the
 * Parcel. After that the fields are read in the same order they were written.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitTypeBean;

import java.util.List;

/**
 * 优惠券领取Date
 */
public class FetchStoreRedDataBean extends BaseDataBean {

    /**
     * 是否领取优惠券成功
     */
    private int isFetchSuccess;
    /**
     * The flags here are ints rather than booleans; the bean stores whatever number arrives and
     * tests none of them.
     */
    private int isPopups;

    /**
     * 会员折扣价
     */
    private int memberDiscountPrice;
    /**
     * 会员价格
     */
    private int memberPrice;
    /**
     * 是否包含折扣
     */
    private int hasDiscount;

    /**
     * 会员折扣描述
     */
    private List<OpenVipBenefitTypeBean> benefitDesc;

    /**
     * 会员优惠文案
     */
    private String memberDiscountTitle;

    public int getIsFetchSuccess() {
        return isFetchSuccess;
    }

    public void setIsFetchSuccess(int isFetchSuccess) {
        this.isFetchSuccess = isFetchSuccess;
    }

    public int getIsPopups() {
        return isPopups;
    }

    public void setIsPopups(int isPopups) {
        this.isPopups = isPopups;
    }

    public int getMemberDiscountPrice() {
        return memberDiscountPrice;
    }

    public void setMemberDiscountPrice(int memberDiscountPrice) {
        this.memberDiscountPrice = memberDiscountPrice;
    }

    public int getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(int memberPrice) {
        this.memberPrice = memberPrice;
    }

    public int getHasDiscount() {
        return hasDiscount;
    }

    public void setHasDiscount(int hasDiscount) {
        this.hasDiscount = hasDiscount;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<OpenVipBenefitTypeBean> getBenefitDesc() {
        return benefitDesc;
    }

    public void setBenefitDesc(List<OpenVipBenefitTypeBean> benefitDesc) {
        this.benefitDesc = benefitDesc;
    }

    public String getMemberDiscountTitle() {
        return memberDiscountTitle;
    }

    public void setMemberDiscountTitle(String memberDiscountTitle) {
        this.memberDiscountTitle = memberDiscountTitle;
    }

    public FetchStoreRedDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base data is written first so its fields sit at the front of the Parcel, where
        // super(in) expects them.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isFetchSuccess);
        dest.writeInt(this.isPopups);
        dest.writeInt(this.memberDiscountPrice);
        dest.writeInt(this.memberPrice);
        dest.writeInt(this.hasDiscount);
        // A typed list needs OpenVipBenefitTypeBean.CREATOR to read back, and a null list comes
        // back as null.
        dest.writeTypedList(this.benefitDesc);
        dest.writeString(this.memberDiscountTitle);
    }

    protected FetchStoreRedDataBean(Parcel in) {
        // Must run before any field read; the base consumes its part of the Parcel first, and
        // otherwise every int here would be read from the wrong position.
        super(in);
        this.isFetchSuccess = in.readInt();
        this.isPopups = in.readInt();
        this.memberDiscountPrice = in.readInt();
        this.memberPrice = in.readInt();
        this.hasDiscount = in.readInt();
        // Rebuilds the benefit list into a new ArrayList, with one OpenVipBenefitTypeBean per
        // written element.
        this.benefitDesc = in.createTypedArrayList(OpenVipBenefitTypeBean.CREATOR);
        this.memberDiscountTitle = in.readString();
    }

    public static final Parcelable.Creator<FetchStoreRedDataBean> CREATOR = new Parcelable.Creator<FetchStoreRedDataBean>() {
        @Override
        public FetchStoreRedDataBean createFromParcel(Parcel source) {
            return new FetchStoreRedDataBean(source);
        }

        @Override
        public FetchStoreRedDataBean[] newArray(int size) {
            return new FetchStoreRedDataBean[size];
        }
    };
}
