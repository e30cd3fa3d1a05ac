/*
 * Response payload for the delivery time picker: a list of DateBean days and a flag, stored on top
 * of whatever BaseDataBean holds. It is parcelled with the base class data first, then the list,
 * then the flag. The Parcel constructor reads them back in the same order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class DeliveryTimeListBean extends BaseDataBean {

    private List<DateBean> deliveryTimeList;
    private boolean showNeDeliveryTime;

    public List<DateBean> getDeliveryTimeList() {
        return deliveryTimeList;
    }

    public void setDeliveryTimeList(List<DateBean> deliveryTimeList) {
        this.deliveryTimeList = deliveryTimeList;
    }

    public boolean isShowNeDeliveryTime() {
        return showNeDeliveryTime;
    }

    public void setShowNeDeliveryTime(boolean showNeDeliveryTime) {
        this.showNeDeliveryTime = showNeDeliveryTime;
    }

    public DeliveryTimeListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class data must be written first because the constructor calls super(in) before
        // it reads the list and the flag.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.deliveryTimeList);
        // The flag is stored as a single byte, 1 or 0.
        dest.writeByte(this.showNeDeliveryTime ? (byte) 1 : (byte) 0);
    }

    protected DeliveryTimeListBean(Parcel in) {
        super(in);
        this.deliveryTimeList = in.createTypedArrayList(DateBean.CREATOR);
        this.showNeDeliveryTime = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DeliveryTimeListBean> CREATOR = new Parcelable.Creator<DeliveryTimeListBean>() {
        @Override
        public DeliveryTimeListBean createFromParcel(Parcel source) {
            return new DeliveryTimeListBean(source);
        }

        @Override
        public DeliveryTimeListBean[] newArray(int size) {
            return new DeliveryTimeListBean[size];
        }
    };
}
