/*
 * Wraps a single string result from a base data bean and carries it across Android Parcels.
 * writeToParcel writes the base data and then result. The Parcel constructor reads them back in
 * that order, while readFromParcel refills only result.
 */
package com.zalnonex.app.pandah4a.ui.account.order.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class UploadImgBean extends BaseDataBean {
    public static final Creator<UploadImgBean> CREATOR = new Creator<UploadImgBean>() {
        @Override
        public UploadImgBean createFromParcel(Parcel in) {
            return new UploadImgBean(in);
        }

        @Override
        public UploadImgBean[] newArray(int size) {
            return new UploadImgBean[size];
        }
    };

    public String getResult() {
        return result;
    }

    private String result;


    public void setResult(String result) {
        this.result = result;
    }

    public UploadImgBean() {
    }

    /**
     * Reads only result, with no base data before it.
     */
    public void readFromParcel(Parcel in) {
        result = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,flags);
        dest.writeString(result);
    }



    protected UploadImgBean(Parcel in) {
        // super(in) reads the base fields before result, which is the order writeToParcel uses.
        super(in);
        result = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }
}
