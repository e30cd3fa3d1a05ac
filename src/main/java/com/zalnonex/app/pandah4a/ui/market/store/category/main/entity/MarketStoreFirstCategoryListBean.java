/*
 * Holds a first-level category list for a market store as StoreMenuInfoBean items, with a sorting
 * flag and a cap on recommended goods, and can be parceled. The parent's fields go first, then the
 * list, then the two ints, and the Parcel constructor reads them back in that order.
 */
package com.zalnonex.app.pandah4a.ui.market.store.category.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreMenuInfoBean;

import java.util.List;

public class MarketStoreFirstCategoryListBean extends BaseDataBean {

    private List<StoreMenuInfoBean> dataList;

    private int isShowSorting;


    /**
     * 推荐商品展示上限
     */
    private int recommendShowLimit;

    public List<StoreMenuInfoBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<StoreMenuInfoBean> dataList) {
        this.dataList = dataList;
    }

    public int getIsShowSorting() {
        return isShowSorting;
    }

    public void setIsShowSorting(int isShowSorting) {
        this.isShowSorting = isShowSorting;
    }

    public int getRecommendShowLimit() {
        return recommendShowLimit;
    }

    public void setRecommendShowLimit(int recommendShowLimit) {
        this.recommendShowLimit = recommendShowLimit;
    }

    /**
     * Leaves dataList null and both ints 0 until the setters fill them.
     */
    public MarketStoreFirstCategoryListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes each item through its own writeToParcel. A null list is written as
        // a length of -1 and read back as null, so an empty list and a null list stay distinct.
        dest.writeTypedList(this.dataList);
        dest.writeInt(this.isShowSorting);
        dest.writeInt(this.recommendShowLimit);
    }

    protected MarketStoreFirstCategoryListBean(Parcel in) {
        super(in);
        // StoreMenuInfoBean.CREATOR rebuilds each item, matching the typed write above.
        this.dataList = in.createTypedArrayList(StoreMenuInfoBean.CREATOR);
        this.isShowSorting = in.readInt();
        this.recommendShowLimit = in.readInt();
    }

    public static final Parcelable.Creator<MarketStoreFirstCategoryListBean> CREATOR = new Parcelable.Creator<MarketStoreFirstCategoryListBean>() {
        @Override
        public MarketStoreFirstCategoryListBean createFromParcel(Parcel source) {
            return new MarketStoreFirstCategoryListBean(source);
        }

        @Override
        public MarketStoreFirstCategoryListBean[] newArray(int size) {
            return new MarketStoreFirstCategoryListBean[size];
        }
    };
}
