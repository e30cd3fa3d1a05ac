/*
 * Extends the product bean with the shop name, stall id and stall name that belong to a product
 * found by search, and carries all of them through a Parcel. Writing and reading both let the
 * parent handle its part first, then handle the three extra fields in one fixed order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

public class ShopProductSearch extends ProductBean {

    private String shopName;
    private long stallId;
    private String stallName;

    /**
     * Overrides the parent's accessor so that the name comes from this class's own field, which
     * setShopName fills.
     */
    @Override
    public String getShopName() {
        return shopName;
    }

    public long getStallId() {
        return stallId;
    }

    public String getStallName() {
        return stallName;
    }

    @Override
    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStallId(long stallId) {
        this.stallId = stallId;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.shopName);
        dest.writeLong(this.stallId);
        dest.writeString(this.stallName);
    }

    public ShopProductSearch() {
    }

    protected ShopProductSearch(Parcel in) {
        // The parent's fields come first in the parcel, so super(in) must consume them before
        // these reads. The reads then follow writeToParcel's order: string, long, string.
        super(in);
        this.shopName = in.readString();
        this.stallId = in.readLong();
        this.stallName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ShopProductSearch> CREATOR = new Parcelable.Creator<ShopProductSearch>() {
        @Override
        public ShopProductSearch createFromParcel(Parcel source) {
            return new ShopProductSearch(source);
        }

        @Override
        public ShopProductSearch[] newArray(int size) {
            return new ShopProductSearch[size];
        }
    };
}
