package com.zalnonex.app.pandah4a.ui.other.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * Result of the device safety check: safeCheckResult 100 blocks the app, any other non-zero value shows message.
 */
public class DeviceSafeCheckBean extends BaseDataBean {

    private int safeCheckResult;
    private String message;

    public DeviceSafeCheckBean() {
    }

    public int getSafeCheckResult() {
        return safeCheckResult;
    }

    public void setSafeCheckResult(int safeCheckResult) {
        this.safeCheckResult = safeCheckResult;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.safeCheckResult);
        dest.writeString(this.message);
    }

    protected DeviceSafeCheckBean(Parcel in) {
        super(in);
        this.safeCheckResult = in.readInt();
        this.message = in.readString();
    }

    public static final Parcelable.Creator<DeviceSafeCheckBean> CREATOR = new Parcelable.Creator<DeviceSafeCheckBean>() {
        @Override
        public DeviceSafeCheckBean createFromParcel(Parcel source) {
            return new DeviceSafeCheckBean(source);
        }

        @Override
        public DeviceSafeCheckBean[] newArray(int size) {
            return new DeviceSafeCheckBean[size];
        }
    };
}
