/*
 * Holds a combined checkout order and carries it between Android components as a Parcelable: a
 * combined serial, its sub-orders, a membership purchase price block and a fixed price.
 * writeToParcel and the Parcel constructor must keep the same field order. A Parcel stores no
 * field names, so one mismatch shifts every later read. PayInfoBean nests this object inside its
 * own parcel.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class CheckStandCombinedBean extends BaseParcelableBean {

    private String orderCombinedSn;
    private List<CheckStandCombinedSubBean> subOrderList;
    private MemberBuyPriceBean memberBuyPriceDTO;
    /**
     * This is an int, while PayInfoBean, which holds this object, keeps its own fixedPrice as a
     * String.
     */
    private int fixedPrice;

    public String getOrderCombinedSn() {
        return orderCombinedSn;
    }

    public void setOrderCombinedSn(String orderCombinedSn) {
        this.orderCombinedSn = orderCombinedSn;
    }

    public List<CheckStandCombinedSubBean> getSubOrderList() {
        return subOrderList;
    }

    public void setSubOrderList(List<CheckStandCombinedSubBean> subOrderList) {
        this.subOrderList = subOrderList;
    }

    public MemberBuyPriceBean getMemberBuyPriceDTO() {
        return memberBuyPriceDTO;
    }

    public void setMemberBuyPriceDTO(MemberBuyPriceBean memberBuyPriceDTO) {
        this.memberBuyPriceDTO = memberBuyPriceDTO;
    }

    public int getFixedPrice() {
        return fixedPrice;
    }

    public void setFixedPrice(int fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderCombinedSn);
        // Each element is written through CheckStandCombinedSubBean.writeToParcel. A null list is
        // written as a length marker and createTypedArrayList returns null for it, so a missing
        // list and an empty list stay distinct.
        dest.writeTypedList(this.subOrderList);
        dest.writeParcelable(this.memberBuyPriceDTO, flags);
        dest.writeInt(this.fixedPrice);
    }

    public CheckStandCombinedBean() {
    }

    protected CheckStandCombinedBean(Parcel in) {
        this.orderCombinedSn = in.readString();
        // Needs CheckStandCombinedSubBean.CREATOR to rebuild each entry in the order it was
        // written.
        this.subOrderList = in.createTypedArrayList(CheckStandCombinedSubBean.CREATOR);
        // MemberBuyPriceBean's class loader lets readParcelable resolve the nested class, and a
        // null written above comes back as null.
        this.memberBuyPriceDTO = in.readParcelable(MemberBuyPriceBean.class.getClassLoader());
        this.fixedPrice = in.readInt();
    }

    public static final Parcelable.Creator<CheckStandCombinedBean> CREATOR = new Parcelable.Creator<CheckStandCombinedBean>() {
        @Override
        public CheckStandCombinedBean createFromParcel(Parcel source) {
            return new CheckStandCombinedBean(source);
        }

        @Override
        public CheckStandCombinedBean[] newArray(int size) {
            return new CheckStandCombinedBean[size];
        }
    };


}
