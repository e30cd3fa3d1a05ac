/*
 * Holds the self-pickup home data and moves it between components as a Parcelable. The data covers
 * filter groups, a shop list, two shop counts, a map radius and market categories. writeToParcel
 * and the Parcel constructor walk the same fields in the same order after the base class, so the
 * two must be edited together. The list fields travel as typed lists, rebuilt with each element
 * type's CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.calsatec.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.filter.FilterGroupBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.StoreCategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 自提首页
 */
public class CalsaTecDetailDataBean extends BaseDataBean {

    private List<FilterGroupBean> filterGroup;
    /**
     * Declared as ArrayList rather than List because createTypedArrayList returns an ArrayList,
     * and the getter and setter expose that type.
     */
    private ArrayList<RecommendStoreBean> shopList;
    /**
     * Both counts are plain ints set from outside. The bean does not relate either of them to the
     * size of shopList.
     */
    private int totalShopNum;
    private double mapRadius;
    private List<StoreCategoryBean> marketCategories;
    private int showShopNum;

    public CalsaTecDetailDataBean() {
    }

    public List<FilterGroupBean> getFilterGroup() {
        return filterGroup;
    }

    public void setFilterGroup(List<FilterGroupBean> filterGroup) {
        this.filterGroup = filterGroup;
    }

    public ArrayList<RecommendStoreBean> getShopList() {
        return shopList;
    }

    public void setShopList(ArrayList<RecommendStoreBean> shopList) {
        this.shopList = shopList;
    }

    public int getTotalShopNum() {
        return totalShopNum;
    }

    public void setTotalShopNum(int totalShopNum) {
        this.totalShopNum = totalShopNum;
    }

    public double getMapRadius() {
        return mapRadius;
    }

    public void setMapRadius(double mapRadius) {
        this.mapRadius = mapRadius;
    }

    public List<StoreCategoryBean> getMarketCategories() {
        return marketCategories;
    }

    public void setMarketCategories(List<StoreCategoryBean> marketCategories) {
        this.marketCategories = marketCategories;
    }

    public int getShowShopNum() {
        return showShopNum;
    }

    public void setShowShopNum(int showShopNum) {
        this.showShopNum = showShopNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList records a null list as a marker, so createTypedArrayList reads it back as
        // null rather than as an empty list.
        dest.writeTypedList(this.filterGroup);
        dest.writeTypedList(this.shopList);
        dest.writeInt(this.totalShopNum);
        dest.writeDouble(this.mapRadius);
        dest.writeTypedList(this.marketCategories);
        dest.writeInt(this.showShopNum);
    }

    protected CalsaTecDetailDataBean(Parcel in) {
        // Base fields must be read first because writeToParcel wrote them first. The remaining
        // reads follow the write order exactly: filter groups, shops, total, radius, categories,
        // then the shown count.
        super(in);
        this.filterGroup = in.createTypedArrayList(FilterGroupBean.CREATOR);
        this.shopList = in.createTypedArrayList(RecommendStoreBean.CREATOR);
        this.totalShopNum = in.readInt();
        this.mapRadius = in.readDouble();
        this.marketCategories = in.createTypedArrayList(StoreCategoryBean.CREATOR);
        this.showShopNum = in.readInt();
    }

    public static final Parcelable.Creator<CalsaTecDetailDataBean> CREATOR = new Parcelable.Creator<CalsaTecDetailDataBean>() {
        @Override
        public CalsaTecDetailDataBean createFromParcel(Parcel source) {
            return new CalsaTecDetailDataBean(source);
        }

        @Override
        public CalsaTecDetailDataBean[] newArray(int size) {
            return new CalsaTecDetailDataBean[size];
        }
    };
}
