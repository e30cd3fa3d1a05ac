/*
 * Bundles a member order bean with an auth id so the pair can travel through a Parcel.
 * writeToParcel stores the nested bean first and the id second. The Parcel constructor and
 * readFromParcel both read the values back in that same order. Any new field must be added at the
 * same position in all three methods, or every later read is shifted.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.MemberOrderInfoBean;

public class MemberOrderInfoModel extends BaseParcelableModel {
    private MemberOrderInfoBean memberOrderInfoBean;
    private String authId;

    public MemberOrderInfoBean getMemberOrderInfoBean() {
        return memberOrderInfoBean;
    }

    public void setMemberOrderInfoBean(MemberOrderInfoBean memberOrderInfoBean) {
        this.memberOrderInfoBean = memberOrderInfoBean;
    }


    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records the bean's class name, so a null bean is written as a null
        // marker and read back as null.
        dest.writeParcelable(this.memberOrderInfoBean, flags);
        dest.writeString(this.authId);
    }

    public void readFromParcel(Parcel source) {
        // Passing the bean's own class loader lets the framework find the app class when it
        // unparcels the nested object.
        this.memberOrderInfoBean = source.readParcelable(MemberOrderInfoBean.class.getClassLoader());
        this.authId = source.readString();
    }

    public MemberOrderInfoModel() {
    }

    protected MemberOrderInfoModel(Parcel in) {
        this.memberOrderInfoBean = in.readParcelable(MemberOrderInfoBean.class.getClassLoader());
        this.authId = in.readString();
    }

    public static final Parcelable.Creator<MemberOrderInfoModel> CREATOR = new Parcelable.Creator<MemberOrderInfoModel>() {
        @Override
        public MemberOrderInfoModel createFromParcel(Parcel source) {
            return new MemberOrderInfoModel(source);
        }

        @Override
        public MemberOrderInfoModel[] newArray(int size) {
            return new MemberOrderInfoModel[size];
        }
    };
}
