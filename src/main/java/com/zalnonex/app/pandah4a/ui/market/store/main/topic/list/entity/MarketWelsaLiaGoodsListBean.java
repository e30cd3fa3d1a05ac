/*
 * Holds one page of ProductBean items, along with pageNum and totalPage, and makes it a Parcelable
 * on top of BaseDataBean. writeToParcel and the Parcel constructor each handle the parent's data
 * first and then this class's three fields. CREATOR uses the constructor to rebuild instances.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.topic.list.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

import java.util.List;

import annotation.CartRecommendMarker;

@CartRecommendMarker
public class MarketWelsaLiaGoodsListBean extends BaseDataBean {

    private List<ProductBean> list;
    private int pageNum;
    private int totalPage;

    public MarketWelsaLiaGoodsListBean() {
    }

    public List<ProductBean> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setList(List<ProductBean> list) {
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
        // The parent's fields must come first because the Parcel constructor calls super(in)
        // before reading the list. Skipping either side would shift every later read.
        super.writeToParcel(dest, flags);
        // A null list is written as a length of -1. It comes back as null rather than as an empty
        // list.
        dest.writeTypedList(this.list);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.totalPage);
    }

    protected MarketWelsaLiaGoodsListBean(Parcel in) {
        super(in);
        // ProductBean.CREATOR rebuilds each element, so ProductBean's own write and read orders
        // must agree as well.
        this.list = in.createTypedArrayList(ProductBean.CREATOR);
        this.pageNum = in.readInt();
        this.totalPage = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MarketWelsaLiaGoodsListBean> CREATOR = new Creator<MarketWelsaLiaGoodsListBean>() {
        @Override
        public MarketWelsaLiaGoodsListBean createFromParcel(Parcel source) {
            return new MarketWelsaLiaGoodsListBean(source);
        }

        @Override
        public MarketWelsaLiaGoodsListBean[] newArray(int size) {
            return new MarketWelsaLiaGoodsListBean[size];
        }
    };
}
