/*
 * Holds a refund order's detail: the order and refund numbers, refunded products, amounts, status
 * codes with ready-made display texts and highlighted fragments, shop name and phone, and flags
 * such as whether the request can be revoked. Beyond getters and setters, the class only parcels
 * itself. writeToParcel writes the base class's data and then every field in declaration order.
 * The protected constructor, reached through CREATOR, calls super(in) first and reads the fields
 * in the same order. Adding, removing or reordering a field therefore means changing both lists
 * together.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.RefundProductBean;

import java.util.ArrayList;

/**
 * @description:订单详情实体
 */
public class RefundOrderDetailBean extends BaseDataBean {
    /**
     * 商家改单
     */
    public static int REFUND_TYPE_MERCHANT_CHANGE = 2;
    /**
     * 订单编号
     */
    private String orderSn;
    /**
     * 订单商品列表
     */
    private ArrayList<RefundProductBean> productList;
    /**
     * 退款金额
     */
    private int refundAmount;
    /**
     * 售后订单号
     */
    private String refundOrderSn;
    /**
     * 退款红包金额
     */
    private int refundRedPacketAmount;
    /**
     * 退款状态
     */
    private int refundStatus;
    /**
     * 退款类型
     * @see RefundOrderDetailBean#REFUND_TYPE_MERCHANT_CHANGE 商家改单
     */
    private int refundType;
    /**
     * 门店名称
     */
    private String shopName;
    /**
     * 门店电话
     */
    private String shopPhone;
    /**
     * 是否可撤销退款申请
     */
    private int canRevoke;
    /**
     * 退款协议链接
     */
    private String refundAgreementUrl;
    /**
     * 是否会退款到原支付渠道
     */
    private int changeToPayChannel;
    /**
     * 是否显示退款评论
     */
    private int showRefundEvaluate;
    /**
     * 退款状态文案
     */
    private String refundStatusStr;
    /**
     * 退款状态描述文案
     */
    private String refundStatusDesc;
    /**
     * 退款状态描述中高亮的文案
     */
    private String refundStatusDescLight;
    /**
     * 退款金额相关文案描述
     */
    private String refundAmountDesc;
    /**
     * 退款金额相关文案描述中高亮的文案
     */
    private String refundAmountDescLight;
    /**
     * 页面标题
     */
    private String refundTitle;
    /**
     * 撤销退款类型
     */
    private int refundOptType;

    public static int getRefundTypeMerchantChange() {
        return REFUND_TYPE_MERCHANT_CHANGE;
    }

    public static void setRefundTypeMerchantChange(int refundTypeMerchantChange) {
        REFUND_TYPE_MERCHANT_CHANGE = refundTypeMerchantChange;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public ArrayList<RefundProductBean> getProductList() {
        return productList;
    }

    public void setProductList(ArrayList<RefundProductBean> productList) {
        this.productList = productList;
    }

    /**
     * The amount is kept as the int the data carries; no unit conversion or formatting happens
     * here.
     */
    public int getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(int refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getRefundOrderSn() {
        return refundOrderSn;
    }

    public void setRefundOrderSn(String refundOrderSn) {
        this.refundOrderSn = refundOrderSn;
    }

    public int getRefundRedPacketAmount() {
        return refundRedPacketAmount;
    }

    public void setRefundRedPacketAmount(int refundRedPacketAmount) {
        this.refundRedPacketAmount = refundRedPacketAmount;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    /**
     * Compare against REFUND_TYPE_MERCHANT_CHANGE, initialised to 2, to detect a merchant order
     * change. No other type values are named in this class.
     */
    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    /**
     * canRevoke, changeToPayChannel and showRefundEvaluate are flags kept as plain ints rather
     * than booleans. Whatever number the data carries is kept and parcelled unchanged, and callers
     * must compare the values themselves.
     */
    public int getCanRevoke() {
        return canRevoke;
    }

    public void setCanRevoke(int canRevoke) {
        this.canRevoke = canRevoke;
    }

    public String getRefundAgreementUrl() {
        return refundAgreementUrl;
    }

    public void setRefundAgreementUrl(String refundAgreementUrl) {
        this.refundAgreementUrl = refundAgreementUrl;
    }

    public int getChangeToPayChannel() {
        return changeToPayChannel;
    }

    public void setChangeToPayChannel(int changeToPayChannel) {
        this.changeToPayChannel = changeToPayChannel;
    }

    public int getShowRefundEvaluate() {
        return showRefundEvaluate;
    }

    public void setShowRefundEvaluate(int showRefundEvaluate) {
        this.showRefundEvaluate = showRefundEvaluate;
    }

    public String getRefundStatusStr() {
        return refundStatusStr;
    }

    public void setRefundStatusStr(String refundStatusStr) {
        this.refundStatusStr = refundStatusStr;
    }

    public String getRefundStatusDesc() {
        return refundStatusDesc;
    }

    public void setRefundStatusDesc(String refundStatusDesc) {
        this.refundStatusDesc = refundStatusDesc;
    }

    /**
     * Returns the part of refundStatusDesc meant to be highlighted. This class never checks that
     * the fragment occurs in that text, so a caller styling it must handle a missing or null
     * fragment.
     */
    public String getRefundStatusDescLight() {
        return refundStatusDescLight;
    }

    public void setRefundStatusDescLight(String refundStatusDescLight) {
        this.refundStatusDescLight = refundStatusDescLight;
    }

    public String getRefundAmountDesc() {
        return refundAmountDesc;
    }

    public void setRefundAmountDesc(String refundAmountDesc) {
        this.refundAmountDesc = refundAmountDesc;
    }

    /**
     * Like the status pair, this fragment is held apart from refundAmountDesc, and finding and
     * styling it within the description is left to the caller.
     */
    public String getRefundAmountDescLight() {
        return refundAmountDescLight;
    }

    public void setRefundAmountDescLight(String refundAmountDescLight) {
        this.refundAmountDescLight = refundAmountDescLight;
    }

    public String getRefundTitle() {
        return refundTitle;
    }

    public void setRefundTitle(String refundTitle) {
        this.refundTitle = refundTitle;
    }

    public int getRefundOptType() {
        return refundOptType;
    }

    public void setRefundOptType(int refundOptType) {
        this.refundOptType = refundOptType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // super.writeToParcel must come first because the protected constructor calls super(in)
        // before reading these fields. Both sides then walk the same 20 fields, from orderSn as
        // the first string to refundOptType as the last int.
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSn);
        // The product list is written as a typed list: the size first, then each item through its
        // own writeToParcel without class names. A null list is written as size -1.
        dest.writeTypedList(this.productList);
        dest.writeInt(this.refundAmount);
        dest.writeString(this.refundOrderSn);
        dest.writeInt(this.refundRedPacketAmount);
        dest.writeInt(this.refundStatus);
        dest.writeInt(this.refundType);
        dest.writeString(this.shopName);
        dest.writeString(this.shopPhone);
        dest.writeInt(this.canRevoke);
        dest.writeString(this.refundAgreementUrl);
        dest.writeInt(this.changeToPayChannel);
        dest.writeInt(this.showRefundEvaluate);
        dest.writeString(this.refundStatusStr);
        dest.writeString(this.refundStatusDesc);
        dest.writeString(this.refundStatusDescLight);
        dest.writeString(this.refundAmountDesc);
        dest.writeString(this.refundAmountDescLight);
        dest.writeString(this.refundTitle);
        dest.writeInt(this.refundOptType);
    }

    /**
     * Leaves every string and the list null and every int 0 until the setters fill them.
     */
    public RefundOrderDetailBean() {
    }

    protected RefundOrderDetailBean(Parcel in) {
        // Reads must mirror writeToParcel exactly, because one missed or swapped read shifts every
        // later value. For example, reading refundAmount before productList would take the list
        // size as the amount.
        super(in);
        this.orderSn = in.readString();
        // Returns null if a null list was written, so getProductList may give null rather than an
        // empty list.
        this.productList = in.createTypedArrayList(RefundProductBean.CREATOR);
        this.refundAmount = in.readInt();
        this.refundOrderSn = in.readString();
        this.refundRedPacketAmount = in.readInt();
        this.refundStatus = in.readInt();
        this.refundType = in.readInt();
        this.shopName = in.readString();
        this.shopPhone = in.readString();
        this.canRevoke = in.readInt();
        this.refundAgreementUrl = in.readString();
        this.changeToPayChannel = in.readInt();
        this.showRefundEvaluate = in.readInt();
        this.refundStatusStr = in.readString();
        this.refundStatusDesc = in.readString();
        this.refundStatusDescLight = in.readString();
        this.refundAmountDesc = in.readString();
        this.refundAmountDescLight = in.readString();
        this.refundTitle = in.readString();
        this.refundOptType = in.readInt();
    }

    public static final Parcelable.Creator<RefundOrderDetailBean> CREATOR = new Parcelable.Creator<RefundOrderDetailBean>() {
        @Override
        public RefundOrderDetailBean createFromParcel(Parcel source) {return new RefundOrderDetailBean(source);}

        @Override
        public RefundOrderDetailBean[] newArray(int size) {return new RefundOrderDetailBean[size];}
    };
}
