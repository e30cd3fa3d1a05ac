/*
 * Carries an integer authorization status as a Parcelable bean, extending BaseDataBean so the
 * inherited fields travel with it. Writing and reading must mirror each other: the superclass part
 * first, then the status int.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class QueryAuthResultBean extends BaseDataBean {

    private int authStatus;

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.authStatus);
    }

    public QueryAuthResultBean() {
    }

    protected QueryAuthResultBean(Parcel in) {
        // The superclass must read its fields first, so that the stream position lands on the
        // status int that writeToParcel appends after them.
        super(in);
        this.authStatus = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<QueryAuthResultBean> CREATOR = new Parcelable.Creator<QueryAuthResultBean>() {
        @Override
        public QueryAuthResultBean createFromParcel(Parcel source) {
            return new QueryAuthResultBean(source);
        }

        @Override
        public QueryAuthResultBean[] newArray(int size) {
            return new QueryAuthResultBean[size];
        }
    };
}
