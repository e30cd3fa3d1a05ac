/*
 * Holds one deep-link string and makes it Parcelable, so it can be carried through Android's
 * Parcel-based channels and rebuilt on the other side.
 */
package com.zalnonex.app.pandah4a.ui.other.scan.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class QRCodeDeepLinkBean extends BaseParcelableBean {

    private String deepLink;

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value written; the Parcel constructor reads it back in the same position, so
        // any new field must be written and read in matching order.
        dest.writeString(this.deepLink);
    }

    public QRCodeDeepLinkBean() {
    }

    protected QRCodeDeepLinkBean(Parcel in) {
        this.deepLink = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild instances, delegating to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<QRCodeDeepLinkBean> CREATOR = new Parcelable.Creator<QRCodeDeepLinkBean>() {
        @Override
        public QRCodeDeepLinkBean createFromParcel(Parcel source) {
            return new QRCodeDeepLinkBean(source);
        }

        @Override
        public QRCodeDeepLinkBean[] newArray(int size) {
            return new QRCodeDeepLinkBean[size];
        }
    };

}
