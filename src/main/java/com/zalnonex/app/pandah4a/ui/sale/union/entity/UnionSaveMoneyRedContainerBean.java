/*
 * Holds a coupon-package offer: its red-packet items, package id, package price and selling price,
 * collect type, group type, whether the purchase button shows, and a purchase action code. It is
 * Parcelable so it can travel between Android components. writeToParcel and the Parcel constructor
 * each handle the superclass part first, then the same fields in the same order, so the two must
 * always be changed together.
 */
package com.zalnonex.app.pandah4a.ui.sale.union.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean;

import java.util.List;

/**
 * union save money red list container bean
 */
public class UnionSaveMoneyRedContainerBean extends BaseDataBean {
    /**
     * These three int codes share the COLLECT_TYPE prefix with the collectType field, but nothing
     * in this class checks that collectType holds one of them.
     */
    public static final int COLLECT_TYPE_RECEIVE = 0;
    public static final int COLLECT_TYPE_THROUGH = 1;
    public static final int COLLECT_TYPE_BUY = 2;

    /**
     * Stays null until it is set. A null list written by writeTypedList comes back as null from
     * createTypedArrayList, so readers must handle null as well as empty.
     */
    private List<RedItemBean> redPacketCouponPackageList;
    private long couponPackageId;
    private double couponPackagePrice;
    private double sellingPrice;
    private int collectType;
    private int groupType;
    /**
     * Parcel has no boolean slot, so this flag travels as a single byte: 1 for true and 0 for
     * false.
     */
    private boolean purchaseButtonVisible;
    private int purchaseAction;

    public UnionSaveMoneyRedContainerBean() {
    }

    public int getPurchaseAction() {
        return purchaseAction;
    }

    public void setPurchaseAction(int purchaseAction) {
        this.purchaseAction = purchaseAction;
    }

    public boolean isPurchaseButtonVisible() {
        return purchaseButtonVisible;
    }

    public void setPurchaseButtonVisible(boolean purchaseButtonVisible) {
        this.purchaseButtonVisible = purchaseButtonVisible;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public long getCouponPackageId() {
        return couponPackageId;
    }

    public void setCouponPackageId(long couponPackageId) {
        this.couponPackageId = couponPackageId;
    }

    public double getCouponPackagePrice() {
        return couponPackagePrice;
    }

    public void setCouponPackagePrice(double couponPackagePrice) {
        this.couponPackagePrice = couponPackagePrice;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public int getCollectType() {
        return collectType;
    }

    public void setCollectType(int collectType) {
        this.collectType = collectType;
    }

    public List<RedItemBean> getRedPacketCouponPackageList() {
        return redPacketCouponPackageList;
    }

    public void setRedPacketCouponPackageList(List<RedItemBean> redPacketCouponPackageList) {
        this.redPacketCouponPackageList = redPacketCouponPackageList;
    }

    @Override
    public int describeContents() {
        // Zero means no instance carries file descriptors that need special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first, matching super(in) in the constructor. Writing this
        // class's fields before them would misalign every read.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.couponPackageId);
        dest.writeDouble(this.couponPackagePrice);
        dest.writeDouble(this.sellingPrice);
        dest.writeInt(this.collectType);
        dest.writeInt(this.groupType);
        dest.writeByte(this.purchaseButtonVisible ? (byte) 1 : (byte) 0);
        dest.writeInt(this.purchaseAction);
        // The list is written last, so it must also be read last. Adding a new field after it
        // means adding the matching read after createTypedArrayList.
        dest.writeTypedList(redPacketCouponPackageList);
    }

    protected UnionSaveMoneyRedContainerBean(Parcel in) {
        super(in);
        this.couponPackageId = in.readLong();
        this.couponPackagePrice = in.readDouble();
        this.sellingPrice = in.readDouble();
        this.collectType = in.readInt();
        this.groupType = in.readInt();
        // Any nonzero byte reads back as true, not only the 1 that writeToParcel writes.
        this.purchaseButtonVisible = in.readByte() != 0;
        this.purchaseAction = in.readInt();
        // Items are rebuilt through RedItemBean.CREATOR, so RedItemBean must stay Parcelable with
        // a matching layout.
        this.redPacketCouponPackageList = in.createTypedArrayList(RedItemBean.CREATOR);
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     * createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<UnionSaveMoneyRedContainerBean> CREATOR = new Parcelable.Creator<UnionSaveMoneyRedContainerBean>() {
        @Override
        public UnionSaveMoneyRedContainerBean createFromParcel(Parcel source) {
            return new UnionSaveMoneyRedContainerBean(source);
        }

        @Override
        public UnionSaveMoneyRedContainerBean[] newArray(int size) {
            // Android uses this to allocate arrays of this type. Each slot starts as null.
            return new UnionSaveMoneyRedContainerBean[size];
        }
    };
}
