/*
 * Response payload for the pickup time picker, holding the DateBean days in takesTimeList
 * alongside the BaseDataBean data. writeToParcel writes the base data and then the list, and the
 * Parcel constructor reads them back in that order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class PickupTimeListBean extends BaseDataBean {

    private List<DateBean> takesTimeList;

    public List<DateBean> getTakesTimeList() {
        return takesTimeList;
    }

    public void setTakesTimeList(List<DateBean> takesTimeList) {
        this.takesTimeList = takesTimeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.takesTimeList);
    }

    /**
     * Refills only takesTimeList from the parcel's current position. It reads none of the base
     * class data.
     */
    public void readFromParcel(Parcel source) {
        this.takesTimeList = source.createTypedArrayList(DateBean.CREATOR);
    }

    public PickupTimeListBean() {
    }

    protected PickupTimeListBean(Parcel in) {
        super(in);
        this.takesTimeList = in.createTypedArrayList(DateBean.CREATOR);
    }

    /**
     * Rebuilds instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<PickupTimeListBean> CREATOR = new Parcelable.Creator<PickupTimeListBean>() {
        @Override
        public PickupTimeListBean createFromParcel(Parcel source) {
            return new PickupTimeListBean(source);
        }

        @Override
        public PickupTimeListBean[] newArray(int size) {
            return new PickupTimeListBean[size];
        }
    };
}
