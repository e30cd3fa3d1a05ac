/*
 * Holds one page of recommended products for a market store page: a list of
 * MarketStoreRecommendProductBean plus two ints, pageNum and totalPage. It is Parcelable through
 * BaseDataBean. writeToParcel lets the superclass write first, then writes the list and the two
 * ints, and the Parcel constructor reads them back in the same order.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

import annotation.CartRecommendMarker;

/**
 * 描述：
 * 超市店铺首页推荐商品列表
 */
@CartRecommendMarker
public class MarketStoreRecommendGoodsListBean extends BaseDataBean {
    private List<MarketStoreRecommendProductBean> list;
    private int pageNum;
    private int totalPage;

    public List<MarketStoreRecommendProductBean> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setList(List<MarketStoreRecommendProductBean> list) {
        this.list = list;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The list goes before the two ints. A null list is read back as null, so getList cannot
        // be assumed to return an empty list.
        dest.writeTypedList(this.list);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.totalPage);
    }

    public MarketStoreRecommendGoodsListBean() {
    }

    protected MarketStoreRecommendGoodsListBean(Parcel in) {
        super(in);
        // MarketStoreRecommendProductBean.CREATOR rebuilds each element, so that class's own write
        // order and read order must also match.
        this.list = in.createTypedArrayList(MarketStoreRecommendProductBean.CREATOR);
        this.pageNum = in.readInt();
        this.totalPage = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MarketStoreRecommendGoodsListBean> CREATOR = new Parcelable.Creator<MarketStoreRecommendGoodsListBean>() {
        @Override
        public MarketStoreRecommendGoodsListBean createFromParcel(Parcel source) {
            return new MarketStoreRecommendGoodsListBean(source);
        }

        @Override
        public MarketStoreRecommendGoodsListBean[] newArray(int size) {
            return new MarketStoreRecommendGoodsListBean[size];
        }
    };
}
