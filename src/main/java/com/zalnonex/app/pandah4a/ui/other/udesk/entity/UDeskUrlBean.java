package com.zalnonex.app.pandah4a.ui.other.udesk.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * The customer service (udesk) page URL the server hands out.
 */
public class UDeskUrlBean extends BaseDataBean {

    private String url;

    public UDeskUrlBean() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
    }

    protected UDeskUrlBean(Parcel in) {
        super(in);
        this.url = in.readString();
    }

    public static final Parcelable.Creator<UDeskUrlBean> CREATOR = new Parcelable.Creator<UDeskUrlBean>() {
        @Override
        public UDeskUrlBean createFromParcel(Parcel source) {
            return new UDeskUrlBean(source);
        }

        @Override
        public UDeskUrlBean[] newArray(int size) {
            return new UDeskUrlBean[size];
        }
    };
}
