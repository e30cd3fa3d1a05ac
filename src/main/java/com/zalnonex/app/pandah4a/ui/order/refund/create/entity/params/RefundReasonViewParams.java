/*
 * Packs what a refund-reason picker needs: the currently selected reason item, the full list of
 * reason beans to offer, and the after-sale type. It is built either with the three-value
 * constructor or empty and then filled by setters. writeToParcel adds the three values after the
 * base class's data, and CREATOR passes an incoming parcel to the protected constructor that reads
 * them back.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.RefundReasonBean;
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model.RefundReasonItemModel;

import java.util.ArrayList;

/**
 * @description:RefundReasonViewModel携带参数封装
 */
public class RefundReasonViewParams extends BaseViewParams {
    private RefundReasonItemModel currentSelected;

    private ArrayList<RefundReasonBean> refundReasonList;

    private int refundOrderType;

    /**
     * The list reference is stored as given and not copied, so later changes the caller makes to
     * that list show through this object.
     */
    public RefundReasonViewParams(RefundReasonItemModel currentSelected, ArrayList<RefundReasonBean> refundReasonList, int refundOrderType) {
        this.currentSelected = currentSelected;
        this.refundReasonList = refundReasonList;
        this.refundOrderType = refundOrderType;
    }

    public RefundReasonItemModel getCurrentSelected() {
        return currentSelected;
    }

    public void setCurrentSelected(RefundReasonItemModel currentSelected) {
        this.currentSelected = currentSelected;
    }

    public ArrayList<RefundReasonBean> getRefundReasonList() {
        return refundReasonList;
    }

    public void setRefundReasonList(ArrayList<RefundReasonBean> refundReasonList) {
        this.refundReasonList = refundReasonList;
    }

    public int getRefundOrderType() {
        return refundOrderType;
    }

    public void setRefundOrderType(int refundOrderType) {
        this.refundOrderType = refundOrderType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.currentSelected, flags);
        // writeTypedList writes the size and then each bean without class names, so the reader
        // must use RefundReasonBean.CREATOR. A null list is written as size -1.
        dest.writeTypedList(this.refundReasonList);
        dest.writeInt(this.refundOrderType);
    }

    public RefundReasonViewParams() {
    }

    protected RefundReasonViewParams(Parcel in) {
        this.currentSelected = in.readParcelable(RefundReasonItemModel.class.getClassLoader());
        // createTypedArrayList returns null when a null list was written, so getRefundReasonList
        // may return null after a round trip.
        this.refundReasonList = in.createTypedArrayList(RefundReasonBean.CREATOR);
        this.refundOrderType = in.readInt();
    }

    public static final Parcelable.Creator<RefundReasonViewParams> CREATOR = new Parcelable.Creator<RefundReasonViewParams>() {
        @Override
        public RefundReasonViewParams createFromParcel(Parcel source) {return new RefundReasonViewParams(source);}

        @Override
        public RefundReasonViewParams[] newArray(int size) {return new RefundReasonViewParams[size];}
    };
}
