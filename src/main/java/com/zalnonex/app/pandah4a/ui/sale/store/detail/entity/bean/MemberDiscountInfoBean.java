/*
 * Holds a product price, an estimated price and a member level as ints, and parcels the three in a
 * fixed order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class MemberDiscountInfoBean extends BaseParcelableBean {
    /**
     * All three fields start at -1, so a bean from the no-arg constructor reports -1 for each
     * until its setter runs or a Parcel fills it.
     */
    private int productPrice = -1;
    private int estimatedPrice = -1;
    private int memberLevel = -1;

    public MemberDiscountInfoBean() {
    }

    public int getEstimatedPrice() {
        return estimatedPrice;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public int getProductPrice() {
        return productPrice;
    }

    public void setEstimatedPrice(int estimatedPrice) {
        this.estimatedPrice = estimatedPrice;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is product price, estimated price, member level. The Parcel constructor reads
        // three ints in that same order, so swapping two lines here without the matching change
        // there would swap their values.
        dest.writeInt(this.productPrice);
        dest.writeInt(this.estimatedPrice);
        dest.writeInt(this.memberLevel);
    }

    protected MemberDiscountInfoBean(Parcel in) {
        // Values come back exactly as written, -1 included.
        this.productPrice = in.readInt();
        this.estimatedPrice = in.readInt();
        this.memberLevel = in.readInt();
    }

    public static final Parcelable.Creator<MemberDiscountInfoBean> CREATOR =
            new Parcelable.Creator<MemberDiscountInfoBean>() {
                @Override
                public MemberDiscountInfoBean createFromParcel(Parcel source) {
                    return new MemberDiscountInfoBean(source);
                }

                @Override
                public MemberDiscountInfoBean[] newArray(int size) {
                    return new MemberDiscountInfoBean[size];
                }
            };
}
