/*
 * Holds a subtitle and a list of recommended products, and makes them Parcelable on top of the
 * fields BaseDataBean already parcels.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

import java.util.List;

public class StoreAddProductRecommendDataBean extends BaseDataBean {

    private String subTitle;
    private List<ProductBean> productList;

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public List<ProductBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductBean> productList) {
        this.productList = productList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first, so the constructor must call super(in) before it reads its
        // own fields. Otherwise subTitle would be read from the base class's bytes.
        super.writeToParcel(dest, flags);
        dest.writeString(this.subTitle);
        // A null list is written as a -1 count and comes back as null from createTypedArrayList.
        // So a null list survives the round trip instead of turning into an empty one.
        dest.writeTypedList(this.productList);
    }

    public StoreAddProductRecommendDataBean() {
    }

    protected StoreAddProductRecommendDataBean(Parcel in) {
        super(in);
        this.subTitle = in.readString();
        // ProductBean.CREATOR builds each element, so every item in the list must be a ProductBean
        // written by writeTypedList.
        this.productList = in.createTypedArrayList(ProductBean.CREATOR);
    }

    public static final Parcelable.Creator<StoreAddProductRecommendDataBean> CREATOR = new Parcelable.Creator<StoreAddProductRecommendDataBean>() {
        @Override
        public StoreAddProductRecommendDataBean createFromParcel(Parcel source) {
            return new StoreAddProductRecommendDataBean(source);
        }

        @Override
        public StoreAddProductRecommendDataBean[] newArray(int size) {
            return new StoreAddProductRecommendDataBean[size];
        }
    };
}
