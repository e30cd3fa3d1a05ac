/*
 * Extends the store's ProductBean with two strings for the order creation screen: a combined SKU
 * and tag name, and a buy count kept as text. Both travel through a Parcel after the parent's own
 * fields.
 */
package com.zalnonex.app.pandah4a.ui.order.create.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

public class CreateProductBean extends ProductBean {
    private String orderSkuAndTagName;
    /**
     * Held as a String, so no numeric parsing or range check happens here.
     */
    private String buyCount;

    public CreateProductBean() {
    }

    public String getOrderSkuAndTagName() {
        return orderSkuAndTagName;
    }

    public void setOrderSkuAndTagName(String orderSkuAndTagName) {
        this.orderSkuAndTagName = orderSkuAndTagName;
    }

    public String getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first. The Parcel constructor calls super(in) before its own reads, so
        // both sides agree on the layout.
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSkuAndTagName);
        dest.writeString(this.buyCount);
    }

    protected CreateProductBean(Parcel in) {
        super(in);
        this.orderSkuAndTagName = in.readString();
        this.buyCount = in.readString();
    }

    public static final Parcelable.Creator<CreateProductBean> CREATOR = new Parcelable.Creator<CreateProductBean>() {
        @Override
        public CreateProductBean createFromParcel(Parcel source) {
            return new CreateProductBean(source);
        }

        @Override
        public CreateProductBean[] newArray(int size) {
            return new CreateProductBean[size];
        }
    };
}
