/*
 * Carries the delivery-method screen's input between Android components as a Parcelable: a list of
 * DeliveryMethodBean options, an int action code and a remark string. Callers fill it through the
 * no-argument constructor and the setters, then pass it on. The receiving side rebuilds it through
 * CREATOR, which calls the Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.method.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import java.util.List;

public class DeliveryMethodViewParams extends BaseViewParams {

    private List<DeliveryMethodBean> deliverableActionInfoList;
    private int deliverableAction;
    private String deliverableRemark;

    public List<DeliveryMethodBean> getDeliverableActionInfoList() {
        return deliverableActionInfoList;
    }

    public void setDeliverableActionInfoList(List<DeliveryMethodBean> deliverableActionInfoList) {
        this.deliverableActionInfoList = deliverableActionInfoList;
    }

    public int getDeliverableAction() {
        return deliverableAction;
    }

    public void setDeliverableAction(int deliverableAction) {
        this.deliverableAction = deliverableAction;
    }

    public String getDeliverableRemark() {
        return deliverableRemark;
    }

    public void setDeliverableRemark(String deliverableRemark) {
        this.deliverableRemark = deliverableRemark;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes the list size first and writes -1 for a null list, so a null list
        // comes back as null from createTypedArrayList. Each item is written by
        // DeliveryMethodBean's own writeToParcel.
        dest.writeTypedList(this.deliverableActionInfoList);
        dest.writeInt(this.deliverableAction);
        dest.writeString(this.deliverableRemark);
    }

    public DeliveryMethodViewParams() {
    }

    protected DeliveryMethodViewParams(Parcel in) {
        this.deliverableActionInfoList = in.createTypedArrayList(DeliveryMethodBean.CREATOR);
        this.deliverableAction = in.readInt();
        this.deliverableRemark = in.readString();
    }

    /**
     * The platform uses this to rebuild instances from a parcel; newArray only allocates an empty
     * array of the requested size.
     */
    public static final Parcelable.Creator<DeliveryMethodViewParams> CREATOR = new Parcelable.Creator<DeliveryMethodViewParams>() {
        @Override
        public DeliveryMethodViewParams createFromParcel(Parcel source) {
            return new DeliveryMethodViewParams(source);
        }

        @Override
        public DeliveryMethodViewParams[] newArray(int size) {
            return new DeliveryMethodViewParams[size];
        }
    };
}
