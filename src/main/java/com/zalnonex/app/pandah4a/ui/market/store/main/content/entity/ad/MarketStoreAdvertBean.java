/*
 * Holds one advert's display data (scene ids, ad id, title, subtitle, background colour, image and
 * a list of products) and carries it across an Android Parcel. writeToParcel and the Parcel
 * constructor handle the same eight fields in the same order, and CREATOR rebuilds an instance
 * through that constructor.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.ad;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

import java.util.List;

public class MarketStoreAdvertBean extends BaseParcelableBean {

    private long sceneId;

    private int sceneType;

    /**
     * 广告id
     */
    private long adId;
    private String adTitle;
    private String deputyTitle;
    private String backdropColor;
    private String showImg;

    /**
     * May be null; a null list is written and read back as null.
     */
    private List<ProductBean> productList;

    /**
     * Leaves every field at its default (0 or null) until the setters fill it.
     */
    public MarketStoreAdvertBean() {
    }

    public long getAdId() {
        return adId;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getBackdropColor() {
        return backdropColor;
    }

    public String getDeputyTitle() {
        return deputyTitle;
    }

    public List<ProductBean> getProductList() {
        return productList;
    }

    public long getSceneId() {
        return sceneId;
    }

    public int getSceneType() {
        return sceneType;
    }

    public String getShowImg() {
        return showImg;
    }

    public void setAdId(long adId) {
        this.adId = adId;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public void setBackdropColor(String backdropColor) {
        this.backdropColor = backdropColor;
    }

    public void setDeputyTitle(String deputyTitle) {
        this.deputyTitle = deputyTitle;
    }

    public void setProductList(List<ProductBean> productList) {
        this.productList = productList;
    }

    public void setSceneId(long sceneId) {
        this.sceneId = sceneId;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the reads in the Parcel constructor (long, int, long,
        // four strings, typed list); a change on only one side shifts every later value.
        dest.writeLong(this.sceneId);
        dest.writeInt(this.sceneType);
        dest.writeLong(this.adId);
        dest.writeString(this.adTitle);
        dest.writeString(this.deputyTitle);
        dest.writeString(this.backdropColor);
        dest.writeString(this.showImg);
        // writeTypedList marks a null list so that createTypedArrayList in the constructor returns
        // null rather than an empty list.
        dest.writeTypedList(this.productList);
    }

    /**
     * Only CREATOR and subclasses call this; it reads fields in exactly the order writeToParcel
     * wrote them.
     */
    protected MarketStoreAdvertBean(Parcel in) {
        this.sceneId = in.readLong();
        this.sceneType = in.readInt();
        this.adId = in.readLong();
        this.adTitle = in.readString();
        this.deputyTitle = in.readString();
        this.backdropColor = in.readString();
        this.showImg = in.readString();
        this.productList = in.createTypedArrayList(ProductBean.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero because none of the fields holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances.
     */
    public static final Parcelable.Creator<MarketStoreAdvertBean> CREATOR = new Parcelable.Creator<MarketStoreAdvertBean>() {
        @Override
        public MarketStoreAdvertBean createFromParcel(Parcel source) {
            return new MarketStoreAdvertBean(source);
        }

        @Override
        public MarketStoreAdvertBean[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new MarketStoreAdvertBean[size];
        }
    };
}
