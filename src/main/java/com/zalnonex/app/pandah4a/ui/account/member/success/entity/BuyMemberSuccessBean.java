/*
 * Holds six member fields (level, first-month renewal amount, saving, renewal amount, benefit
 * count and core benefits) on top of the currency data of its base bean, and moves them through an
 * Android Parcel. The Parcel constructor must read the fields in exactly the order writeToParcel
 * writes them, with the base fields first, or every later value shifts.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.MemberCoreBenefitBean;

import java.util.List;

public class BuyMemberSuccessBean extends BaseCurrencyBean {
    /**
     * 会员等级
     */
    private int memberLevel;
    /**
     * 首月续费金额
     */
    private int firstMonthRenewPrice;
    /**
     * 节省金额
     */
    private int thriftAmount;
    /**
     * 续费金额
     */
    private int renewPrice;
    /**
     * 可用权益数量
     */
    private int benefitNum;
    /**
     * 核心权益
     */
    private List<MemberCoreBenefitBean> coreBenefits;

    public int getBenefitNum() {
        return benefitNum;
    }

    /**
     * May be null: a bean built with the no-argument constructor never sets it, and a parcel that
     * carried a null list reads back as null through createTypedArrayList.
     */
    public List<MemberCoreBenefitBean> getCoreBenefits() {
        return coreBenefits;
    }

    public int getFirstMonthRenewPrice() {
        return firstMonthRenewPrice;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public int getRenewPrice() {
        return renewPrice;
    }

    public int getThriftAmount() {
        return thriftAmount;
    }

    public void setBenefitNum(int benefitNum) {
        this.benefitNum = benefitNum;
    }

    public void setCoreBenefits(List<MemberCoreBenefitBean> coreBenefits) {
        this.coreBenefits = coreBenefits;
    }

    public void setFirstMonthRenewPrice(int firstMonthRenewPrice) {
        this.firstMonthRenewPrice = firstMonthRenewPrice;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setRenewPrice(int renewPrice) {
        this.renewPrice = renewPrice;
    }

    public void setThriftAmount(int thriftAmount) {
        this.thriftAmount = thriftAmount;
    }

    public BuyMemberSuccessBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class fields go first; the Parcel constructor calls super(in) before its own reads,
        // so both sides stay aligned.
        super.writeToParcel(dest, flags);
        // The write order (thrift, benefits, count, first-month, renew, level) differs from the
        // declaration order; a new field must be added at the same position here and in the Parcel
        // constructor.
        dest.writeInt(this.thriftAmount);
        // writeTypedList flattens each MemberCoreBenefitBean through its own writeToParcel; a null
        // list is recorded as a null marker and an empty list as size zero.
        dest.writeTypedList(this.coreBenefits);
        dest.writeInt(this.benefitNum);
        dest.writeInt(this.firstMonthRenewPrice);
        dest.writeInt(this.renewPrice);
        dest.writeInt(this.memberLevel);
    }

    protected BuyMemberSuccessBean(Parcel in) {
        super(in);
        this.thriftAmount = in.readInt();
        // Rebuilt with MemberCoreBenefitBean.CREATOR, the counterpart of the writeTypedList call
        // above, so an empty list comes back empty and a null list comes back null.
        this.coreBenefits = in.createTypedArrayList(MemberCoreBenefitBean.CREATOR);
        this.benefitNum = in.readInt();
        this.firstMonthRenewPrice = in.readInt();
        this.renewPrice = in.readInt();
        this.memberLevel = in.readInt();
    }

    /**
     * Android uses this to recreate the bean from a Parcel; newArray only allocates the typed
     * array.
     */
    public static final Parcelable.Creator<BuyMemberSuccessBean> CREATOR = new Parcelable.Creator<BuyMemberSuccessBean>() {
        @Override
        public BuyMemberSuccessBean createFromParcel(Parcel source) {
            return new BuyMemberSuccessBean(source);
        }

        @Override
        public BuyMemberSuccessBean[] newArray(int size) {
            return new BuyMemberSuccessBean[size];
        }
    };
}
