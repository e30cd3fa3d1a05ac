/*
 * Holds the list of refund reasons, each a RefundReasonBean. The list is parcelled after the
 * BaseDataBean fields and read back in that order by the Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.ArrayList;

/**
 * 退款原因bean
 */
public class RefundHelperBean extends BaseDataBean {

    /**
     * 退款原因列表
     */
    private ArrayList<RefundReasonBean> refundReasonList;

    public ArrayList<RefundReasonBean> getRefundReasonList() {
        return refundReasonList;
    }

    public void setRefundReasonList(ArrayList<RefundReasonBean> refundReasonList) {
        this.refundReasonList = refundReasonList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The list is written with its length first, so a null list round-trips as null and an
        // empty one as an empty ArrayList. Each element is written by RefundReasonBean's own
        // writeToParcel.
        dest.writeTypedList(this.refundReasonList);
    }

    public RefundHelperBean() {
    }

    protected RefundHelperBean(Parcel in) {
        super(in);
        // RefundReasonBean.CREATOR rebuilds each element in the field order RefundReasonBean
        // writes. createTypedArrayList returns an ArrayList, which matches the field's declared
        // type with no cast.
        this.refundReasonList = in.createTypedArrayList(RefundReasonBean.CREATOR);
    }

    public static final Parcelable.Creator<RefundHelperBean> CREATOR = new Parcelable.Creator<RefundHelperBean>() {
        @Override
        public RefundHelperBean createFromParcel(Parcel source) {
            return new RefundHelperBean(source);
        }

        @Override
        public RefundHelperBean[] newArray(int size) {
            return new RefundHelperBean[size];
        }
    };
}
