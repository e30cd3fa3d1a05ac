package com.zalnonex.app.pandah4a.ui.account.logoff.check.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class LogoffBean extends BaseDataBean {
    private String message;

    public LogoffBean() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void readFromParcel(Parcel source) {
        message = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.message);
    }

    protected LogoffBean(Parcel in) {
        // The base fields must be read before message because writeToParcel writes them first, so
        // swapping these two steps would misalign every value read.
        super(in);
        message = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LogoffBean> CREATOR = new Creator<LogoffBean>() {
        @Override
        public LogoffBean createFromParcel(Parcel source) {
            return new LogoffBean(source);
        }

        @Override
        public LogoffBean[] newArray(int size) {
            return new LogoffBean[size];
        }
    };
}
