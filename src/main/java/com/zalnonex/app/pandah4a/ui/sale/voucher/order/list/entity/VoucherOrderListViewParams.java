/*
 * Parcelable arguments for one order list tab, carrying the tab type that the view model sends as
 * the request type. writeToParcel lets the base class write first and then appends tabType.
 * createFromParcel rebuilds the object through the protected Parcel constructor, which reads
 * tabType with readInt.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VoucherOrderListViewParams extends BaseViewParams {

    private int tabType;

    public VoucherOrderListViewParams(int tabType) {
        this.tabType = tabType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.tabType);
    }

    /**
     * The no-argument form leaves tabType at 0.
     */
    public VoucherOrderListViewParams() {
    }

    protected VoucherOrderListViewParams(Parcel in) {
        this.tabType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VoucherOrderListViewParams> CREATOR = new Parcelable.Creator<VoucherOrderListViewParams>() {
        @Override
        public VoucherOrderListViewParams createFromParcel(Parcel source) {
            return new VoucherOrderListViewParams(source);
        }

        @Override
        public VoucherOrderListViewParams[] newArray(int size) {
            return new VoucherOrderListViewParams[size];
        }
    };
}
