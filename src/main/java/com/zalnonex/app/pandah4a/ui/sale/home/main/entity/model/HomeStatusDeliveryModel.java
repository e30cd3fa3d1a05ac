/*
 * Pairs a delivery or status code with its display text. It can be bound as a list item through
 * BaseItemBinderModel and can also be parcelled. Build it with both values, or with the empty
 * constructor and then the setters. writeToParcel sends the int and then the string, and the
 * parcel constructor reads them back in that order.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel;
import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class HomeStatusDeliveryModel extends BaseParcelableModel implements BaseItemBinderModel {

    /**
     * 1 全部商家
     * 4 配送中
     * 5 休息中
     * 6 预营业
     */
    private int deliveryAndStatus;

    /**
     * Text shown for the code. setDeliveryAndStatus leaves it unchanged, so changing the pair
     * means calling both setters.
     */
    private String deliveryAndStatusDesc;

    public HomeStatusDeliveryModel(int deliveryAndStatus, String deliveryAndStatusDesc) {
        this.deliveryAndStatus = deliveryAndStatus;
        this.deliveryAndStatusDesc = deliveryAndStatusDesc;
    }

    public int getDeliveryAndStatus() {
        return deliveryAndStatus;
    }

    public void setDeliveryAndStatus(int deliveryAndStatus) {
        this.deliveryAndStatus = deliveryAndStatus;
    }

    public String getDeliveryAndStatusDesc() {
        return deliveryAndStatusDesc;
    }

    public void setDeliveryAndStatusDesc(String deliveryAndStatusDesc) {
        this.deliveryAndStatusDesc = deliveryAndStatusDesc;
    }

    /**
     * Leaves the code at 0, which is none of the documented values 1, 4, 5 and 6, and leaves the
     * text null.
     */
    public HomeStatusDeliveryModel() {
        super();
    }

    public static final Parcelable.Creator<HomeStatusDeliveryModel> CREATOR = new Parcelable.Creator<HomeStatusDeliveryModel>() {
        @Override
        public HomeStatusDeliveryModel createFromParcel(Parcel source) {
            return new HomeStatusDeliveryModel(source);
        }

        @Override
        public HomeStatusDeliveryModel[] newArray(int size) {
            return new HomeStatusDeliveryModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.deliveryAndStatus);
        dest.writeString(this.deliveryAndStatusDesc);
    }

    /**
     * The reads follow the write order, int then string. Reordering either side would read the
     * string bytes as the code.
     */
    protected HomeStatusDeliveryModel(Parcel in) {
        this.deliveryAndStatus = in.readInt();
        this.deliveryAndStatusDesc = in.readString();
    }
}
