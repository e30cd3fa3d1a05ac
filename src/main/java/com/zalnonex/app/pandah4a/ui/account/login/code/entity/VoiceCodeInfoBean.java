/*
 * Response data carrying a single int status that can be parcelled. In both writeToParcel and the
 * Parcel constructor, BaseDataBean handles its own part before status.
 */
package com.zalnonex.app.pandah4a.ui.account.login.code.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class VoiceCodeInfoBean extends BaseDataBean {

    /**
     * Reads 0 until it is set or read from a Parcel, because int fields default to 0.
     */
    private int status;

    public VoiceCodeInfoBean() {}

    public int getStatus() {
        return status;
    }

    public void readFromParcel(Parcel in) {
        this.status = in.readInt();
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.status);
    }

    /**
     * super(in) runs first because the BaseDataBean data comes before status in the Parcel;
     * reading status first would pick up a base value instead.
     */
    protected VoiceCodeInfoBean(Parcel in) {
        super(in);
        this.status = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VoiceCodeInfoBean> CREATOR = new Parcelable.Creator<VoiceCodeInfoBean>() {
        @Override
        public VoiceCodeInfoBean createFromParcel(Parcel source) {
            return new VoiceCodeInfoBean(source);
        }

        @Override
        public VoiceCodeInfoBean[] newArray(int size) {
            return new VoiceCodeInfoBean[size];
        }
    };
}
