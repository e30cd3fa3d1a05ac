/*
 * Pairs two EnOptimizationMemberBuyDetailBean values, one as shopData and one as checkoutData, and
 * parcels them after BaseDataBean's own data. Each is written with writeParcelable and read back
 * with readParcelable, shop first and checkout second.
 */
package com.zalnonex.app.pandah4a.ui.order.create.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class EnOptimizationMemberBuyResponseBean extends BaseDataBean {

    private EnOptimizationMemberBuyDetailBean shopData;
    private EnOptimizationMemberBuyDetailBean checkoutData;

    public EnOptimizationMemberBuyDetailBean getShopData() {
        return shopData;
    }

    public void setShopData(EnOptimizationMemberBuyDetailBean shopData) {
        this.shopData = shopData;
    }

    public EnOptimizationMemberBuyDetailBean getCheckoutData() {
        return checkoutData;
    }

    public void setCheckoutData(EnOptimizationMemberBuyDetailBean checkoutData) {
        this.checkoutData = checkoutData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the class name ahead of the contents, which lets readParcelable
        // locate the detail bean's CREATOR. A null value is written as a marker and reads back as
        // null.
        dest.writeParcelable(this.shopData, flags);
        dest.writeParcelable(this.checkoutData, flags);
    }

    public EnOptimizationMemberBuyResponseBean() {
    }

    protected EnOptimizationMemberBuyResponseBean(Parcel in) {
        super(in);
        // The detail bean's class loader resolves the recorded class name. Reading checkoutData
        // before shopData would silently swap the two values.
        this.shopData = in.readParcelable(EnOptimizationMemberBuyDetailBean.class.getClassLoader());
        this.checkoutData = in.readParcelable(EnOptimizationMemberBuyDetailBean.class.getClassLoader());
    }

    /**
     * Rebuilds the response through the protected constructor, which restores the parent data
     * first and then both nested beans.
     */
    public static final Parcelable.Creator<EnOptimizationMemberBuyResponseBean> CREATOR = new Parcelable.Creator<EnOptimizationMemberBuyResponseBean>() {
        @Override
        public EnOptimizationMemberBuyResponseBean createFromParcel(Parcel source) {
            return new EnOptimizationMemberBuyResponseBean(source);
        }

        @Override
        public EnOptimizationMemberBuyResponseBean[] newArray(int size) {
            return new EnOptimizationMemberBuyResponseBean[size];
        }
    };
}
