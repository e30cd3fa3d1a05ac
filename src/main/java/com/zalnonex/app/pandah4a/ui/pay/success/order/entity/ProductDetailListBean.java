/*
 * Holds a product id and count, both as strings, so they can be passed between Android components
 * in a Parcel. writeToParcel writes the count and then the id, and the Parcel constructor reads
 * them back in that same order. Changing the field order in one place without the other would swap
 * the values.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class ProductDetailListBean extends BaseParcelableBean {

    private String productCount;
    private String productId;

    /**
     * Android locates this creator by the public static field name CREATOR when it rebuilds the
     * bean from a Parcel.
     */
    public static final Parcelable.Creator<ProductDetailListBean> CREATOR = new Parcelable.Creator<ProductDetailListBean>() {
        @Override
        public ProductDetailListBean createFromParcel(Parcel in) {
            return new ProductDetailListBean(in);
        }

        @Override
        public ProductDetailListBean[] newArray(int size) {
            return new ProductDetailListBean[size];
        }
    };

    public ProductDetailListBean() {}

    public String getProductCount() {
        return productCount;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productCount);
        dest.writeString(this.productId);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }

    protected ProductDetailListBean(Parcel in) {
        this.productCount = in.readString();
        this.productId = in.readString();
    }
}
