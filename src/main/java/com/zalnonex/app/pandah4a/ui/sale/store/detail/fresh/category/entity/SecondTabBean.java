/*
 * Describes one second-level tab with its type, a category id, a discount type and a name.
 * Instances are the list elements held by MarketingTabBean and returned through
 * CategoryTabItemModel.getSecondTabs. Each tab is written to a parcel as its four fields only.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class SecondTabBean extends BaseParcelableBean {
    private String secondTabType;
    /**
     * A long that defaults to 0 when the data sets no value.
     */
    private long secondCategoryId;
    private String discountType;
    private String name;

    public SecondTabBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getName() {
        return name;
    }

    public long getSecondCategoryId() {
        return secondCategoryId;
    }

    public String getSecondTabType() {
        return secondTabType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSecondCategoryId(long secondCategoryId) {
        this.secondCategoryId = secondCategoryId;
    }

    public void setSecondTabType(String secondTabType) {
        this.secondTabType = secondTabType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order is type, category id, discount type, then name. The constructor below
        // must read them in this same order.
        dest.writeString(this.secondTabType);
        dest.writeLong(this.secondCategoryId);
        dest.writeString(this.discountType);
        dest.writeString(this.name);
    }

    /**
     * Reads the three strings and the long back in their written order. Any string written as null
     * comes back as null.
     */
    protected SecondTabBean(Parcel in) {
        this.secondTabType = in.readString();
        this.secondCategoryId = in.readLong();
        this.discountType = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<SecondTabBean> CREATOR = new Parcelable.Creator<SecondTabBean>() {
        @Override
        public SecondTabBean createFromParcel(Parcel source) {
            return new SecondTabBean(source);
        }

        @Override
        public SecondTabBean[] newArray(int size) {
            return new SecondTabBean[size];
        }
    };
}
