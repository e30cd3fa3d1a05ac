/*
 * Parcelable pair of strings, a fee title and its content, used as the element type of the fee
 * description list. The two strings are written title first and read back in the same order.
 * CREATOR exposes the Parcel constructor to the framework and to createTypedArrayList.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class ShopFeeDescriptionContentBean extends BaseParcelableBean {
    private String feeDescriptionTitle;
    private String feeDescriptionContent;

    public String getFeeDescriptionContent() {
        return feeDescriptionContent;
    }

    public String getFeeDescriptionTitle() {
        return feeDescriptionTitle;
    }

    public void setFeeDescriptionContent(String feeDescriptionContent) {
        this.feeDescriptionContent = feeDescriptionContent;
    }

    public void setFeeDescriptionTitle(String feeDescriptionTitle) {
        this.feeDescriptionTitle = feeDescriptionTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping these two writes without swapping the reads would not fail; because both are
        // strings, it would silently exchange title and content.
        dest.writeString(this.feeDescriptionTitle);
        dest.writeString(this.feeDescriptionContent);
    }

    public ShopFeeDescriptionContentBean() {
    }

    protected ShopFeeDescriptionContentBean(Parcel in) {
        // Must read in the same order as writeToParcel writes.
        this.feeDescriptionTitle = in.readString();
        this.feeDescriptionContent = in.readString();
    }

    public static final Parcelable.Creator<ShopFeeDescriptionContentBean> CREATOR = new Parcelable.Creator<ShopFeeDescriptionContentBean>() {
        @Override
        public ShopFeeDescriptionContentBean createFromParcel(Parcel source) {
            return new ShopFeeDescriptionContentBean(source);
        }

        @Override
        public ShopFeeDescriptionContentBean[] newArray(int size) {
            return new ShopFeeDescriptionContentBean[size];
        }
    };
}
