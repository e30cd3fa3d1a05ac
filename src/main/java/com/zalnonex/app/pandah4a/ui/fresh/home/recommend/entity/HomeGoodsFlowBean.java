/*
 * Holds one page of goods records and lets it cross Android process or screen boundaries as a
 * Parcelable. The base class fields are written first, then the records list, and the parcel
 * constructor reads them back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean;

import java.util.List;

import annotation.CartRecommendMarker;

/**
 * 商品流
 *
 */
@CartRecommendMarker
public class HomeGoodsFlowBean extends BaseDataBean {

    /**
     * 商品列表
     */
    private List<GoodsBean> records;

    public HomeGoodsFlowBean() {
    }

    public List<GoodsBean> getRecords() {
        return records;
    }

    public void setRecords(List<GoodsBean> records) {
        this.records = records;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay after the base write, because the parcel constructor reads the base fields
        // first and any reordering would misalign every value.
        dest.writeTypedList(this.records);
    }

    protected HomeGoodsFlowBean(Parcel in) {
        super(in);
        // If a null list was written, this returns null, so records can still be null after a
        // round trip.
        this.records = in.createTypedArrayList(GoodsBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<HomeGoodsFlowBean> CREATOR = new Parcelable.Creator<HomeGoodsFlowBean>() {
        @Override
        public HomeGoodsFlowBean createFromParcel(Parcel source) {
            return new HomeGoodsFlowBean(source);
        }

        @Override
        public HomeGoodsFlowBean[] newArray(int size) {
            return new HomeGoodsFlowBean[size];
        }
    };
}
