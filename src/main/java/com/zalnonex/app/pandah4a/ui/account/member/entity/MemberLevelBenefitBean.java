package com.zalnonex.app.pandah4a.ui.account.member.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * One entry of a membership level's benefit list (OpenVipDetailBean.memberLevelBenefits). No
 * screen reads its fields, so it carries none.
 */
public class MemberLevelBenefitBean extends BaseParcelableBean {

    public MemberLevelBenefitBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected MemberLevelBenefitBean(Parcel in) {
    }

    public static final Parcelable.Creator<MemberLevelBenefitBean> CREATOR = new Parcelable.Creator<MemberLevelBenefitBean>() {
        @Override
        public MemberLevelBenefitBean createFromParcel(Parcel source) {
            return new MemberLevelBenefitBean(source);
        }

        @Override
        public MemberLevelBenefitBean[] newArray(int size) {
            return new MemberLevelBenefitBean[size];
        }
    };
}
