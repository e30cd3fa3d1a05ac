/*
 * Carries the order number, order activity type, a ModifyOrderInfoBean, shop id, activity number
 * and checkout product id list as Parcelable view parameters for changing an order's address. A
 * caller can fill the four core values through one constructor and add the rest with setters. The
 * receiving side gets its own instance through CREATOR and the protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify.address.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.ModifyOrderInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ModifyOrderInfoAddressViewParams extends BaseViewParams {
    /**
     * 订单编号
     */
    private String orderSn;
    /**
     * 订单类型
     */
    private String orderActivityType;
    /**
     * 修改订单信息
     */
    private ModifyOrderInfoBean modifyOrderInfoBean;
    /**
     * 店铺id
     */
    private long shopId;
    /**
     * 活动编号
     */
    private String activitySn;
    /**
     * 商品id列表
     */
    private List<Long> checkoutProductIdList;

    /**
     * Leaves every field unset: the references are null and shopId is 0.
     */
    public ModifyOrderInfoAddressViewParams() {
    }

    /**
     * 获取activitySn
     *
     * @return activitySn
     */
    public String getActivitySn() {
        return activitySn;
    }

    /**
     * 获取适用商品id列表
     *
     * @return checkoutProductIdList
     */
    public List<Long> getCheckoutProductIdList() {
        return checkoutProductIdList;
    }

    /**
     * 获取modifyOrderInfoBean
     *
     * @return modifyOrderInfoBean
     */
    public ModifyOrderInfoBean getModifyOrderInfoBean() {
        return modifyOrderInfoBean;
    }

    /**
     * 获取订单活动类型
     *
     * @return orderActivityType
     */
    public String getOrderActivityType() {
        return orderActivityType;
    }

    /**
     * 获取订单编号
     *
     * @return orderSn
     */
    public String getOrderSn() {
        return orderSn;
    }

    /**
     * 获取shopId
     *
     * @return shopId
     */
    public long getShopId() {
        return shopId;
    }

    /**
     * 设置activitySn
     *
     * @param activitySn
     */
    public void setActivitySn(String activitySn) {
        this.activitySn = activitySn;
    }

    /**
     * 设置适用商品id列表
     *
     * @param checkoutProductIdList
     */
    public void setCheckoutProductIdList(List<Long> checkoutProductIdList) {
        this.checkoutProductIdList = checkoutProductIdList;
    }

    /**
     * 设置modifyOrderInfoBean
     *
     * @param modifyOrderInfoBean
     */
    public void setModifyOrderInfoBean(ModifyOrderInfoBean modifyOrderInfoBean) {
        this.modifyOrderInfoBean = modifyOrderInfoBean;
    }

    /**
     * 设置订单活动类型
     *
     * @param orderActivityType
     */
    public void setOrderActivityType(String orderActivityType) {
        this.orderActivityType = orderActivityType;
    }

    /**
     * 设置订单编号
     *
     * @param orderSn
     */
    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    /**
     * 设置shopId
     *
     * @param shopId
     */
    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    /**
     * Sets only the four core values, so activitySn and checkoutProductIdList stay null until
     * their setters run. The String parameters orderSn and orderActivityType are adjacent, so
     * swapping them still compiles.
     */
    public ModifyOrderInfoAddressViewParams(String orderSn, String orderActivityType, ModifyOrderInfoBean modifyOrderInfoBean, long shopId) {
        this.orderSn = orderSn;
        this.orderActivityType = orderActivityType;
        this.modifyOrderInfoBean = modifyOrderInfoBean;
        this.shopId = shopId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // After the base data, fields are written in the order orderSn, orderActivityType,
        // modifyOrderInfoBean, shopId, activitySn, checkoutProductIdList. The Parcel constructor
        // reads them in that same order, so a change on one side must be made on the other.
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSn);
        dest.writeString(this.orderActivityType);
        dest.writeParcelable(this.modifyOrderInfoBean, flags);
        dest.writeLong(this.shopId);
        dest.writeString(this.activitySn);
        // writeList writes each element with a type tag, so the ids come back as Long values when
        // read with a matching class loader.
        dest.writeList(this.checkoutProductIdList);
    }

    protected ModifyOrderInfoAddressViewParams(Parcel in) {
        this.orderSn = in.readString();
        this.orderActivityType = in.readString();
        // Passing ModifyOrderInfoBean's class loader lets readParcelable create the nested bean
        // from the class name it wrote.
        this.modifyOrderInfoBean = in.readParcelable(ModifyOrderInfoBean.class.getClassLoader());
        this.shopId = in.readLong();
        this.activitySn = in.readString();
        // A fresh ArrayList is made before readList fills it, so after unparceling the field is a
        // new ArrayList, never the sender's instance and never null.
        this.checkoutProductIdList = new ArrayList<>();
        in.readList(this.checkoutProductIdList, Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<ModifyOrderInfoAddressViewParams> CREATOR = new Parcelable.Creator<ModifyOrderInfoAddressViewParams>() {
        @Override
        public ModifyOrderInfoAddressViewParams createFromParcel(Parcel source) {
            return new ModifyOrderInfoAddressViewParams(source);
        }

        @Override
        public ModifyOrderInfoAddressViewParams[] newArray(int size) {
            return new ModifyOrderInfoAddressViewParams[size];
        }
    };
}
