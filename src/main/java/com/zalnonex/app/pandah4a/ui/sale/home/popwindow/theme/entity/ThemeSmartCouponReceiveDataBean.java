/*
 * Holds an int type and a url on top of BaseDataBean. It passes them through a Parcel after the
 * superclass's own fields, in a fixed order shared by writeToParcel and the Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class ThemeSmartCouponReceiveDataBean extends BaseDataBean {

    public ThemeSmartCouponReceiveDataBean() {}

    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
        dest.writeString(this.url);
    }

    /**
     * super(in) must run first so the base fields are consumed before type and url. This mirrors
     * writeToParcel.
     */
    protected ThemeSmartCouponReceiveDataBean(Parcel in) {
        super(in);
        this.type = in.readInt();
        this.url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild this bean, and arrays of it, from a Parcel.
     */
    public static final Parcelable.Creator<ThemeSmartCouponReceiveDataBean> CREATOR = new Parcelable.Creator<ThemeSmartCouponReceiveDataBean>() {
        @Override
        public ThemeSmartCouponReceiveDataBean createFromParcel(Parcel source) {
            return new ThemeSmartCouponReceiveDataBean(source);
        }

        @Override
        public ThemeSmartCouponReceiveDataBean[] newArray(int size) {
            return new ThemeSmartCouponReceiveDataBean[size];
        }
    };
}
