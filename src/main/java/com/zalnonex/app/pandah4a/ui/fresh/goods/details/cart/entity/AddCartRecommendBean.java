/*
 * Holds a list of recommended goods and carries it across Android parcels. writeToParcel lets the
 * base bean write its own fields first and then appends the records as a typed list. The Parcel
 * constructor reads them back in the same order, base fields and then records, so both methods
 * must change together. Android uses CREATOR to rebuild instances.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.cart.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean;

import java.util.List;

import annotation.CartRecommendMarker;

/**
 * <p>
 * 推荐商品
 * </p>
 */
@CartRecommendMarker
public class AddCartRecommendBean extends BaseDataBean {

    private List<GoodsBean> records;

    public List<GoodsBean> getRecords() {
        return records;
    }

    public void setRecords(List<GoodsBean> records) {
        this.records = records;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(records);
    }

    public AddCartRecommendBean() {
    }

    protected AddCartRecommendBean(Parcel in) {
        super(in);
        // If a null list was written, createTypedArrayList returns null, so records can still be
        // null after unparceling.
        this.records = in.createTypedArrayList(GoodsBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AddCartRecommendBean> CREATOR = new Parcelable.Creator<AddCartRecommendBean>() {
        @Override
        public AddCartRecommendBean createFromParcel(Parcel source) {
            return new AddCartRecommendBean(source);
        }

        @Override
        public AddCartRecommendBean[] newArray(int size) {
            return new AddCartRecommendBean[size];
        }
    };
}
