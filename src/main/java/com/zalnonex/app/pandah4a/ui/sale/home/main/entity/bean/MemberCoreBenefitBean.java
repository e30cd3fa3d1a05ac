/*
 * Carries one membership benefit entry, a numeric type plus title, content and tag text, parcelled
 * as an int followed by three strings. The Parcel constructor and readFromParcel both read these
 * four values in the order writeToParcel writes them; the constructor builds a new bean and
 * readFromParcel refills an existing one.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class MemberCoreBenefitBean extends BaseParcelableBean {

    /**
     * A plain int code as received; no values are defined or checked in this class.
     */
    private  int    benefitType;
    private  String benefitTitle;
    private  String benefitContent;
    private  String benefitTag;

    public MemberCoreBenefitBean() {
        // default constructor
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBenefitContent() {
        return benefitContent;
    }

    public String getBenefitTag() {
        return benefitTag;
    }

    public String getBenefitTitle() {
        return benefitTitle;
    }

    public int getBenefitType() {
        return benefitType;
    }

    /**
     * Overwrites all four fields of this instance starting at the Parcel's current position, so it
     * must be called where this bean's writeToParcel output begins; reading out of step mixes the
     * fields up.
     */
    public void readFromParcel(Parcel source) {
        this.benefitType = source.readInt();
        this.benefitTitle = source.readString();
        this.benefitContent = source.readString();
        this.benefitTag = source.readString();
    }

    public void setBenefitContent(String benefitContent) {
        this.benefitContent = benefitContent;
    }

    public void setBenefitTag(String benefitTag) {
        this.benefitTag = benefitTag;
    }

    public void setBenefitTitle(String benefitTitle) {
        this.benefitTitle = benefitTitle;
    }

    public void setBenefitType(int benefitType) {
        this.benefitType = benefitType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.benefitType);
        dest.writeString(this.benefitTitle);
        dest.writeString(this.benefitContent);
        dest.writeString(this.benefitTag);
    }

    /**
     * Uses the same read order as readFromParcel and writeToParcel: benefitType, benefitTitle,
     * benefitContent, benefitTag.
     */
    protected MemberCoreBenefitBean(Parcel in) {
        this.benefitType = in.readInt();
        this.benefitTitle = in.readString();
        this.benefitContent = in.readString();
        this.benefitTag = in.readString();
    }

    /**
     * MemberIndexUpgradeBean uses this to rebuild its coreBenefits list item by item.
     */
    public static final Parcelable.Creator<MemberCoreBenefitBean> CREATOR = new Parcelable.Creator<MemberCoreBenefitBean>() {
        @Override
        public MemberCoreBenefitBean createFromParcel(Parcel source) {
            return new MemberCoreBenefitBean(source);
        }

        @Override
        public MemberCoreBenefitBean[] newArray(int size) {
            return new MemberCoreBenefitBean[size];
        }
    };
}
