/*
 * Groups a list of ProductBean items under one entry of a recommended topic, on top of the
 * BaseCurrencyBean fields. It is Parcelable. It writes the base fields and then the product list,
 * and reads them back in that order with ProductBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

import java.util.List;

/**
 * @description 社区团购推荐专场中封装使用
 */
public class TopicProductListBean extends BaseCurrencyBean {
    /**
     * 具体的商品
     */
    private List<ProductBean> shopProductData;

    public List<ProductBean> getShopProductData() {
        return shopProductData;
    }

    public void setShopProductData(List<ProductBean> shopProductData) {
        this.shopProductData = shopProductData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes each product through its own writeToParcel without a class name,
        // so every element is read back as a plain ProductBean even if a subclass was stored.
        dest.writeTypedList(this.shopProductData);
    }

    public TopicProductListBean() {
    }

    protected TopicProductListBean(Parcel in) {
        super(in);
        // A null list comes back null and an empty list comes back empty, so callers have to check
        // for null before iterating.
        this.shopProductData = in.createTypedArrayList(ProductBean.CREATOR);
    }

    public static final Parcelable.Creator<TopicProductListBean> CREATOR = new Parcelable.Creator<TopicProductListBean>() {
        @Override
        public TopicProductListBean createFromParcel(Parcel source) {
            return new TopicProductListBean(source);
        }

        @Override
        public TopicProductListBean[] newArray(int size) {
            return new TopicProductListBean[size];
        }
    };
}
