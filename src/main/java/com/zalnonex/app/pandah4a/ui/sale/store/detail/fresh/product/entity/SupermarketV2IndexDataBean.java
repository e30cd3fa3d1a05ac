/*
 * Holds the data for the fresh index: an empty flag, the category navigation groups and one nested
 * product display. It is parceled after the base data bean's own fields. The flag is written as a
 * single byte, the navigation as a typed list and the display as a nested Parcelable, and the
 * Parcel constructor reads them back in the same order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * 生鲜首页数据
 *
 */
public class SupermarketV2IndexDataBean extends BaseDataBean {
    private boolean empty;
    private List<SupermarketV2CategoryGroupBean> categoryNav;
    private ProductDisplayBean productDisplay;

    public SupermarketV2IndexDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<SupermarketV2CategoryGroupBean> getCategoryNav() {
        return categoryNav;
    }

    public ProductDisplayBean getProductDisplay() {
        return productDisplay;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setCategoryNav(List<SupermarketV2CategoryGroupBean> categoryNav) {
        this.categoryNav = categoryNav;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public void setProductDisplay(ProductDisplayBean productDisplay) {
        this.productDisplay = productDisplay;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag is written as a byte, true as 1 and false as 0. The reader treats any non-zero
        // byte as true.
        dest.writeByte(this.empty ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.categoryNav);
        // writeParcelable records the class name ahead of the object. A null productDisplay is
        // written as null and read back as null.
        dest.writeParcelable(this.productDisplay, flags);
    }

    protected SupermarketV2IndexDataBean(Parcel in) {
        super(in);
        this.empty = in.readByte() != 0;
        this.categoryNav = in.createTypedArrayList(SupermarketV2CategoryGroupBean.CREATOR);
        // The class loader of ProductDisplayBean is passed so readParcelable can resolve the class
        // name written above and reach its CREATOR.
        this.productDisplay = in.readParcelable(ProductDisplayBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<SupermarketV2IndexDataBean> CREATOR = new Parcelable.Creator<SupermarketV2IndexDataBean>() {
        @Override
        public SupermarketV2IndexDataBean createFromParcel(Parcel source) {
            return new SupermarketV2IndexDataBean(source);
        }

        @Override
        public SupermarketV2IndexDataBean[] newArray(int size) {
            return new SupermarketV2IndexDataBean[size];
        }
    };
}
