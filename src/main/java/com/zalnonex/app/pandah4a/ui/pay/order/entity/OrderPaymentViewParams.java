/*
 * Holds the parameters a payment screen is opened with, as a Parcelable so the object can pass
 * between Android components. A caller builds it from an order number and a source type, then
 * fills the other fields through setters. Android flattens it with writeToParcel and rebuilds it
 * through CREATOR, which calls the Parcel constructor. Both sides rely on one shared field order.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PaymentAccountBean;

/**
 * <p>
 * 支付请求参数
 * </p>
 */
public class OrderPaymentViewParams extends BaseViewParams {


    /**
     * Fourteen distinct int codes, 0 through 13, each named for an entry route; no field of this
     * class stores them, and a new code needs a number not already taken so comparisons stay
     * unambiguous.
     */
    public static final int JUMP_IN_TYPE_NORMAL = 0;
    public static final int JUMP_IN_TYPE_NEED_GO_HOME = 1;
    public static final int JUMP_IN_TYPE_ORDER_DETAILS = 2;
    public static final int JUMP_IN_TYPE_CREATE_VIRTUAL_ORDER = 3;
    public static final int JUMP_IN_TYPE_POINT_ORDER_DETAILS = 4;
    public static final int JUMP_IN_TYPE_VOUCHER_ORDER_LIST = 5;
    public static final int JUMP_IN_TYPE_VOUCHER_ORDER_DETAIL = 6;
    public static final int JUMP_IN_TYPE_VOUCHER_DETAIL = 7;
    public static final int JUMP_IN_TYPE_VOUCHER_ORDER_CHECKOUT = 8;
    public static final int JUMP_IN_TYPE_ORDER_LIST = 9;
    public static final int JUMP_IN_TYPE_VOUCHER_ORDER_CHECKOUT_GROUP_BUY = 10;
    public static final int JUMP_IN_TYPE_GROUP_PAY_IN_STORE_CHECKOUT = 11;
    public static final int JUMP_IN_TYPE_GROUP_PAY_IN_ORDER = 12;
    public static final int JUMP_IN_TYPE_EN_STORE_BUY_MEMBER = 13;


    /**
     * Android calls createFromParcel to rebuild an instance from the bytes writeToParcel produced,
     * and newArray to size typed arrays of this class.
     */
    public static final Parcelable.Creator<OrderPaymentViewParams> CREATOR = new Parcelable.Creator<OrderPaymentViewParams>() {
        @Override
        public OrderPaymentViewParams createFromParcel(Parcel source) {
            return new OrderPaymentViewParams(source);
        }

        @Override
        public OrderPaymentViewParams[] newArray(int size) {
            return new OrderPaymentViewParams[size];
        }
    };

    private String orderSn;

    private long orderPrice;

    private long orderTime;

    private long shopId;

    private int sourceType;

    private int paymentType;
    private String voucherOrderSn;

    private boolean isCreateOrder;

    private int payType;

    private int paymentChannel;

    /**
     * 支付信息
     */
    private PaymentAccountBean paymentAccount;

    /***
     * 不同的券
     */
    private int voucherType;


    /**
     * Only orderSn and sourceType are set here; every other field keeps its Java default (0, false
     * or null) until its setter runs.
     */
    public OrderPaymentViewParams(String orderSn, int sourceType) {
        this.orderSn = orderSn;
        this.sourceType = sourceType;
    }

    /**
     * Zero means the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public long getOrderPrice() {
        return orderPrice;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public int getPayType() {
        return payType;
    }

    public PaymentAccountBean getPaymentAccount() {
        return paymentAccount;
    }

    public int getPaymentChannel() {
        return paymentChannel;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public long getShopId() {
        return shopId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getVoucherOrderSn() {
        return voucherOrderSn;
    }

    public int getVoucherType() {
        return voucherType;
    }

    public boolean isCreateOrder() {
        return isCreateOrder;
    }
    public void setCreateOrder(boolean createOrder) {
        this.isCreateOrder = createOrder;
    }

    public void setOrderPrice(long orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPaymentAccount(PaymentAccountBean paymentAccount) {
        this.paymentAccount = paymentAccount;
    }

    public void setPaymentChannel(int paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setVoucherOrderSn(String voucherOrderSn) {
        this.voucherOrderSn = voucherOrderSn;
    }

    public void setVoucherType(int voucherType) {
        this.voucherType = voucherType;
    }

    /**
     * The superclass data goes first, then each field at a fixed position; moving or dropping one
     * write shifts every later value the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.shopId);
        dest.writeString(this.orderSn);
        dest.writeLong(this.orderPrice);
        dest.writeInt(this.sourceType);
        dest.writeLong(this.orderTime);
        dest.writeString(this.voucherOrderSn);
        dest.writeInt(this.paymentType);
        // Parcel here takes a single byte for the boolean: 1 for true, 0 for false.
        dest.writeByte(this.isCreateOrder ? (byte) 1 : (byte) 0);
        dest.writeInt(this.payType);
        dest.writeInt(this.paymentChannel);
        // writeParcelable also accepts a null paymentAccount, so the slot is written even when no
        // account is set.
        dest.writeParcelable(this.paymentAccount, flags);
        dest.writeInt(this.voucherType);
    }

    /**
     * Reads the fields in the same order as the writes after the superclass data in writeToParcel,
     * so a field added to one method needs the matching line at the same position in the other.
     */
    protected OrderPaymentViewParams(Parcel in) {
        this.shopId = in.readLong();
        this.orderSn = in.readString();
        this.orderPrice = in.readLong();
        this.sourceType = in.readInt();
        this.orderTime = in.readLong();
        this.voucherOrderSn = in.readString();
        this.paymentType = in.readInt();
        // Any nonzero byte counts as true, matching the 1 written for true.
        this.isCreateOrder = in.readByte() != 0;
        this.payType = in.readInt();
        this.paymentChannel = in.readInt();
        // The class loader of PaymentAccountBean is passed so Android can find that class while
        // rebuilding the nested object.
        this.paymentAccount = in.readParcelable(PaymentAccountBean.class.getClassLoader());
        this.voucherType = in.readInt();
    }
}
