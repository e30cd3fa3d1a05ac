/*
 * Carries settled groups into a view as its parameters, holding a list of SeparateSettleCartBean
 * records that may be null. It extends BaseViewParams and is Parcelable, and writeToParcel writes
 * the superclass part and then the records list.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.settle.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import java.util.List;

public class SeparateSettleViewParams extends BaseViewParams {

    private List<SeparateSettleCartBean> records;

    /**
     * Stores the list as given; null is allowed, and getRecords then returns null.
     */
    public SeparateSettleViewParams(@Nullable List<SeparateSettleCartBean> records) {
        this.records = records;
    }

    @Nullable
    public List<SeparateSettleCartBean> getRecords() {
        return records;
    }

    public void setRecords(List<SeparateSettleCartBean> records) {
        this.records = records;
    }

    public SeparateSettleViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.records);
    }

    protected SeparateSettleViewParams(Parcel in) {
        // Reads records with the SeparateSettleCartBean creator, which rebuilds each element
        // including its BaseCurrencyBean part; a list written as null comes back as null.
        this.records = in.createTypedArrayList(SeparateSettleCartBean.CREATOR);
    }

    public static final Parcelable.Creator<SeparateSettleViewParams> CREATOR = new Parcelable.Creator<SeparateSettleViewParams>() {
        @Override
        public SeparateSettleViewParams createFromParcel(Parcel source) {
            return new SeparateSettleViewParams(source);
        }

        @Override
        public SeparateSettleViewParams[] newArray(int size) {
            return new SeparateSettleViewParams[size];
        }
    };
}
