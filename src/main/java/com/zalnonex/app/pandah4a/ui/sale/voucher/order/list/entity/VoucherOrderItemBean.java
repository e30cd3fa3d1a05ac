/*
 * Holds one row of a voucher order list: voucher and shop names, a status code with its label,
 * counts, two order numbers, images, int and string prices, and a list of VoucherEntityBean
 * entries. Besides plain getters and setters, it implements Parcelable on top of BaseDataBean.
 * writeToParcel emits the superclass state and then every field in a fixed sequence, and the
 * Parcel constructor reads them back in that same sequence. Any field that is added, removed or
 * moved must change in both methods together, or every later value lands in the wrong field.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherEntityBean;

import java.util.List;

/**
 * Nothing here checks or maps codes: orderStatus, voucherType and orderType are stored exactly as
 * set. orderStatusName carries the display label next to the numeric status.
 */
public class VoucherOrderItemBean extends BaseDataBean {

    /**
     * voucherName : 酒店优惠券
     */

    private String voucherName;
    /**
     * orderStatus : 订单状态：1-待支付，2-订单已关闭，3-已支付，4-订单已完成
     */

    private int orderStatus;
    /**
     * orderStatusName : 待支付
     */

    private String orderStatusName;

    /**
     * Shop identifier held as a 64-bit value, so it is parcelled with writeLong and readLong
     * rather than the int calls used for the codes and counts.
     */
    private long shopId;
    /**
     * shopImageUrl : 店铺图片
     */

    private String shopImageUrl;
    /**
     * voucherShopName : 酒店名称
     */

    private String voucherShopName;
    /**
     * voucherType : 券类型：1-消费券，2-代金券
     */

    private int voucherType;
    /**
     * voucherNum : 数量
     */

    private int voucherNum;
    /**
     * orderSn : 实体订单号
     */

    private String orderSn;

    /**
     * Voucher order number, kept apart from orderSn above it. Both are strings, so a swap between
     * them in the parcel code would pass unnoticed.
     */
    private String voucherOrderSn;
    /**
     * goodsImage : 商品图片
     */

    private String goodsImage;
    /**
     * orderType : 订单类型：1-redeem-兑换，2-order-购买
     */

    private int orderType;

    /**
     * Per-voucher count, parcelled as an int directly after orderType.
     */
    private int perVoucherNum;

    /**
     * Per-voucher price held as an int, while salePrice, originalPrice and the coupon package
     * prices below are strings. Code comparing or adding them must convert one side first.
     */
    private int perVoucherPrice;
    /**
     * salePrice : 售价
     */

    private String salePrice;
    /**
     * originalPrice : 原价
     */

    private String originalPrice;
    /**
     * couponPackageOriginalPrice : 券包原价
     */

    private String couponPackageOriginalPrice;
    /**
     * couponPackagePrice : 券包售价
     */

    private String couponPackagePrice;

    /**
     * May be null. writeTypedList writes a null marker for a null list, and createTypedArrayList
     * then returns null, so callers of getEntityList must handle both null and empty.
     */
    private List<VoucherEntityBean> entityList;

    /**
     * Written and read last, after the entity list's elements.
     */
    private String voucherSnUrl;

    public String getVoucherName() {
        return voucherName;
    }

    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getShopImageUrl() {
        return shopImageUrl;
    }

    public void setShopImageUrl(String shopImageUrl) {
        this.shopImageUrl = shopImageUrl;
    }

    public String getVoucherShopName() {
        return voucherShopName;
    }

    public void setVoucherShopName(String voucherShopName) {
        this.voucherShopName = voucherShopName;
    }

    public int getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(int voucherType) {
        this.voucherType = voucherType;
    }

    public int getVoucherNum() {
        return voucherNum;
    }

    public void setVoucherNum(int voucherNum) {
        this.voucherNum = voucherNum;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getVoucherOrderSn() {
        return voucherOrderSn;
    }

    public void setVoucherOrderSn(String voucherOrderSn) {
        this.voucherOrderSn = voucherOrderSn;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getPerVoucherNum() {
        return perVoucherNum;
    }

    public void setPerVoucherNum(int perVoucherNum) {
        this.perVoucherNum = perVoucherNum;
    }

    public int getPerVoucherPrice() {
        return perVoucherPrice;
    }

    public void setPerVoucherPrice(int perVoucherPrice) {
        this.perVoucherPrice = perVoucherPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getCouponPackageOriginalPrice() {
        return couponPackageOriginalPrice;
    }

    public void setCouponPackageOriginalPrice(String couponPackageOriginalPrice) {
        this.couponPackageOriginalPrice = couponPackageOriginalPrice;
    }

    public String getCouponPackagePrice() {
        return couponPackagePrice;
    }

    public void setCouponPackagePrice(String couponPackagePrice) {
        this.couponPackagePrice = couponPackagePrice;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made by a caller show up in this bean
     * and in anything parcelled from it later.
     */
    public List<VoucherEntityBean> getEntityList() {
        return entityList;
    }

    /**
     * Keeps the caller's list reference as is.
     */
    public void setEntityList(List<VoucherEntityBean> entityList) {
        this.entityList = entityList;
    }

    public String getVoucherSnUrl() {
        return voucherSnUrl;
    }

    public void setVoucherSnUrl(String voucherSnUrl) {
        this.voucherSnUrl = voucherSnUrl;
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must come before this class's fields, matching the super(in) call that opens the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.voucherName);
        dest.writeInt(this.orderStatus);
        dest.writeString(this.orderStatusName);
        dest.writeLong(this.shopId);
        dest.writeString(this.shopImageUrl);
        dest.writeString(this.voucherShopName);
        dest.writeInt(this.voucherType);
        dest.writeInt(this.voucherNum);
        dest.writeString(this.orderSn);
        dest.writeString(this.voucherOrderSn);
        dest.writeString(this.goodsImage);
        dest.writeInt(this.orderType);
        dest.writeInt(this.perVoucherNum);
        dest.writeInt(this.perVoucherPrice);
        dest.writeString(this.salePrice);
        dest.writeString(this.originalPrice);
        dest.writeString(this.couponPackageOriginalPrice);
        dest.writeString(this.couponPackagePrice);
        // Writes the list size followed by each VoucherEntityBean through its own writeToParcel.
        dest.writeTypedList(this.entityList);
        dest.writeString(this.voucherSnUrl);
    }

    /**
     * Leaves every field at its default: strings and the list null, numbers zero.
     */
    public VoucherOrderItemBean() {
    }

    /**
     * Reads must follow the writeToParcel order exactly. For example, swapping the orderSn and
     * voucherOrderSn reads would silently exchange the two order numbers, because both are
     * strings.
     */
    protected VoucherOrderItemBean(Parcel in) {
        super(in);
        this.voucherName = in.readString();
        this.orderStatus = in.readInt();
        this.orderStatusName = in.readString();
        this.shopId = in.readLong();
        this.shopImageUrl = in.readString();
        this.voucherShopName = in.readString();
        this.voucherType = in.readInt();
        this.voucherNum = in.readInt();
        this.orderSn = in.readString();
        this.voucherOrderSn = in.readString();
        this.goodsImage = in.readString();
        this.orderType = in.readInt();
        this.perVoucherNum = in.readInt();
        this.perVoucherPrice = in.readInt();
        this.salePrice = in.readString();
        this.originalPrice = in.readString();
        this.couponPackageOriginalPrice = in.readString();
        this.couponPackagePrice = in.readString();
        // Rebuilds each element with VoucherEntityBean.CREATOR, using the size written before
        // them.
        this.entityList = in.createTypedArrayList(VoucherEntityBean.CREATOR);
        this.voucherSnUrl = in.readString();
    }

    /**
     * Android uses this to recreate beans and arrays of them from a Parcel, going through the
     * protected constructor.
     */
    public static final Parcelable.Creator<VoucherOrderItemBean> CREATOR = new Parcelable.Creator<VoucherOrderItemBean>() {
        @Override
        public VoucherOrderItemBean createFromParcel(Parcel source) {
            return new VoucherOrderItemBean(source);
        }

        @Override
        public VoucherOrderItemBean[] newArray(int size) {
            return new VoucherOrderItemBean[size];
        }
    };
}
