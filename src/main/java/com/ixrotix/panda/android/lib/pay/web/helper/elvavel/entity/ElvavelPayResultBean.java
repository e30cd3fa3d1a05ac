/*
 * Pairs the BasePayBean fields with one nested ElvavelPayBean and parcels both together. The base
 * class writes its fields first and this class appends the nested bean after them. Reading follows
 * the same order through super(in), so the layout stays aligned across the class hierarchy.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.elvavel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean;

/**
 * @des 支付参数体
 **/

public class ElvavelPayResultBean extends BasePayBean {

    private ElvavelPayBean elvavelPayData;

    public ElvavelPayBean getElvavelPayData() {
        return elvavelPayData;
    }

    public void setElvavelPayData(ElvavelPayBean elvavelPayData) {
        this.elvavelPayData = elvavelPayData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields are written first, so the nested bean comes after them in the Parcel.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.elvavelPayData, flags);
    }

    public ElvavelPayResultBean() {
    }

    protected ElvavelPayResultBean(Parcel in) {
        // super(in) must consume the base fields before the nested bean is read, matching the
        // write order; reordering would misread both parts.
        super(in);
        this.elvavelPayData = in.readParcelable(ElvavelPayBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ElvavelPayResultBean> CREATOR = new Parcelable.Creator<ElvavelPayResultBean>() {
        @Override
        public ElvavelPayResultBean createFromParcel(Parcel source) {
            return new ElvavelPayResultBean(source);
        }

        @Override
        public ElvavelPayResultBean[] newArray(int size) {
            return new ElvavelPayResultBean[size];
        }
    };
}
