/*
 * Holds a data bean that can travel through an Android Parcel. It carries two counts, two nested
 * lists and a threshold string. The protected Parcel constructor and writeToParcel must handle the
 * same fields in the same order: two ints, the config list, the red packet list, then the string.
 * Each list element is rebuilt through the CREATOR of CollectOrderConfigListBean or
 * CollectRedPacketBenefitListBean, so those classes decide how their elements are encoded.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class CollectOrderBenefitBean extends BaseParcelableBean {

    /**
     * The platform uses this to rebuild instances from a Parcel and to allocate arrays. The field
     * must be public, static and named CREATOR for Parcelable lookup to find it.
     */
    public static final Parcelable.Creator<CollectOrderBenefitBean> CREATOR = new Parcelable.Creator<CollectOrderBenefitBean>() {
        @Override
        public CollectOrderBenefitBean createFromParcel(Parcel source) {
            return new CollectOrderBenefitBean(source);
        }

        @Override
        public CollectOrderBenefitBean[] newArray(int size) {
            return new CollectOrderBenefitBean[size];
        }
    };

    private int orderQuantity;
    private int gainedCouponQuantity;
    private List<CollectOrderConfigListBean> collectOrderConfigList;
    private List<CollectRedPacketBenefitListBean> collectRedPacketBenefitList;
    private String orderPriceThresholdStr;

    public CollectOrderBenefitBean() {
    }

    /**
     * Reads in write order. For example, orderQuantity 3, gainedCouponQuantity 1 and a null config
     * list are written as 3, then 1, then a list length of -1. createTypedArrayList turns that -1
     * back into null, not an empty list, so callers of the list getters must handle null.
     */
    protected CollectOrderBenefitBean(Parcel in) {
        this.orderQuantity = in.readInt();
        this.gainedCouponQuantity = in.readInt();
        this.collectOrderConfigList = in.createTypedArrayList(CollectOrderConfigListBean.CREATOR);
        this.collectRedPacketBenefitList = in.createTypedArrayList(CollectRedPacketBenefitListBean.CREATOR);
        this.orderPriceThresholdStr = in.readString();
    }

    public int getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(int orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public int getGainedCouponQuantity() {
        return gainedCouponQuantity;
    }

    public void setGainedCouponQuantity(int gainedCouponQuantity) {
        this.gainedCouponQuantity = gainedCouponQuantity;
    }

    public List<CollectOrderConfigListBean> getCollectOrderConfigList() {
        return collectOrderConfigList;
    }

    public void setCollectOrderConfigList(
            List<CollectOrderConfigListBean> collectOrderConfigList) {
        this.collectOrderConfigList = collectOrderConfigList;
    }

    public List<CollectRedPacketBenefitListBean> getCollectRedPacketBenefitList() {
        return collectRedPacketBenefitList;
    }

    public void setCollectRedPacketBenefitList(
            List<CollectRedPacketBenefitListBean> collectRedPacketBenefitList) {
        this.collectRedPacketBenefitList = collectRedPacketBenefitList;
    }

    public String getOrderPriceThresholdStr() {
        return orderPriceThresholdStr;
    }

    public void setOrderPriceThresholdStr(String orderPriceThresholdStr) {
        this.orderPriceThresholdStr = orderPriceThresholdStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.orderQuantity);
        dest.writeInt(this.gainedCouponQuantity);
        // writeTypedList writes the list length and then each element through its own
        // writeToParcel, which is the format createTypedArrayList expects when reading.
        dest.writeTypedList(this.collectOrderConfigList);
        dest.writeTypedList(this.collectRedPacketBenefitList);
        dest.writeString(this.orderPriceThresholdStr);
    }
}
