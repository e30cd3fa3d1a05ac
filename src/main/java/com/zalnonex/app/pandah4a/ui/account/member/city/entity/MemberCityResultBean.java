/*
 * Wraps a MemberCityListBean as the result of the member city response. It is itself an
 * OldRemoteBean, so base fields are parcelled at both levels. writeToParcel, readFromParcel and
 * the Parcel constructor all handle the base class first and then the nested result, which in turn
 * carries nowCity and cityList.
 */
package com.zalnonex.app.pandah4a.ui.account.member.city.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.remote.old.OldRemoteBean;

public class MemberCityResultBean extends OldRemoteBean {

    private MemberCityListBean result;

    public MemberCityListBean getResult() {
        return result;
    }

    public void setResult(MemberCityListBean result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.result, flags);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Uses MemberCityListBean's class loader so the nested object and its MemberCityBean
        // entries can be found. A result written as null is read back as null.
        this.result = source.readParcelable(MemberCityListBean.class.getClassLoader());
    }

    public MemberCityResultBean() {
    }

    protected MemberCityResultBean(Parcel in) {
        super(in);
        this.result = in.readParcelable(MemberCityListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MemberCityResultBean> CREATOR = new Parcelable.Creator<MemberCityResultBean>() {
        @Override
        public MemberCityResultBean createFromParcel(Parcel source) {
            return new MemberCityResultBean(source);
        }

        @Override
        public MemberCityResultBean[] newArray(int size) {
            return new MemberCityResultBean[size];
        }
    };
}
