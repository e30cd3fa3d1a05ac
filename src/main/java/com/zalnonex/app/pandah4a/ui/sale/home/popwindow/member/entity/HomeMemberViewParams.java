/*
 * Wraps a HomeAdMemberBean as the parcelable view params for the member popup, alongside the user
 * target kept by the base popup params. writeToParcel passes the base fields to super and then
 * writes the bean. The Parcel constructor reads a single int as the user target and then the bean.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.member.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.entity.BaseHomePopupViewParams;

public class HomeMemberViewParams extends BaseHomePopupViewParams {
    private HomeAdMemberBean adMemberBean;

    public HomeMemberViewParams(HomeAdMemberBean adMemberBean) {
        this.adMemberBean = adMemberBean;
    }

    public HomeAdMemberBean getAdMemberBean() {
        return adMemberBean;
    }

    public void setAdMemberBean(HomeAdMemberBean adMemberBean) {
        this.adMemberBean = adMemberBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.adMemberBean, flags);
    }

    public HomeMemberViewParams() {
    }

    protected HomeMemberViewParams(Parcel in) {
        // Instead of calling super(in), the base part is read as one int for the user target, so
        // this relies on the base writing exactly that before the bean.
        setUserTarget(in.readInt());
        this.adMemberBean = in.readParcelable(HomeAdMemberBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<HomeMemberViewParams> CREATOR = new Parcelable.Creator<HomeMemberViewParams>() {
        @Override
        public HomeMemberViewParams createFromParcel(Parcel source) {
            return new HomeMemberViewParams(source);
        }

        @Override
        public HomeMemberViewParams[] newArray(int size) {
            return new HomeMemberViewParams[size];
        }
    };
}
