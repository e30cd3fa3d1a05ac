/*
 * Wraps the boolean outcome of a cart deletion in a response bean that can travel through a
 * Parcel. The superclass part is written and read first, then the flag as a single byte.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class DeleteCartResultBean extends BaseDataBean {

    private boolean result;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(this.result ? (byte) 1 : (byte) 0);
    }

    public DeleteCartResultBean() {
    }

    protected DeleteCartResultBean(Parcel in) {
        super(in);
        // Any non-zero byte gives true; writeToParcel only ever writes 1 or 0.
        this.result = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DeleteCartResultBean> CREATOR = new Parcelable.Creator<DeleteCartResultBean>() {
        @Override
        public DeleteCartResultBean createFromParcel(Parcel source) {
            return new DeleteCartResultBean(source);
        }

        @Override
        public DeleteCartResultBean[] newArray(int size) {
            return new DeleteCartResultBean[size];
        }
    };
}
