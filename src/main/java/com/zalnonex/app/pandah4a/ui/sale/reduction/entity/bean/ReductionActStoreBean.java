/*
 * Extends RecommendStoreBean with the coupon lists and shipping discount shown for a store on an
 * activity page. Parceling writes the superclass fields first, then the large coupon list, the
 * regular coupon list and the shipping discount, and the Parcel constructor reads them back in
 * that order. Both lists hold the same element type, so swapping their order on one side would not
 * fail; it would silently exchange the two lists.
 */
package com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;

import java.util.List;

/**
 * 商城首页-活动数据-店铺数据
 */
public class ReductionActStoreBean extends RecommendStoreBean {
    public static final Parcelable.Creator<ReductionActStoreBean> CREATOR = new Parcelable.Creator<ReductionActStoreBean>() {
        @Override
        public ReductionActStoreBean createFromParcel(Parcel source) {
            return new ReductionActStoreBean(source);
        }

        @Override
        public ReductionActStoreBean[] newArray(int size) {
            return new ReductionActStoreBean[size];
        }
    };
    /**
     * Both lists are restored with createTypedArrayList through ReductionActRedBean.CREATOR.
     */
    private List<ReductionActRedBean> largeRedPacketList;
    private List<ReductionActRedBean> redPacketList;

    private double shippingDiscount;//折扣

    public List<ReductionActRedBean> getLargeRedPacketList() {
        return largeRedPacketList;
    }

    public void setLargeRedPacketList(List<ReductionActRedBean> largeRedPacketList) {
        this.largeRedPacketList = largeRedPacketList;
    }

    public List<ReductionActRedBean> getRedPacketList() {
        return redPacketList;
    }

    public void setRedPacketList(List<ReductionActRedBean> redPacketList) {
        this.redPacketList = redPacketList;
    }

    public double getShippingDiscount() {
        return shippingDiscount;
    }

    public void setShippingDiscount(double shippingDiscount) {
        this.shippingDiscount = shippingDiscount;
    }

    public ReductionActStoreBean() {
    }

    protected ReductionActStoreBean(Parcel in) {
        super(in);
        // Returns null for a list written as null, so callers of the getters must allow for null
        // as well as empty.
        this.largeRedPacketList = in.createTypedArrayList(ReductionActRedBean.CREATOR);
        this.redPacketList = in.createTypedArrayList(ReductionActRedBean.CREATOR);
        // The double comes last in the stream and is read only after both lists have been
        // consumed.
        this.shippingDiscount = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.largeRedPacketList);
        dest.writeTypedList(this.redPacketList);
        dest.writeDouble(this.shippingDiscount);
    }
}
