/*
 * Wraps a product bean together with a shop id and an image string so all three can be passed
 * between Android components as one Parcelable. The CREATOR rebuilds an instance through the
 * protected Parcel constructor, which must read the bean, the long and the string in the same
 * order that writeToParcel writes them.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

public class ProductModel extends BaseParcelableModel {

    /**
     * 热门标签
     */
    public static final int HOT_LABEL = 1;

    /**
     * 新品标签
     */
    public static final int NEW_LABEL = 2;

    /**
     * 产品标签
     */
    public static final int SIGN_LABEL = 3;
    public static final Parcelable.Creator<ProductModel> CREATOR = new Parcelable.Creator<ProductModel>() {
        @Override
        public ProductModel createFromParcel(Parcel source) {
            return new ProductModel(source);
        }

        @Override
        public ProductModel[] newArray(int size) {
            return new ProductModel[size];
        }
    };
    private ProductBean productBean;
    private long shopId;
    private String productImg;

    /**
     * Takes the image from the bean itself, so the bean must not be null here or the getProductImg
     * call throws a NullPointerException.
     */
    public ProductModel(ProductBean productBean, long shopId) {
        this.productBean = productBean;
        this.shopId = shopId;
        this.productImg = productBean.getProductImg();
    }

    /**
     * Lets the caller supply an image that can differ from the one the bean carries.
     */
    public ProductModel(ProductBean productBean, long shopId, String productImg) {
        this.productBean = productBean;
        this.shopId = shopId;
        this.productImg = productImg;
    }

    /**
     * Reads the fields in write order; the bean is restored with ProductBean's class loader so
     * that its own Parcelable creator can be found.
     */
    protected ProductModel(Parcel in) {
        this.productBean = in.readParcelable(ProductBean.class.getClassLoader());
        this.shopId = in.readLong();
        this.productImg = in.readString();
    }

    public ProductBean getProductBean() {
        return productBean;
    }

    public void setProductBean(ProductBean productBean) {
        this.productBean = productBean;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.productBean, flags);
        dest.writeLong(this.shopId);
        dest.writeString(this.productImg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
