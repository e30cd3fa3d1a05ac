/*
 * Data holder for a store's product ranking, with a ranking text and the ranked products as
 * ProductBean objects. It extends BaseDataBean and parcels the base part first, then
 * rankingContent, then the product list, and the Parcel constructor reads them in that same order
 * after super(in).
 */
package com.zalnonex.app.pandah4a.ui.sale.store.rank.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

import java.util.List;

public class StoreProductRankDataBean extends BaseDataBean {
    private String rankingContent;
    /**
     * The list keeps whatever order it was given, because nothing in this class sorts or filters
     * it.
     */
    private List<ProductBean> list;

    public String getRankingContent() {
        return rankingContent;
    }

    public void setRankingContent(String rankingContent) {
        this.rankingContent = rankingContent;
    }

    public List<ProductBean> getList() {
        return list;
    }

    public void setList(List<ProductBean> list) {
        this.list = list;
    }

    public StoreProductRankDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.rankingContent);
        // writeTypedList writes a null marker for a null list and a count followed by each product
        // otherwise.
        dest.writeTypedList(this.list);
    }

    protected StoreProductRankDataBean(Parcel in) {
        super(in);
        this.rankingContent = in.readString();
        // Reads with ProductBean.CREATOR, so a list written as null comes back null and an empty
        // list comes back as an empty ArrayList, and callers of getList must handle both.
        this.list = in.createTypedArrayList(ProductBean.CREATOR);
    }

    public static final Parcelable.Creator<StoreProductRankDataBean> CREATOR = new Parcelable.Creator<StoreProductRankDataBean>() {
        @Override
        public StoreProductRankDataBean createFromParcel(Parcel source) {
            return new StoreProductRankDataBean(source);
        }

        @Override
        public StoreProductRankDataBean[] newArray(int size) {
            return new StoreProductRankDataBean[size];
        }
    };
}
