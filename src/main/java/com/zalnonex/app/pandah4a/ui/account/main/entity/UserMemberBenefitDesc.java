/*
 * Holds one membership benefit entry, a title, a subtitle and an int benefit type, and carries it
 * through an Android Parcel; UserBean nests a list of these in its own parcel data. Unlike the
 * other beans here, it extends BaseParcelableBean. Neither writeToParcel nor the Parcel
 * constructor calls the superclass, so only these three fields travel.
 */
package com.zalnonex.app.pandah4a.ui.account.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class UserMemberBenefitDesc extends BaseParcelableBean {

    /**
     * 标题
     */
    private String title;
    /**
     * 副标题
     */
    private String subTitle;
    /**
     * 权益类型
     */
    private int benefitType;

    public int getBenefitType() {
        return benefitType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setBenefitType(int benefitType) {
        this.benefitType = benefitType;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order string, string, int must match the Parcel constructor. UserBean writes these
        // values inline in its own parcel, so a mismatch here also shifts every UserBean field
        // read after the benefit list.
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeInt(this.benefitType);
    }

    public UserMemberBenefitDesc() {
    }

    protected UserMemberBenefitDesc(Parcel in) {
        this.title = in.readString();
        this.subTitle = in.readString();
        this.benefitType = in.readInt();
    }

    public static final Parcelable.Creator<UserMemberBenefitDesc> CREATOR = new Parcelable.Creator<UserMemberBenefitDesc>() {
        @Override
        public UserMemberBenefitDesc createFromParcel(Parcel source) {
            return new UserMemberBenefitDesc(source);
        }

        @Override
        public UserMemberBenefitDesc[] newArray(int size) {
            return new UserMemberBenefitDesc[size];
        }
    };
}
