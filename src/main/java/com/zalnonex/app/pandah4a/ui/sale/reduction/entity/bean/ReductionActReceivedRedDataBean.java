package com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * Answer of collecting a shop's red packets (fetchShopNewRedPacket, draw/shop/redPacket): how many
 * packets were received.
 */
public class ReductionActReceivedRedDataBean extends BaseDataBean {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.count);
    }

    public ReductionActReceivedRedDataBean() {
    }

    protected ReductionActReceivedRedDataBean(Parcel in) {
        super(in);
        this.count = in.readInt();
    }

    public static final Parcelable.Creator<ReductionActReceivedRedDataBean> CREATOR = new Parcelable.Creator<ReductionActReceivedRedDataBean>() {
        @Override
        public ReductionActReceivedRedDataBean createFromParcel(Parcel source) {
            return new ReductionActReceivedRedDataBean(source);
        }

        @Override
        public ReductionActReceivedRedDataBean[] newArray(int size) {
            return new ReductionActReceivedRedDataBean[size];
        }
    };
}
