/*
 * Holds the screen arguments for a red-packet benefit store list and makes them Parcelable so they
 * can pass between Android components. The public two-argument constructor fills only the category
 * id and city name; the three member integers come in through setters. writeToParcel and the
 * Parcel constructor must list the fields in the same order, because Parcel values are read back
 * strictly by position.
 */
package com.zalnonex.app.pandah4a.ui.account.red.appliance.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * @description: 申请red商家列表入参
 */
public class RedApplyStoreListViewParams extends BaseViewParams {


    private String storeCategoryId;
    private String cityName;
    private int memberCityId;
    private int memberBenefitType;
    private int benefitId;


    public String getCityName() {
        return cityName;
    }

    public int getBenefitId() {
        return benefitId;
    }

    public int getMemberBenefitType() {
        return memberBenefitType;
    }

    public int getMemberCityId() {
        return memberCityId;
    }

    public String getStoreCategoryId() {
        return storeCategoryId;
    }

    public void setBenefitId(int benefitId) {
        this.benefitId = benefitId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setMemberBenefitType(int memberBenefitType) {
        this.memberBenefitType = memberBenefitType;
    }

    public void setMemberCityId(int memberCityId) {
        this.memberCityId = memberCityId;
    }

    public void setStoreCategoryId(String storeCategoryId) {
        this.storeCategoryId = storeCategoryId;
    }

    /**
     * memberCityId, memberBenefitType and benefitId stay at 0 after this constructor until their
     * setters are called.
     */
    public RedApplyStoreListViewParams(String storeCategoryId, String cityName) {
        super();
        this.storeCategoryId = storeCategoryId;
        this.cityName = cityName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Two strings and then three ints follow the base class data; the Parcel constructor below
        // reads these five fields in this same order, so adding or moving a field needs the same
        // change in both places.
        dest.writeString(this.storeCategoryId);
        dest.writeString(this.cityName);
        dest.writeInt(this.memberCityId);
        dest.writeInt(this.memberBenefitType);
        dest.writeInt(this.benefitId);
    }

    public RedApplyStoreListViewParams() {
    }

    protected RedApplyStoreListViewParams(Parcel in) {
        this.storeCategoryId = in.readString();
        this.cityName = in.readString();
        this.memberCityId = in.readInt();
        this.memberBenefitType = in.readInt();
        this.benefitId = in.readInt();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate arrays of them;
     * newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<RedApplyStoreListViewParams> CREATOR = new Parcelable.Creator<RedApplyStoreListViewParams>() {
        @Override
        public RedApplyStoreListViewParams createFromParcel(Parcel source) {
            return new RedApplyStoreListViewParams(source);
        }

        @Override
        public RedApplyStoreListViewParams[] newArray(int size) {
            return new RedApplyStoreListViewParams[size];
        }
    };
}
