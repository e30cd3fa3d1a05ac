package com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 会员权益页顶部的一个权益图标：权益类型（决定图标）与名称
 */
public class MemberBenefitIconBean extends BaseParcelableBean {
    private int benefitType;
    private String name;

    public MemberBenefitIconBean() {
    }

    public int getBenefitType() {
        return benefitType;
    }

    public void setBenefitType(int benefitType) {
        this.benefitType = benefitType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.benefitType);
        dest.writeString(this.name);
    }

    protected MemberBenefitIconBean(Parcel in) {
        this.benefitType = in.readInt();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<MemberBenefitIconBean> CREATOR = new Parcelable.Creator<MemberBenefitIconBean>() {
        @Override
        public MemberBenefitIconBean createFromParcel(Parcel source) {
            return new MemberBenefitIconBean(source);
        }

        @Override
        public MemberBenefitIconBean[] newArray(int size) {
            return new MemberBenefitIconBean[size];
        }
    };
}
