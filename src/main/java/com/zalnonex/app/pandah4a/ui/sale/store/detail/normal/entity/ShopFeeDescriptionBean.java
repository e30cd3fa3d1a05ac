/*
 * Parcelable holder for a fee description: a title plus a list of title-and-content entries.
 * writeToParcel writes the title, then the list. The Parcel constructor reads them back in that
 * order, using the entry bean's CREATOR for the list.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class ShopFeeDescriptionBean extends BaseParcelableBean {
    private String title;
    /**
     * Kept by reference; getList hands out this same list.
     */
    private List<ShopFeeDescriptionContentBean> list;

    public List<ShopFeeDescriptionContentBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<ShopFeeDescriptionContentBean> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // A null list is written as -1, and createTypedArrayList on the read side returns null for
        // it.
        dest.writeTypedList(this.list);
    }

    public ShopFeeDescriptionBean() {
    }

    protected ShopFeeDescriptionBean(Parcel in) {
        this.title = in.readString();
        this.list = in.createTypedArrayList(ShopFeeDescriptionContentBean.CREATOR);
    }

    /**
     * Framework entry point for unparcelling this bean.
     */
    public static final Parcelable.Creator<ShopFeeDescriptionBean> CREATOR = new Parcelable.Creator<ShopFeeDescriptionBean>() {
        @Override
        public ShopFeeDescriptionBean createFromParcel(Parcel source) {
            return new ShopFeeDescriptionBean(source);
        }

        @Override
        public ShopFeeDescriptionBean[] newArray(int size) {
            return new ShopFeeDescriptionBean[size];
        }
    };
}
