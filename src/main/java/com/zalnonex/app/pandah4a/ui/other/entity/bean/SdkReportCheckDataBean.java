/*
 * Carries one boolean, enabled, through a Parcel after the superclass data; a new instance starts
 * with enabled false.
 */
package com.zalnonex.app.pandah4a.ui.other.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class SdkReportCheckDataBean extends BaseDataBean  {
    /**
     * 是否启用
     */
    private boolean enabled;
    public boolean isEnabled() {
        return enabled;
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public SdkReportCheckDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // true is written as byte 1 and false as 0, as one byte right after the superclass fields.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }

    protected SdkReportCheckDataBean(Parcel in) {
        super(in);
        // Any nonzero byte reads as true, so a written 1 restores true and 0 restores false. This
        // line must stay after super(in) to line up with writeToParcel.
        this.enabled = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SdkReportCheckDataBean> CREATOR = new Parcelable.Creator<SdkReportCheckDataBean>() {
        @Override
        public SdkReportCheckDataBean createFromParcel(Parcel source) {
            return new SdkReportCheckDataBean(source);
        }

        @Override
        public SdkReportCheckDataBean[] newArray(int size) {
            return new SdkReportCheckDataBean[size];
        }
    };
}
