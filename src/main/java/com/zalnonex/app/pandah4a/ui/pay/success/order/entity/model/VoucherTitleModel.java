/*
 * Marks the title row that getList in PaySuccessHelper places directly above the voucher items. It
 * carries no data of its own, so its Parcelable methods write and read nothing.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description : 兑换券列表title
 *
 */
public class VoucherTitleModel extends BasePaySuccessModel {


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the empty Parcel constructor; the two must stay in step if fields
     * are added.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public VoucherTitleModel() {
    }

    protected VoucherTitleModel(Parcel in) {
    }

    public static final Parcelable.Creator<VoucherTitleModel> CREATOR = new Parcelable.Creator<VoucherTitleModel>() {
        @Override
        public VoucherTitleModel createFromParcel(Parcel source) {
            return new VoucherTitleModel(source);
        }

        @Override
        public VoucherTitleModel[] newArray(int size) {
            return new VoucherTitleModel[size];
        }
    };
}
