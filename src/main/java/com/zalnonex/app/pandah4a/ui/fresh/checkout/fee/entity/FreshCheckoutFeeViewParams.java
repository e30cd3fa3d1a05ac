/*
 * Wraps the fee-detail entries for the fresh checkout fee screen so they can be handed over as a
 * Parcelable. writeToParcel writes the superclass state and then the list. The Parcel constructor
 * rebuilds the list with OrderAmountFieldBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.fee.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.OrderAmountFieldBean;

import java.util.List;

/**
 * description: 生鲜结算页费用明细参数
 */
public class FreshCheckoutFeeViewParams extends BaseViewParams {

    /**
     * 费用明细
     */
    private List<OrderAmountFieldBean> orderAmountFieldList;

    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getOrderAmountFieldList.
     */
    public FreshCheckoutFeeViewParams(List<OrderAmountFieldBean> orderAmountFieldList) {
        this.orderAmountFieldList = orderAmountFieldList;
    }

    @Override
    public int describeContents() {

        return 0;
    }

    public List<OrderAmountFieldBean> getOrderAmountFieldList() {

        return orderAmountFieldList;
    }

    public void setOrderAmountFieldList(List<OrderAmountFieldBean> orderAmountFieldList) {

        this.orderAmountFieldList = orderAmountFieldList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.orderAmountFieldList);
    }

    public FreshCheckoutFeeViewParams() {
    }

    protected FreshCheckoutFeeViewParams(Parcel in) {
        // A null list was written as size -1 and comes back as null here, so readers of
        // getOrderAmountFieldList must allow for null after a round trip.
        this.orderAmountFieldList = in.createTypedArrayList(OrderAmountFieldBean.CREATOR);
    }

    public static final Parcelable.Creator<FreshCheckoutFeeViewParams> CREATOR = new Parcelable.Creator<FreshCheckoutFeeViewParams>() {
        @Override
        public FreshCheckoutFeeViewParams createFromParcel(Parcel source) {

            return new FreshCheckoutFeeViewParams(source);
        }

        @Override
        public FreshCheckoutFeeViewParams[] newArray(int size) {

            return new FreshCheckoutFeeViewParams[size];
        }
    };
}
