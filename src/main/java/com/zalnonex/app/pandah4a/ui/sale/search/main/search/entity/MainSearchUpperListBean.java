/*
 * Pairs an index with a list of recommended stores for the main keyword search results and makes
 * the pair Parcelable. Only position and the list are written, position first. The Parcel
 * constructor reads them back in that order and rebuilds each store through
 * RecommendStoreBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.search.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;

import java.util.ArrayList;

/**
 * 主搜索-搜索词搜索结果-上游列表集合 entity
 *
 */
public class MainSearchUpperListBean extends BaseParcelableBean {
    /**
     * 父位置
     */
    private int position;
    /**
     * 上游list
     */
    private ArrayList<RecommendStoreBean> upperList;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ArrayList<RecommendStoreBean> getUpperList() {
        return upperList;
    }

    public void setUpperList(ArrayList<RecommendStoreBean> upperList) {
        this.upperList = upperList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList records a null list differently from an empty one, so createTypedArrayList in
     * the constructor below returns null or an empty list to match.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.position);
        dest.writeTypedList(this.upperList);
    }

    public MainSearchUpperListBean() {
    }

    /**
     * Reads must follow the write order, int then typed list, or the store entries are decoded
     * from the wrong data.
     */
    protected MainSearchUpperListBean(Parcel in) {
        this.position = in.readInt();
        this.upperList = in.createTypedArrayList(RecommendStoreBean.CREATOR);
    }

    public static final Parcelable.Creator<MainSearchUpperListBean> CREATOR = new Parcelable.Creator<MainSearchUpperListBean>() {
        @Override
        public MainSearchUpperListBean createFromParcel(Parcel source) {
            return new MainSearchUpperListBean(source);
        }

        @Override
        public MainSearchUpperListBean[] newArray(int size) {
            return new MainSearchUpperListBean[size];
        }
    };
}
