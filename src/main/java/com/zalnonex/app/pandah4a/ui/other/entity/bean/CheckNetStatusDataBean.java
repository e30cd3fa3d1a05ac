/*
 * Carries one boolean flag, isVipDomainOpen, and makes it Parcelable: the superclass's parcel data
 * is written and read first, then the flag as a single byte.
 */
package com.zalnonex.app.pandah4a.ui.other.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class CheckNetStatusDataBean extends BaseDataBean  {

    private boolean isVipDomainOpen;
    public boolean isVipDomainOpen() {
        return isVipDomainOpen;
    }
    public void setVipDomainOpen(boolean vipDomainOpen) {
        this.isVipDomainOpen = vipDomainOpen;
    }

    public CheckNetStatusDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag goes out as one byte, 1 for true and 0 for false. The reading constructor must
        // take it at the same position, right after the superclass data.
        dest.writeByte(this.isVipDomainOpen ? (byte) 1 : (byte) 0);
    }

    protected CheckNetStatusDataBean(Parcel in) {
        super(in);
        // Any nonzero byte reads as true, so a written 1 restores true and 0 restores false.
        this.isVipDomainOpen = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CheckNetStatusDataBean> CREATOR = new Parcelable.Creator<CheckNetStatusDataBean>() {
        @Override
        public CheckNetStatusDataBean createFromParcel(Parcel source) {
            return new CheckNetStatusDataBean(source);
        }

        @Override
        public CheckNetStatusDataBean[] newArray(int size) {
            return new CheckNetStatusDataBean[size];
        }
    };
}
