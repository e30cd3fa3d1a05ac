/*
 * Result of the phone-edit call: a single success flag on top of BaseDataBean, made Parcelable.
 * writeToParcel lets the base class write its part first, and the Parcel constructor lets
 * super(in) read that part first, before handling the flag.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify.mobile.english.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class EditAddressPhoneResultBean extends BaseDataBean {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public EditAddressPhoneResultBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    protected EditAddressPhoneResultBean(Parcel in) {
        super(in);
        // Any non-zero byte reads as true, so the 1 written for true gives true and 0 gives false.
        this.success = in.readByte() != 0;
    }

    public static final Parcelable.Creator<EditAddressPhoneResultBean> CREATOR = new Parcelable.Creator<EditAddressPhoneResultBean>() {
        @Override
        public EditAddressPhoneResultBean createFromParcel(Parcel source) {
            return new EditAddressPhoneResultBean(source);
        }

        @Override
        public EditAddressPhoneResultBean[] newArray(int size) {
            return new EditAddressPhoneResultBean[size];
        }
    };
}
