package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * One tappable hot area of a marking venue (HomeMarkingVenueBean.hotAreaList): its width as a
 * fraction of the screen width and the deep link a tap opens.
 */
public class MarkingVenueAreaBean extends BaseParcelableBean {

    private float width;
    private String url;

    public MarkingVenueAreaBean() {
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.width);
        dest.writeString(this.url);
    }

    protected MarkingVenueAreaBean(Parcel in) {
        this.width = in.readFloat();
        this.url = in.readString();
    }

    public static final Creator<MarkingVenueAreaBean> CREATOR = new Creator<MarkingVenueAreaBean>() {
        @Override
        public MarkingVenueAreaBean createFromParcel(Parcel source) {
            return new MarkingVenueAreaBean(source);
        }

        @Override
        public MarkingVenueAreaBean[] newArray(int size) {
            return new MarkingVenueAreaBean[size];
        }
    };
}
