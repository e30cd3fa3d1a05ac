/*
 * Holds one order that the user can pick when filing a complaint: identifiers, shop details, price
 * strings, a product summary, the creation time, delivery and courier contacts, the merchant
 * phone, a pickup point, the country, three status fields and an ops value. It is a plain data
 * holder filled through setters and passed between Android components as a Parcelable.
 * writeToParcel writes all 22 fields in declaration order, and the protected Parcel constructor,
 * called by CREATOR, reads them back in the same order and with the same types, so the two lists
 * must change together.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.complaints.choose.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 可选订单信息
 */
public class ComplainOrderBean extends BaseParcelableBean {


    /**
     * 订单id
     */
    private int orderId;
    /**
     * 订单号
     */
    private String orderSn;
    /**
     * 订单类型
     */
    private int orderType;
    /**
     * 店铺id
     */
    private String shopId;
    /**
     * 店铺名称
     */
    private String shopName;
    /**
     * 商店logo
     */
    private String shopLogo;
    /**
     * 总价
     */
    private String totalPrice;
    /**
     * 最终总价
     *
     */
    private String finalPrice;
    /**
     * 产品名字
     */
    private String productName;
    /**
     * 项目计数
     */
    private String itemCount;
    /**
     * 创建时间
     */
    private long createTime;
    /**
     * 配送类型
     */
    private String deliveryType;
    /**
     * 快递员名称
     */
    private String deliverymanName;
    /**
     * 送货人的电话
     */
    private String deliverymanPhone;
    /**
     * 送货人的头像
     */
    private String deliverymanProfilePhoto;
    /**
     * 商家电话
     */
    private String merchantPhone;
    /**
     * 固定点名称
     */
    private String fixpointName;
    /**
     * 订单状态
     */
    private int orderStatus;
    /**
     * 订单的国家
     */
    private String country;

    /**
     * 订单状态新
     */
    private int orderStatusNew;

    /**
     * ops运营状态
     */
    private String ops;

    /**
     * 订单状态正常显示
     */
    private String orderStatusNewValue;

    public String getCountry() {
        return country;
    }

    /**
     * Returned exactly as stored; this class neither converts nor checks the value.
     */
    public long getCreateTime() {
        return createTime;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getDeliverymanName() {
        return deliverymanName;
    }

    public String getDeliverymanPhone() {
        return deliverymanPhone;
    }

    public String getDeliverymanProfilePhoto() {
        return deliverymanProfilePhoto;
    }

    /**
     * Prices are kept as strings and passed through unchanged; no arithmetic or formatting happens
     * here.
     */
    public String getFinalPrice() {
        return finalPrice;
    }

    public String getFixpointName() {
        return fixpointName;
    }

    /**
     * The item count is a string, not a number, so callers must parse it themselves if they need
     * to count with it.
     */
    public String getItemCount() {
        return itemCount;
    }

    public String getMerchantPhone() {
        return merchantPhone;
    }

    public String getOps() {
        return ops;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    /**
     * Three status values sit side by side (orderStatus, orderStatusNew and orderStatusNewValue),
     * and nothing in this class keeps them consistent with one another.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public int getOrderStatusNew() {
        return orderStatusNew;
    }

    public String getOrderStatusNewValue() {
        return orderStatusNewValue;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getProductName() {
        return productName;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDeliverymanName(String deliverymanName) {
        this.deliverymanName = deliverymanName;
    }

    public void setDeliverymanPhone(String deliverymanPhone) {
        this.deliverymanPhone = deliverymanPhone;
    }

    public void setDeliverymanProfilePhoto(String deliverymanProfilePhoto) {
        this.deliverymanProfilePhoto = deliverymanProfilePhoto;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setFixpointName(String fixpointName) {
        this.fixpointName = fixpointName;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public void setMerchantPhone(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    public void setOps(String ops) {
        this.ops = ops;
    }

    /**
     * The order id is an int, while orderSn carries the order number as a string; the two are set
     * independently.
     */
    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusNew(int orderStatusNew) {
        this.orderStatusNew = orderStatusNew;
    }

    public void setOrderStatusNewValue(String orderStatusNewValue) {
        this.orderStatusNewValue = orderStatusNewValue;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing starts directly with orderId, with no call to the parent's writeToParcel. The
        // constructor likewise starts reading at orderId, so both sides agree.
        dest.writeInt(this.orderId);
        dest.writeString(this.orderSn);
        dest.writeInt(this.orderType);
        dest.writeString(this.shopId);
        dest.writeString(this.shopName);
        dest.writeString(this.shopLogo);
        dest.writeString(this.totalPrice);
        dest.writeString(this.finalPrice);
        dest.writeString(this.productName);
        dest.writeString(this.itemCount);
        // createTime is the only long in the layout; reading it with any other width would
        // misalign every field after it.
        dest.writeLong(this.createTime);
        dest.writeString(this.deliveryType);
        dest.writeString(this.deliverymanName);
        dest.writeString(this.deliverymanPhone);
        dest.writeString(this.deliverymanProfilePhoto);
        dest.writeString(this.merchantPhone);
        dest.writeString(this.fixpointName);
        // orderStatus and orderStatusNew are both ints but are written apart, with country between
        // them; the constructor follows this same interleaving.
        dest.writeInt(this.orderStatus);
        dest.writeString(this.country);
        dest.writeInt(this.orderStatusNew);
        dest.writeString(this.ops);
        // Written last, so it is also the last value the constructor reads.
        dest.writeString(this.orderStatusNewValue);
    }

    /**
     * No-arg constructor for building instances through setters, for example when filling one from
     * response data.
     */
    public ComplainOrderBean() {
    }

    /**
     * Each read must match the write at the same position in writeToParcel. Null strings written
     * there come back as null, while ints and the long come back as stored.
     */
    protected ComplainOrderBean(Parcel in) {
        this.orderId = in.readInt();
        this.orderSn = in.readString();
        this.orderType = in.readInt();
        this.shopId = in.readString();
        this.shopName = in.readString();
        this.shopLogo = in.readString();
        this.totalPrice = in.readString();
        this.finalPrice = in.readString();
        this.productName = in.readString();
        this.itemCount = in.readString();
        this.createTime = in.readLong();
        this.deliveryType = in.readString();
        this.deliverymanName = in.readString();
        this.deliverymanPhone = in.readString();
        this.deliverymanProfilePhoto = in.readString();
        this.merchantPhone = in.readString();
        this.fixpointName = in.readString();
        this.orderStatus = in.readInt();
        this.country = in.readString();
        this.orderStatusNew = in.readInt();
        this.ops = in.readString();
        this.orderStatusNewValue = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the contents.
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel. newArray returns
     * an array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<ComplainOrderBean> CREATOR = new Parcelable.Creator<ComplainOrderBean>() {
        @Override
        public ComplainOrderBean createFromParcel(Parcel source) {
            return new ComplainOrderBean(source);
        }

        @Override
        public ComplainOrderBean[] newArray(int size) {
            return new ComplainOrderBean[size];
        }
    };
}
