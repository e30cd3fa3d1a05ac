/*
 * Wraps a list of PriceRangeBean items returned in a response so it can pass through a Parcel, and
 * each element is written and rebuilt with its own CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class PriceRangeListBean extends BaseDataBean {
    private List<PriceRangeBean> priceRangeList;

    public List<PriceRangeBean> getPriceRangeList() {
        return priceRangeList;
    }

    public void setPriceRangeList(List<PriceRangeBean> priceRangeList) {
        this.priceRangeList = priceRangeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes a length and then each element. A null list is written as length
        // -1, which createTypedArrayList turns back into null, so null and empty lists stay
        // distinct.
        dest.writeTypedList(priceRangeList);
    }

    public PriceRangeListBean() {
    }

    protected PriceRangeListBean(Parcel in) {
        super(in);
        // Builds a new ArrayList, using PriceRangeBean.CREATOR to rebuild each element.
        priceRangeList = in.createTypedArrayList(PriceRangeBean.CREATOR);
    }

    public static final Parcelable.Creator<PriceRangeListBean> CREATOR = new Parcelable.Creator<PriceRangeListBean>() {
        @Override
        public PriceRangeListBean createFromParcel(Parcel source) {
            return new PriceRangeListBean(source);
        }

        @Override
        public PriceRangeListBean[] newArray(int size) {
            return new PriceRangeListBean[size];
        }
    };
}
