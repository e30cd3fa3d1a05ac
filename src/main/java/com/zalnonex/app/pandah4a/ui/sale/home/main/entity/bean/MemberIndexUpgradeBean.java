/*
 * Describes a membership level change: the levels before and after, a benefit count, a popup type,
 * an amount and a list of MemberCoreBenefitBean entries, parcelled on top of BaseCurrencyBean. Its
 * Parcel form is the base class's fields first, then five ints in a fixed order, then the benefit
 * list. The constructor reads them back in that same order, so both sides must change together.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

import java.util.List;

public class MemberIndexUpgradeBean extends BaseCurrencyBean {

    private int afterLevel;
    private int beforeLevel;
    private int benefitNum;
    private int popupType;
    /**
     * Stored and parcelled as a plain int; nothing in this class converts or formats it.
     */
    private int amount;
    /**
     * May be null or empty; a null list survives parcelling as null.
     */
    private List<MemberCoreBenefitBean> coreBenefits;

    public MemberIndexUpgradeBean() {
        // default constructor
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAfterLevel() {
        return afterLevel;
    }

    public int getAmount() {
        return amount;
    }

    public int getBeforeLevel() {
        return beforeLevel;
    }

    public int getBenefitNum() {
        return benefitNum;
    }

    public List<MemberCoreBenefitBean> getCoreBenefits() {
        return coreBenefits;
    }

    public int getPopupType() {
        return popupType;
    }

    public void setAfterLevel(int afterLevel) {
        this.afterLevel = afterLevel;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBeforeLevel(int beforeLevel) {
        this.beforeLevel = beforeLevel;
    }

    public void setBenefitNum(int benefitNum) {
        this.benefitNum = benefitNum;
    }

    public void setCoreBenefits(List<MemberCoreBenefitBean> coreBenefits) {
        this.coreBenefits = coreBenefits;
    }

    public void setPopupType(int popupType) {
        this.popupType = popupType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the BaseCurrencyBean fields first, and the constructor's super(in) reads them
        // first; dropping either call shifts every field after them.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.afterLevel);
        dest.writeInt(this.beforeLevel);
        dest.writeInt(this.benefitNum);
        dest.writeInt(this.popupType);
        dest.writeInt(this.amount);
        dest.writeTypedList(this.coreBenefits);
    }

    protected MemberIndexUpgradeBean(Parcel in) {
        super(in);
        this.afterLevel = in.readInt();
        this.beforeLevel = in.readInt();
        this.benefitNum = in.readInt();
        this.popupType = in.readInt();
        this.amount = in.readInt();
        // Each entry is rebuilt through MemberCoreBenefitBean.CREATOR, which reads the
        // int-then-three-strings layout that each entry's writeToParcel produced.
        this.coreBenefits = in.createTypedArrayList(MemberCoreBenefitBean.CREATOR);
    }

    public static final Parcelable.Creator<MemberIndexUpgradeBean> CREATOR = new Parcelable.Creator<MemberIndexUpgradeBean>() {
        @Override
        public MemberIndexUpgradeBean createFromParcel(Parcel source) {
            return new MemberIndexUpgradeBean(source);
        }

        @Override
        public MemberIndexUpgradeBean[] newArray(int size) {
            return new MemberIndexUpgradeBean[size];
        }
    };
}
