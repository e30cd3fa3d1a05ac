/*
 * Wraps a single ShopFeeDescriptionBean so a fee description dialog can receive it as parcelable
 * view params. The bean is written as a nested Parcelable after the base class's data and read
 * back with the bean class's loader.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.description.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopFeeDescriptionBean;

public class FeeDescriptionViewParams extends BaseViewParams {
    private ShopFeeDescriptionBean feeDescriptionBean;

    /**
     * The bean is stored as given, and no null check is made.
     */
    public FeeDescriptionViewParams(ShopFeeDescriptionBean feeDescriptionBean) {
        this.feeDescriptionBean = feeDescriptionBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ShopFeeDescriptionBean getFeeDescriptionBean() {
        return feeDescriptionBean;
    }

    public void setFeeDescriptionBean(ShopFeeDescriptionBean feeDescriptionBean) {
        this.feeDescriptionBean = feeDescriptionBean;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the bean's class name before its data, so the reader can rebuild
        // the right type; a null bean writes a null marker.
        dest.writeParcelable(this.feeDescriptionBean, flags);
    }

    /**
     * Leaves the bean null until setFeeDescriptionBean is called.
     */
    public FeeDescriptionViewParams() {
    }

    protected FeeDescriptionViewParams(Parcel in) {
        // Passing the bean class's ClassLoader lets readParcelable resolve the class named in the
        // parcel; it yields null if a null bean was written.
        this.feeDescriptionBean = in.readParcelable(ShopFeeDescriptionBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<FeeDescriptionViewParams> CREATOR = new Parcelable.Creator<FeeDescriptionViewParams>() {
        @Override
        public FeeDescriptionViewParams createFromParcel(Parcel source) {
            return new FeeDescriptionViewParams(source);
        }

        @Override
        public FeeDescriptionViewParams[] newArray(int size) {
            return new FeeDescriptionViewParams[size];
        }
    };
}
