package com.zalnonex.app.pandah4a.ui.other.scan.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * What a scanned QR code stands for: type 1 is a deep link, 2 and 3 are payment codes; data is the JSON the type describes.
 */
public class QRCodeBean extends BaseDataBean {

    private int type;
    private String data;

    public QRCodeBean() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
        dest.writeString(this.data);
    }

    protected QRCodeBean(Parcel in) {
        super(in);
        this.type = in.readInt();
        this.data = in.readString();
    }

    public static final Parcelable.Creator<QRCodeBean> CREATOR = new Parcelable.Creator<QRCodeBean>() {
        @Override
        public QRCodeBean createFromParcel(Parcel source) {
            return new QRCodeBean(source);
        }

        @Override
        public QRCodeBean[] newArray(int size) {
            return new QRCodeBean[size];
        }
    };
}
