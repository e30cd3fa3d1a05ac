/*
 * Holds one integer payment status on top of BaseDataBean's parcelable data. writeToParcel writes
 * the parent's fields before status. The Parcel constructor used by CREATOR reads them back in the
 * same order.
 */
package com.zalnonex.app.pandah4a.ui.pay.center.entity.status;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class PayStatusBean extends BaseDataBean {

    private int status;

    public int getStatus() {
        return status;
    }

    public void readFromParcel(Parcel in) {
        status = in.readInt();
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data goes first, so the Parcel constructor must call super(in) before
        // reading status. Otherwise status would be taken from the parent's bytes.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.status);
    }

    public PayStatusBean() {
    }

    protected PayStatusBean(Parcel in) {
        super(in);
        this.status = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PayStatusBean> CREATOR = new Parcelable.Creator<PayStatusBean>() {
        @Override
        public PayStatusBean createFromParcel(Parcel source) {
            return new PayStatusBean(source);
        }

        @Override
        public PayStatusBean[] newArray(int size) {
            return new PayStatusBean[size];
        }
    };
}
