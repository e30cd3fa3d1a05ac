/*
 * Carries the data for an advert goods list: a list of ProductBean items, a scene image string and
 * an int scene type. It moves between Android components as a Parcelable. writeToParcel writes the
 * BaseDataBean fields first and then these three in a fixed order. The Parcel constructor reads
 * them back in that same order, so any new field has to be added at the same position in both.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.advert.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

import java.util.List;

public class MarketStoreAdvertGoodsListBean extends BaseDataBean {
    private List<ProductBean> productList;

    private String scenePrimaryImg;
    private int sceneType;

    public List<ProductBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductBean> productList) {
        this.productList = productList;
    }

    public String getScenePrimaryImg() {
        return scenePrimaryImg;
    }

    public void setScenePrimaryImg(String scenePrimaryImg) {
        this.scenePrimaryImg = scenePrimaryImg;
    }

    public int getSceneType() {
        return sceneType;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public MarketStoreAdvertGoodsListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList stores each product through its own writeToParcel with no class name, so
        // every element comes back as a plain ProductBean. A null list is written as a null marker
        // and comes back as null, not as an empty list.
        dest.writeTypedList(this.productList);
        dest.writeString(this.scenePrimaryImg);
        dest.writeInt(this.sceneType);
    }

    protected MarketStoreAdvertGoodsListBean(Parcel in) {
        // The base fields are read first to match the super.writeToParcel call. Reading any field
        // out of turn would shift every later read.
        super(in);
        this.productList = in.createTypedArrayList(ProductBean.CREATOR);
        this.scenePrimaryImg = in.readString();
        this.sceneType = in.readInt();
    }

    public static final Parcelable.Creator<MarketStoreAdvertGoodsListBean> CREATOR = new Parcelable.Creator<MarketStoreAdvertGoodsListBean>() {
        @Override
        public MarketStoreAdvertGoodsListBean createFromParcel(Parcel source) {
            return new MarketStoreAdvertGoodsListBean(source);
        }

        @Override
        public MarketStoreAdvertGoodsListBean[] newArray(int size) {
            return new MarketStoreAdvertGoodsListBean[size];
        }
    };
}
