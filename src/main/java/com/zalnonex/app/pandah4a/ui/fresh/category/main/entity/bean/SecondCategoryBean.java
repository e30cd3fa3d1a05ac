/*
 * Groups goods under one second-level category, keyed by id and name, and passes them through
 * Android Parcels. The id, name and goods list are written and read back in that order. Each good
 * is written with writeTypedList and rebuilt through GoodsBean.CREATOR, so the list round-trips as
 * new GoodsBean objects in their original order. The class is also tagged with
 * CartRecommendMarker.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean;

import java.util.List;

import annotation.CartRecommendMarker;

@CartRecommendMarker
public class SecondCategoryBean extends BaseCurrencyBean {

    private long secondCategoryId;
    private String secondCategoryName;

    /**
     * May be null. A null list is written as a marker and comes back as null rather than as an
     * empty list.
     */
    private List<GoodsBean> goodsList;

    public SecondCategoryBean() {
    }

    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }

    public long getSecondCategoryId() {
        return secondCategoryId;
    }

    public String getSecondCategoryName() {
        return secondCategoryName;
    }

    public void setGoodsList(List<GoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setSecondCategoryId(long secondCategoryId) {
        this.secondCategoryId = secondCategoryId;
    }

    public void setSecondCategoryName(String secondCategoryName) {
        this.secondCategoryName = secondCategoryName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.secondCategoryId);
        dest.writeString(this.secondCategoryName);
        dest.writeTypedList(this.goodsList);
    }


    /**
     * Field order mirrors writeToParcel. GoodsBean.CREATOR must consume exactly what GoodsBean
     * wrote, or any reads that follow in the same Parcel drift.
     */
    protected SecondCategoryBean(Parcel in) {
        this.secondCategoryId = in.readLong();
        this.secondCategoryName = in.readString();
        this.goodsList = in.createTypedArrayList(GoodsBean.CREATOR);
    }

    public static final Creator<SecondCategoryBean> CREATOR = new Creator<SecondCategoryBean>() {
        @Override
        public SecondCategoryBean createFromParcel(Parcel source) {
            return new SecondCategoryBean(source);
        }

        @Override
        public SecondCategoryBean[] newArray(int size) {
            return new SecondCategoryBean[size];
        }
    };
}
