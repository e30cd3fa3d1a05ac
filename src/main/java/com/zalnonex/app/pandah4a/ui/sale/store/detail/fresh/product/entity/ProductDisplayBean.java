/*
 * Groups the product display part of a response into marketing sections and category groups, each
 * a list of its own Parcelable bean. writeToParcel writes the two lists in that order, and the
 * Parcel constructor reads them back the same way through each element type's CREATOR. Nested
 * sections, groups and their products are therefore rebuilt recursively.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class ProductDisplayBean extends BaseParcelableBean {
    private List<SupermarketV2MarketingSectionBean> marketingSections;
    private List<SupermarketV2CategoryGroupBean> categoryGroups;

    public ProductDisplayBean() {
    }

    public List<SupermarketV2CategoryGroupBean> getCategoryGroups() {
        return categoryGroups;
    }

    public List<SupermarketV2MarketingSectionBean> getMarketingSections() {
        return marketingSections;
    }

    public void setCategoryGroups(List<SupermarketV2CategoryGroupBean> categoryGroups) {
        this.categoryGroups = categoryGroups;
    }

    public void setMarketingSections(List<SupermarketV2MarketingSectionBean> marketingSections) {
        this.marketingSections = marketingSections;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sections are written before groups, and the constructor below depends on this order. A
        // null list survives the round trip as null.
        dest.writeTypedList(this.marketingSections);
        dest.writeTypedList(this.categoryGroups);
    }

    protected ProductDisplayBean(Parcel in) {
        this.marketingSections = in.createTypedArrayList(SupermarketV2MarketingSectionBean.CREATOR);
        this.categoryGroups = in.createTypedArrayList(SupermarketV2CategoryGroupBean.CREATOR);
    }

    /**
     * Reached when a ProductDisplayBean is read as a nested Parcelable, as the index data bean
     * does for its productDisplay field.
     */
    public static final Parcelable.Creator<ProductDisplayBean> CREATOR = new Parcelable.Creator<ProductDisplayBean>() {
        @Override
        public ProductDisplayBean createFromParcel(Parcel source) {
            return new ProductDisplayBean(source);
        }

        @Override
        public ProductDisplayBean[] newArray(int size) {
            return new ProductDisplayBean[size];
        }
    };
}
