/*
 * Carries one advertisement's url, href, closeTime and skipTime, and moves them across Android
 * Parcels after the BaseDataBean part. writeToParcel and the Parcel constructor must handle the
 * fields in the same order (url, closeTime, skipTime, href), or a read will give fields the wrong
 * values. CREATOR is the entry point Android uses to rebuild instances and arrays.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.container.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class AdvertisementDataBean extends BaseDataBean {

    private String url;
    private long closeTime;
    private int skipTime;
    private String href;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(long closeTime) {
        this.closeTime = closeTime;
    }

    public int getSkipTime() {
        return skipTime;
    }

    public void setSkipTime(int skipTime) {
        this.skipTime = skipTime;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must come first because the Parcel constructor calls super(in) before
        // reading this class's own fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
        dest.writeLong(this.closeTime);
        dest.writeInt(this.skipTime);
        dest.writeString(this.href);
    }


    public AdvertisementDataBean() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote: url, closeTime, skipTime, href. Any field
     * added to one side must be added at the same position on the other.
     */
    protected AdvertisementDataBean(Parcel in) {
        super(in);
        this.url = in.readString();
        this.closeTime = in.readLong();
        this.skipTime = in.readInt();
        this.href = in.readString();
    }

    public static final Parcelable.Creator<AdvertisementDataBean> CREATOR = new Parcelable.Creator<AdvertisementDataBean>() {
        @Override
        public AdvertisementDataBean createFromParcel(Parcel source) {
            return new AdvertisementDataBean(source);
        }

        @Override
        public AdvertisementDataBean[] newArray(int size) {
            return new AdvertisementDataBean[size];
        }
    };
}
