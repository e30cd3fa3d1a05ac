/*
 * Holds three strings, appKey, imId and imToken, and carries them between Android components as a
 * Parcelable. writeToParcel lets the BaseDataBean part write first and then adds the three
 * strings. The Parcel constructor reads them back in that same order after super(in), so the two
 * methods must change together.
 */
package com.zalnonex.app.pandah4a.ui.other.im.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

@SuppressWarnings("unused")
public class ImTokenDataBean extends BaseDataBean {

    private String appKey;
    private String imId;
    private String imToken;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data goes in first so the parcel layout matches the constructor, which calls
        // super(in) before it reads these fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.appKey);
        dest.writeString(this.imId);
        dest.writeString(this.imToken);
    }

    public ImTokenDataBean() {
    }

    protected ImTokenDataBean(Parcel in) {
        super(in);
        // Reads must follow the write order exactly: swapping the first two lines here would put
        // the stored appKey value into imId.
        this.appKey = in.readString();
        this.imId = in.readString();
        this.imToken = in.readString();
    }

    public static final Parcelable.Creator<ImTokenDataBean> CREATOR = new Parcelable.Creator<ImTokenDataBean>() {
        @Override
        public ImTokenDataBean createFromParcel(Parcel source) {
            return new ImTokenDataBean(source);
        }

        @Override
        public ImTokenDataBean[] newArray(int size) {
            return new ImTokenDataBean[size];
        }
    };
}
