/*
 * Parcelable data that wraps a list of MarketRecommendStoreBean shops on top of BaseDataBean. The
 * superclass part is written and read first, then the shop list.
 */
package com.zalnonex.app.pandah4a.ui.market.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class MarketRecommendStoreListBean extends BaseDataBean implements Parcelable {
    private List<MarketRecommendStoreBean> shopList;

    public List<MarketRecommendStoreBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<MarketRecommendStoreBean> shopList) {
        this.shopList = shopList;
    }

    public MarketRecommendStoreListBean() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null shopList is written as a null marker and comes back null, so callers of
        // getShopList must allow for both null and empty.
        dest.writeTypedList(this.shopList);
    }

    protected MarketRecommendStoreListBean(Parcel in) {
        super(in);
        // Each shop is rebuilt through MarketRecommendStoreBean.CREATOR, which reads that bean's
        // superclass data and then its seventeen fields.
        this.shopList = in.createTypedArrayList(MarketRecommendStoreBean.CREATOR);
    }

    public static final Parcelable.Creator<MarketRecommendStoreListBean> CREATOR = new Parcelable.Creator<MarketRecommendStoreListBean>() {
        @Override
        public MarketRecommendStoreListBean createFromParcel(Parcel source) {return new MarketRecommendStoreListBean(source);}

        @Override
        public MarketRecommendStoreListBean[] newArray(int size) {return new MarketRecommendStoreListBean[size];}
    };
}
