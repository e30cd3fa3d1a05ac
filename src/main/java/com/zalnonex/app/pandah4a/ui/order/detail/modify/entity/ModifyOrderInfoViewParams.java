/*
 * Holds the state passed into the order-info modification screen. This covers the order's serial,
 * view status and activity type, the shop id, the delivery type, a modification bean, an activity
 * serial, a list of product ids and the editable contact and remark values. Callers fill it
 * through setters after the no-arg constructor. writeToParcel then writes every field in a fixed
 * order, and CREATOR hands the Parcel to the protected constructor, which reads them back in that
 * same order. A new field has to go at the same position in both methods.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.order.create.remark.entity.OrderRemarkBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.ModifyOrderInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ModifyOrderInfoViewParams extends BaseViewParams {
    /**
     * Written with writeList and always replaced by a fresh ArrayList on read, so a null list
     * comes back from a Parcel as an empty list rather than null.
     */
    private List<Long> checkoutProductIdList;

    private String orderSn;
    private int orderViewStatus;
    private String orderActivityType;
    private long shopId;
    private int deliveryType;
    private ModifyOrderInfoBean modifyOrderInfoBean;
    private String activitySn;

    /**
     * What ModifyOrderInfoActivity edits: the order id it submits with, the delivery address, the
     * contact number in two parts and the remark. Parcelled after the id list.
     */
    private String orderId;
    private DeliveryAddress address;
    private String areaCode;
    private String phoneNum;
    private OrderRemarkBean orderRemark;

    public ModifyOrderInfoViewParams() {
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public DeliveryAddress getAddress() {
        return address;
    }

    public void setAddress(DeliveryAddress address) {
        this.address = address;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public OrderRemarkBean getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(OrderRemarkBean orderRemark) {
        this.orderRemark = orderRemark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getActivitySn() {
        return activitySn;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller also change this
     * object.
     */
    public List<Long> getCheckoutProductIdList() {
        return checkoutProductIdList;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public ModifyOrderInfoBean getModifyOrderInfoBean() {
        return modifyOrderInfoBean;
    }

    public String getOrderActivityType() {
        return orderActivityType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getOrderViewStatus() {
        return orderViewStatus;
    }

    public long getShopId() {
        return shopId;
    }

    public void setActivitySn(String activitySn) {
        this.activitySn = activitySn;
    }

    public void setCheckoutProductIdList(List<Long> checkoutProductIdList) {
        this.checkoutProductIdList = checkoutProductIdList;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setModifyOrderInfoBean(ModifyOrderInfoBean modifyOrderInfoBean) {
        this.modifyOrderInfoBean = modifyOrderInfoBean;
    }

    public void setOrderActivityType(String orderActivityType) {
        this.orderActivityType = orderActivityType;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderViewStatus(int orderViewStatus) {
        this.orderViewStatus = orderViewStatus;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Write order is fixed: the order fields first, then the list, then the five edit fields.
        // Each step must match the read at the same position in the Parcel constructor.
        dest.writeString(this.orderSn);
        dest.writeInt(this.orderViewStatus);
        dest.writeString(this.orderActivityType);
        dest.writeLong(this.shopId);
        dest.writeInt(this.deliveryType);
        dest.writeParcelable(this.modifyOrderInfoBean, flags);
        dest.writeString(this.activitySn);
        // The list is written element by element. The elements are read back with Long's class
        // loader, so it should hold only Long values.
        dest.writeList(this.checkoutProductIdList);
        // The edit fields follow the list, so in the Parcel constructor they must also be read
        // after the list.
        dest.writeString(this.orderId);
        dest.writeParcelable(this.address, flags);
        dest.writeString(this.areaCode);
        dest.writeString(this.phoneNum);
        dest.writeParcelable(this.orderRemark, flags);
    }

    /**
     * Reads exactly what writeToParcel wrote, in the same order. For example, shopId is read with
     * readLong right after orderActivityType, mirroring the writeLong in the same position.
     */
    protected ModifyOrderInfoViewParams(Parcel in) {
        this.orderSn = in.readString();
        this.orderViewStatus = in.readInt();
        this.orderActivityType = in.readString();
        this.shopId = in.readLong();
        this.deliveryType = in.readInt();
        this.modifyOrderInfoBean = in.readParcelable(ModifyOrderInfoBean.class.getClassLoader());
        this.activitySn = in.readString();
        // readList appends to an existing list rather than returning one, so an empty ArrayList is
        // created as its target.
        this.checkoutProductIdList = new ArrayList<>();
        in.readList(this.checkoutProductIdList, Long.class.getClassLoader());
        this.orderId = in.readString();
        this.address = in.readParcelable(DeliveryAddress.class.getClassLoader());
        this.areaCode = in.readString();
        this.phoneNum = in.readString();
        this.orderRemark = in.readParcelable(OrderRemarkBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ModifyOrderInfoViewParams> CREATOR = new Parcelable.Creator<ModifyOrderInfoViewParams>() {
        @Override
        public ModifyOrderInfoViewParams createFromParcel(Parcel source) {
            return new ModifyOrderInfoViewParams(source);
        }

        @Override
        public ModifyOrderInfoViewParams[] newArray(int size) {
            return new ModifyOrderInfoViewParams[size];
        }
    };
}
