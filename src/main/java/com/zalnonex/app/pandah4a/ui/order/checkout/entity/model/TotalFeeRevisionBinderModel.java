/*
 * Holds the totals section of the checkout, the total discount as a long and the subtotal as an
 * int, and parcels them after the base model's fields.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TotalFeeRevisionBinderModel extends BaseBinderModel {

    /**
     * 总优惠金额
     */
    private long totalDiscount;

    /**
     * 总结算金额（不加配送费打包费）
     */
    private int subTotalAmount;

    public long getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(long totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public int getSubTotalAmount() {
        return subTotalAmount;
    }

    /**
     * An int holds at most 2,147,483,647, so a subtotal above that cannot be stored here, unlike
     * the long discount.
     */
    public void setSubTotalAmount(int subTotalAmount) {
        this.subTotalAmount = subTotalAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The write widths must match the reads: writeLong for the discount, then writeInt for the
        // subtotal. Reading the long as an int, or swapping the two, would shift every later
        // value.
        dest.writeLong(this.totalDiscount);
        dest.writeInt(this.subTotalAmount);
    }

    public TotalFeeRevisionBinderModel() {
    }

    protected TotalFeeRevisionBinderModel(Parcel in) {
        super(in);
        this.totalDiscount = in.readLong();
        this.subTotalAmount = in.readInt();
    }

    public static final Parcelable.Creator<TotalFeeRevisionBinderModel> CREATOR = new Parcelable.Creator<TotalFeeRevisionBinderModel>() {
        @Override
        public TotalFeeRevisionBinderModel createFromParcel(Parcel source) {
            return new TotalFeeRevisionBinderModel(source);
        }

        @Override
        public TotalFeeRevisionBinderModel[] newArray(int size) {
            return new TotalFeeRevisionBinderModel[size];
        }
    };
}
