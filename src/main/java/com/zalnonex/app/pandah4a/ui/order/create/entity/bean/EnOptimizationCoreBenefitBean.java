/*
 * Holds one benefit entry, made of an int type plus title, subtitle and tag strings, and converts
 * it to and from an Android Parcel. writeToParcel and the Parcel constructor must handle the four
 * fields in the same order. CREATOR is the hook the platform and the detail bean's list reader use
 * to rebuild instances from that order.
 */
package com.zalnonex.app.pandah4a.ui.order.create.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EnOptimizationCoreBenefitBean implements Parcelable {

    private int benefitType;
    private String benefitTitle;
    private String benefitSubTitle;
    private String benefitTag;

    public int getBenefitType() {
        return benefitType;
    }

    public void setBenefitType(int benefitType) {
        this.benefitType = benefitType;
    }

    public String getBenefitTitle() {
        return benefitTitle;
    }

    public void setBenefitTitle(String benefitTitle) {
        this.benefitTitle = benefitTitle;
    }

    public String getBenefitSubTitle() {
        return benefitSubTitle;
    }

    public void setBenefitSubTitle(String benefitSubTitle) {
        this.benefitSubTitle = benefitSubTitle;
    }

    public String getBenefitTag() {
        return benefitTag;
    }

    public void setBenefitTag(String benefitTag) {
        this.benefitTag = benefitTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is int, then title, subtitle, tag. The Parcel constructor reads in exactly this
        // sequence, so moving any line on one side without the other shifts every later value into
        // the wrong field.
        dest.writeInt(this.benefitType);
        dest.writeString(this.benefitTitle);
        dest.writeString(this.benefitSubTitle);
        dest.writeString(this.benefitTag);
    }

    public EnOptimizationCoreBenefitBean() {
    }

    /**
     * Reads back in writeToParcel's order. A null string written by writeString comes back as
     * null, so unset titles or tags stay null rather than empty.
     */
    protected EnOptimizationCoreBenefitBean(Parcel in) {
        this.benefitType = in.readInt();
        this.benefitTitle = in.readString();
        this.benefitSubTitle = in.readString();
        this.benefitTag = in.readString();
    }

    /**
     * Rebuilds one entry through the protected constructor and sizes arrays for the platform;
     * EnOptimizationMemberBuyDetailBean passes it to readTypedList to restore its benefit list.
     */
    public static final Parcelable.Creator<EnOptimizationCoreBenefitBean> CREATOR = new Parcelable.Creator<EnOptimizationCoreBenefitBean>() {
        @Override
        public EnOptimizationCoreBenefitBean createFromParcel(Parcel source) {
            return new EnOptimizationCoreBenefitBean(source);
        }

        @Override
        public EnOptimizationCoreBenefitBean[] newArray(int size) {
            return new EnOptimizationCoreBenefitBean[size];
        }
    };
}
