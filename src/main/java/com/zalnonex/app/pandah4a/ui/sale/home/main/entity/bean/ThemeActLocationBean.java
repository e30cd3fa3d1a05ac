/*
 * Carries one integer location across Android Parcel boundaries: writeToParcel writes it and
 * CREATOR rebuilds the bean through the Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class ThemeActLocationBean extends BaseParcelableBean {
    private int location;

    public ThemeActLocationBean() {
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this write order, so any added field must sit at the
        // same position in both.
        dest.writeInt(location);
    }

    protected ThemeActLocationBean(Parcel in) {
        location = in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<ThemeActLocationBean> CREATOR = new Parcelable.Creator<ThemeActLocationBean>() {
        @Override
        public ThemeActLocationBean createFromParcel(Parcel source) {
            return new ThemeActLocationBean(source);
        }

        @Override
        public ThemeActLocationBean[] newArray(int size) {
            return new ThemeActLocationBean[size];
        }
    };
}
