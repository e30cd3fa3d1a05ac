/*
 * Keyword search data that holds a shop list together with an expiry value and an edit-distance
 * weight. Parcelling writes the base data first, then the list, the long and the double. The
 * Parcel constructor calls super(in) and reads the same sequence, so a new field has to be added
 * at the same point in both methods. The class only stores these values: nothing here compares
 * expire to a clock or applies the weight.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.word.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class SearchWordStoreListBean extends BaseDataBean {

    /**
     * 商家列表
     */
    private List<SearchWordStoreBean> shopList;

    /**
     * 到期时间
     */
    private long expire;

    /**
     * 编辑距离权重
     */
    private double editDistanceWeight;

    public List<SearchWordStoreBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<SearchWordStoreBean> shopList) {
        this.shopList = shopList;
    }

    public long getExpire() {
        return expire;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public double getEditDistanceWeight() {
        return editDistanceWeight;
    }

    public void setEditDistanceWeight(double editDistanceWeight) {
        this.editDistanceWeight = editDistanceWeight;
    }

    public SearchWordStoreListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is base data, shopList, expire, editDistanceWeight; the long and the double are
     * written as fixed-width values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.shopList);
        dest.writeLong(this.expire);
        dest.writeDouble(this.editDistanceWeight);
    }

    /**
     * The reads mirror writeToParcel, and a null shopList comes back as null.
     */
    protected SearchWordStoreListBean(Parcel in) {
        super(in);
        this.shopList = in.createTypedArrayList(SearchWordStoreBean.CREATOR);
        this.expire = in.readLong();
        this.editDistanceWeight = in.readDouble();
    }

    public static final Parcelable.Creator<SearchWordStoreListBean> CREATOR = new Parcelable.Creator<SearchWordStoreListBean>() {
        @Override
        public SearchWordStoreListBean createFromParcel(Parcel source) {
            return new SearchWordStoreListBean(source);
        }

        @Override
        public SearchWordStoreListBean[] newArray(int size) {
            return new SearchWordStoreListBean[size];
        }
    };
}
