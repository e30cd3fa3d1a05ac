/*
 * Carries the ordered list of order-progress entries to a progress view as view params. Writing
 * goes through the base class first and then writes the list as a typed list, while the Parcel
 * constructor and readFromParcel rebuild the list with the entry type's CREATOR. The list is held
 * by reference, so later changes the caller makes to it, or makes through the getter, show up in
 * these params.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.progress.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailProcessItemBean;

import java.util.List;

/**
 * @Description OrderProgressViewParams 订单的进度view params
 */
public class OrderProgressViewParams extends BaseViewParams {

    private List<OrderDetailProcessItemBean> processItemList;

    public OrderProgressViewParams(List<OrderDetailProcessItemBean> processItemList) {
        this.processItemList = processItemList;
    }

    public List<OrderDetailProcessItemBean> getProcessItemList() {
        return processItemList;
    }

    public void setProcessItemList(List<OrderDetailProcessItemBean> processItemList) {
        this.processItemList = processItemList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes a length followed by each entry; a null list is written as length
        // -1 and comes back from createTypedArrayList as null, while an empty list comes back
        // empty.
        dest.writeTypedList(this.processItemList);
    }

    public void readFromParcel(Parcel source) {
        this.processItemList = source.createTypedArrayList(OrderDetailProcessItemBean.CREATOR);
    }

    public OrderProgressViewParams() {
    }

    protected OrderProgressViewParams(Parcel in) {
        this.processItemList = in.createTypedArrayList(OrderDetailProcessItemBean.CREATOR);
    }

    public static final Parcelable.Creator<OrderProgressViewParams> CREATOR = new Parcelable.Creator<OrderProgressViewParams>() {
        @Override
        public OrderProgressViewParams createFromParcel(Parcel source) {
            return new OrderProgressViewParams(source);
        }

        @Override
        public OrderProgressViewParams[] newArray(int size) {
            return new OrderProgressViewParams[size];
        }
    };
}
