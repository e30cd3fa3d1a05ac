/*
 * Holds the payment data for one order: price, the available pay items, balance and several nested
 * beans for the checkout screen. It passes through an Android Parcel, first the superclass data
 * and then every field at a fixed position. The Parcel constructor reads them back in the same
 * sequence, so any field change touches both methods at matching positions.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * <p>
 * 支付结构
 * </p>
 *
 */
public class OrderPaymentBean extends BaseDataBean {

    private String orderSn;

    /**
     * totalPrice is an int, while fixedPrice is kept as text exactly as it is stored, with no
     * conversion between the two.
     */
    private int totalPrice;

    private String fixedPrice;


    /**
     * Each entry is a PayItemBean; the list is parcelled as a typed list, so every element is
     * flattened through PayItemBean's own parcel code.
     */
    private List<PayItemBean> patternDTOList;

    private long orderTime;

    private String currencyCode;

    /**
     * balance is a single int, apart from the split amounts held in balanceDetail; this class does
     * not compute one from the other.
     */
    private int balance;

    private int passwordNotSet;

    private int paymentType;


    private CheckStandCombinedBean checkStandCombinedDTO;

    private int orderType;

    private PayDiscountResDTOBean discountResDTO;
    /**
     * 是否打开切换支付方式提示
     */
    private int changePayTypeToastOpen;

    private ExpressActionBean expressActionDTO;
    private PaymentMessageBean paymentMessageDTO;
    /**
     * Kept as a String here, unlike the int sourceType in OrderPaymentViewParams, so the two
     * cannot be assigned to each other without conversion.
     */
    private String sourceType;
    private OrderPaymentBalanceBean balanceDetail;
    private int orderPayType;
    private String cbaDiscount;

    /**
     * Every field starts at its Java default (0 or null) until set.
     */
    public OrderPaymentBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getBalance() {
        return balance;
    }

    public OrderPaymentBalanceBean getBalanceDetail() {
        return balanceDetail;
    }


    public String getCbaDiscount() {
        return cbaDiscount;
    }

    public int getChangePayTypeToastOpen() {
        return changePayTypeToastOpen;
    }

    public CheckStandCombinedBean getCheckStandCombinedDTO() {
        return checkStandCombinedDTO;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public PayDiscountResDTOBean getDiscountResDTO() {
        return discountResDTO;
    }

    public ExpressActionBean getExpressActionDTO() {
        return expressActionDTO;
    }

    public String getFixedPrice() {
        return fixedPrice;
    }

    public int getOrderPayType() {
        return orderPayType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getPasswordNotSet() {
        return passwordNotSet;
    }

    public List<PayItemBean> getPatternDTOList() {
        return patternDTOList;
    }

    public PaymentMessageBean getPaymentMessageDTO() {
        return paymentMessageDTO;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public String getSourceType() {
        return sourceType;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setBalanceDetail(OrderPaymentBalanceBean balanceDetail) {
        this.balanceDetail = balanceDetail;
    }

    public void setCbaDiscount(String cbaDiscount) {
        this.cbaDiscount = cbaDiscount;
    }

    public void setChangePayTypeToastOpen(int changePayTypeToastOpen) {
        this.changePayTypeToastOpen = changePayTypeToastOpen;
    }

    public void setCheckStandCombinedDTO(CheckStandCombinedBean checkStandCombinedDTO) {
        this.checkStandCombinedDTO = checkStandCombinedDTO;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDiscountResDTO(PayDiscountResDTOBean discountResDTO) {
        this.discountResDTO = discountResDTO;
    }

    public void setExpressActionDTO(ExpressActionBean expressActionDTO) {
        this.expressActionDTO = expressActionDTO;
    }

    public void setFixedPrice(String fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    public void setOrderPayType(int orderPayType) {
        this.orderPayType = orderPayType;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPasswordNotSet(int passwordNotSet) {
        this.passwordNotSet = passwordNotSet;
    }

    public void setPatternDTOList(List<PayItemBean> patternDTOList) {
        this.patternDTOList = patternDTOList;
    }

    public void setPaymentMessageDTO(PaymentMessageBean paymentMessageDTO) {
        this.paymentMessageDTO = paymentMessageDTO;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Twenty fields follow the superclass data; their order here defines the format the Parcel
     * constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSn);
        dest.writeInt(this.totalPrice);
        dest.writeString(this.fixedPrice);
        // writeTypedList writes a length and then each element, and a null list is written as a
        // length of -1.
        dest.writeTypedList(this.patternDTOList);
        dest.writeLong(this.orderTime);
        dest.writeString(this.currencyCode);
        dest.writeInt(this.balance);
        dest.writeInt(this.passwordNotSet);
        dest.writeInt(this.paymentType);
        // Each nested bean goes through writeParcelable, which also writes a marker for null so
        // the slot stays in place.
        dest.writeParcelable(this.checkStandCombinedDTO, flags);
        dest.writeInt(this.orderType);
        dest.writeParcelable(this.discountResDTO, flags);
        dest.writeInt(this.changePayTypeToastOpen);
        dest.writeParcelable(this.expressActionDTO, flags);
        dest.writeParcelable(this.paymentMessageDTO, flags);
        dest.writeString(this.sourceType);
        dest.writeParcelable(this.balanceDetail, flags);
        dest.writeInt(this.orderPayType);
        dest.writeString(this.cbaDiscount);
    }

    /**
     * super(in) consumes the superclass data first, then each field is read in the order
     * writeToParcel wrote it.
     */
    protected OrderPaymentBean(Parcel in) {
        super(in);
        this.orderSn = in.readString();
        this.totalPrice = in.readInt();
        this.fixedPrice = in.readString();
        // createTypedArrayList rebuilds every element through PayItemBean.CREATOR and returns null
        // when the stored length is -1, so a null list written out comes back as null.
        this.patternDTOList = in.createTypedArrayList(PayItemBean.CREATOR);
        this.orderTime = in.readLong();
        this.currencyCode = in.readString();
        this.balance = in.readInt();
        this.passwordNotSet = in.readInt();
        this.paymentType = in.readInt();
        // Each nested bean is read with its own class loader so Android can find that class while
        // rebuilding it.
        this.checkStandCombinedDTO = in.readParcelable(CheckStandCombinedBean.class.getClassLoader());
        this.orderType = in.readInt();
        this.discountResDTO = in.readParcelable(PayDiscountResDTOBean.class.getClassLoader());
        this.changePayTypeToastOpen = in.readInt();
        this.expressActionDTO = in.readParcelable(ExpressActionBean.class.getClassLoader());
        this.paymentMessageDTO = in.readParcelable(PaymentMessageBean.class.getClassLoader());
        this.sourceType = in.readString();
        this.balanceDetail = in.readParcelable(OrderPaymentBalanceBean.class.getClassLoader());
        this.orderPayType = in.readInt();
        this.cbaDiscount = in.readString();
    }

    /**
     * Rebuilds instances through the Parcel constructor and sizes arrays for typed reads of this
     * class.
     */
    public static final Parcelable.Creator<OrderPaymentBean> CREATOR = new Parcelable.Creator<OrderPaymentBean>() {
        @Override
        public OrderPaymentBean createFromParcel(Parcel source) {
            return new OrderPaymentBean(source);
        }

        @Override
        public OrderPaymentBean[] newArray(int size) {
            return new OrderPaymentBean[size];
        }
    };
}
