/*
 * Carries a list of recommended products as a BaseDataBean and moves it across a Parcel after the
 * base class's own data. Writing and reading both call the superclass first and then handle the
 * list, so the two sides stay aligned.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

import java.util.List;

import annotation.CartRecommendMarker;

/**
 * 加购商品推荐
 *
 */
@CartRecommendMarker
public class MarketStoreAddCartRecommendBean extends BaseDataBean {

    /**
     * 推荐列表
     */
    private List<ProductBean> dataList;

    public MarketStoreAddCartRecommendBean() {

    }

    public List<ProductBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<ProductBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after super.writeToParcel, so the constructor has to read it after super(in).
        dest.writeTypedList(this.dataList);
    }

    protected MarketStoreAddCartRecommendBean(Parcel in) {
        // Must come first: it consumes the base class's data, which comes before the list in the
        // parcel.
        super(in);
        // A list written as null comes back as null.
        this.dataList = in.createTypedArrayList(ProductBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR when it unparcels the bean.
     */
    public static final Parcelable.Creator<MarketStoreAddCartRecommendBean> CREATOR = new Parcelable.Creator<MarketStoreAddCartRecommendBean>() {
        @Override
        public MarketStoreAddCartRecommendBean createFromParcel(Parcel source) {
            return new MarketStoreAddCartRecommendBean(source);
        }

        @Override
        public MarketStoreAddCartRecommendBean[] newArray(int size) {
            return new MarketStoreAddCartRecommendBean[size];
        }
    };
}
