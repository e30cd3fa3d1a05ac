/*
 * Holds one URL string from a data response and passes it between Android components as a
 * Parcelable: writeToParcel writes the BaseDataBean fields then originUrl, and the protected
 * constructor, reached through CREATOR, reads them back in that order.
 */
package com.zalnonex.app.pandah4a.ui.other.udesk.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class OriginUrlBean extends BaseDataBean {
    private String originUrl;

    public String getOriginUrl() {
        return originUrl;
    }

    /**
     * Unlike the constructor, reads only the URL string and not the base fields.
     */
    public void readFromParcel(Parcel in) {
        this.originUrl = in.readString();
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.originUrl);
    }

    public OriginUrlBean() {
    }

    protected OriginUrlBean(Parcel in) {
        // super(in) must run first, since the base fields come before originUrl in the parcel.
        super(in);
        this.originUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OriginUrlBean> CREATOR = new Creator<OriginUrlBean>() {
        @Override
        public OriginUrlBean createFromParcel(Parcel source) {
            return new OriginUrlBean(source);
        }

        @Override
        public OriginUrlBean[] newArray(int size) {
            return new OriginUrlBean[size];
        }
    };
}
