/*
 * Holds the details of one after-sales order from a data response. These include the ids and
 * serial numbers, time strings, status and type codes, amounts and fees kept as strings, the goods
 * being refunded and, for exchanges, the exchanged goods. The JSON mapping fills fields by name,
 * except one field that is renamed from "currency". The bean is parcelled after the BaseDataBean
 * part, with twenty-two values written and read in one fixed order. A field added to one side must
 * take the same position on the other.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class FreshRefundOrderDetailBean extends BaseDataBean {

    /**
     * Parcelled as a long; 0 when the response omits it.
     */
    private long specialOrderId;
    private String createTimeStr;
    private String refundCreateTimeStr;
    private String refundFinishTimeStr;
    /**
     * Numeric status code, 0 when absent; showStatusStr carries the display text separately.
     */
    private int specialOrderStatus;
    private String specialOrderGoodsCount;
    /**
     * Amounts and fees here are strings, so they are passed on exactly as received, and any sum or
     * comparison must parse them first.
     */
    private String totalRefundAmount;
    private List<FreshRefundOrderGoodsBean> specialOrderGoodsDetails;
    private String deliveryFee;
    private String tips;
    private String packPrice;
    private String differencePrice;
    private String orderSn;
    private String specialOrderSn;
    /**
     * fastjson reads the JSON key "currency" into this field and writes it back under that key;
     * the getter and setter keep the Java name.
     */
    @JSONField(name = "currency")
    private String refundOrderCurrency;
    private String showStatusStr;
    /**
     * 申请售后类型 1-仅退款 2-换货
     */
    private int specialOrderType;
    /**
     * 售后商品类型 1-仅换货 2-换货且退货
     */
    private int exchangeGoodsType;
    /**
     * 补偿金额
     */
    private String compensationAmount;
    /**
     * 换货商品信息
     */
    private List<ExchangeGoodsInfoBean> exchangeGoodsInfoList;

    /**
     * 小单费
     */
    private String smallOrderFee;
    /**
     * 平台服务费
     */
    private String platformFee;

    public long getSpecialOrderId() {
        return specialOrderId;
    }

    public void setSpecialOrderId(long specialOrderId) {
        this.specialOrderId = specialOrderId;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getRefundCreateTimeStr() {
        return refundCreateTimeStr;
    }

    public void setRefundCreateTimeStr(String refundCreateTimeStr) {
        this.refundCreateTimeStr = refundCreateTimeStr;
    }

    public String getRefundFinishTimeStr() {
        return refundFinishTimeStr;
    }

    public void setRefundFinishTimeStr(String refundFinishTimeStr) {
        this.refundFinishTimeStr = refundFinishTimeStr;
    }

    public int getSpecialOrderStatus() {
        return specialOrderStatus;
    }

    public void setSpecialOrderStatus(int specialOrderStatus) {
        this.specialOrderStatus = specialOrderStatus;
    }

    public String getSpecialOrderGoodsCount() {
        return specialOrderGoodsCount;
    }

    public void setSpecialOrderGoodsCount(String specialOrderGoodsCount) {
        this.specialOrderGoodsCount = specialOrderGoodsCount;
    }

    public String getTotalRefundAmount() {
        return totalRefundAmount;
    }

    public void setTotalRefundAmount(String totalRefundAmount) {
        this.totalRefundAmount = totalRefundAmount;
    }

    public List<FreshRefundOrderGoodsBean> getSpecialOrderGoodsDetails() {
        return specialOrderGoodsDetails;
    }

    public void setSpecialOrderGoodsDetails(List<FreshRefundOrderGoodsBean> specialOrderGoodsDetails) {
        this.specialOrderGoodsDetails = specialOrderGoodsDetails;
    }

    public String getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(String deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getPackPrice() {
        return packPrice;
    }

    public void setPackPrice(String packPrice) {
        this.packPrice = packPrice;
    }

    public String getDifferencePrice() {
        return differencePrice;
    }

    public void setDifferencePrice(String differencePrice) {
        this.differencePrice = differencePrice;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getSpecialOrderSn() {
        return specialOrderSn;
    }

    public void setSpecialOrderSn(String specialOrderSn) {
        this.specialOrderSn = specialOrderSn;
    }

    public String getRefundOrderCurrency() {
        // fastjson gives the key "currency" to the base bean's setCurrency (same name), which the
        // reply's envelope currency then fills, so that is where the refund's currency is.
        return refundOrderCurrency != null ? refundOrderCurrency : getCurrency();
    }

    public void setRefundOrderCurrency(String refundOrderCurrency) {
        this.refundOrderCurrency = refundOrderCurrency;
    }

    public String getShowStatusStr() {
        return showStatusStr;
    }

    public void setShowStatusStr(String showStatusStr) {
        this.showStatusStr = showStatusStr;
    }

    /**
     * Compare against SpecialOrderTypeConst, where 1 means refund only and 2 means exchange; 0
     * means the value was absent.
     */
    public int getSpecialOrderType() {
        return specialOrderType;
    }

    public void setSpecialOrderType(int specialOrderType) {
        this.specialOrderType = specialOrderType;
    }

    /**
     * Compare against ExchangeGoodsTypeConst, where 1 means exchange only and 2 means exchange
     * plus refund; 0 means the value was absent.
     */
    public int getExchangeGoodsType() {
        return exchangeGoodsType;
    }

    public void setExchangeGoodsType(int exchangeGoodsType) {
        this.exchangeGoodsType = exchangeGoodsType;
    }

    public String getCompensationAmount() {
        return compensationAmount;
    }

    public void setCompensationAmount(String compensationAmount) {
        this.compensationAmount = compensationAmount;
    }

    /**
     * Null when the response has no exchange goods, or after restoring a parcel that was written
     * with a null list.
     */
    public List<ExchangeGoodsInfoBean> getExchangeGoodsInfoList() {
        return exchangeGoodsInfoList;
    }

    public void setExchangeGoodsInfoList(List<ExchangeGoodsInfoBean> exchangeGoodsInfoList) {
        this.exchangeGoodsInfoList = exchangeGoodsInfoList;
    }

    public String getSmallOrderFee() {
        return smallOrderFee;
    }

    public void setSmallOrderFee(String smallOrderFee) {
        this.smallOrderFee = smallOrderFee;
    }

    public String getPlatformFee() {
        return platformFee;
    }

    public void setPlatformFee(String platformFee) {
        this.platformFee = platformFee;
    }

    /**
     * Leaves every reference null and every number 0 until setters or the JSON mapping fill them.
     */
    public FreshRefundOrderDetailBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first because the Parcel constructor calls super(in) before it
        // reads anything else.
        super.writeToParcel(dest, flags);
        // From here on, each write has a matching read at the same position in the Parcel
        // constructor; Parcel keeps no field names, so order alone tells the values apart.
        dest.writeLong(this.specialOrderId);
        dest.writeString(this.createTimeStr);
        dest.writeString(this.refundCreateTimeStr);
        dest.writeString(this.refundFinishTimeStr);
        dest.writeInt(this.specialOrderStatus);
        dest.writeString(this.specialOrderGoodsCount);
        dest.writeString(this.totalRefundAmount);
        // Writes the count and then each FreshRefundOrderGoodsBean through its own writeToParcel;
        // a null list is written as -1 and read back as null.
        dest.writeTypedList(this.specialOrderGoodsDetails);
        dest.writeString(this.deliveryFee);
        dest.writeString(this.tips);
        dest.writeString(this.packPrice);
        dest.writeString(this.differencePrice);
        dest.writeString(this.orderSn);
        dest.writeString(this.specialOrderSn);
        dest.writeString(this.refundOrderCurrency);
        dest.writeString(this.showStatusStr);
        // These two ints sit between strings and are read back with readInt; reading them with
        // readString instead would shift every later value.
        dest.writeInt(this.specialOrderType);
        dest.writeInt(this.exchangeGoodsType);
        dest.writeString(this.compensationAmount);
        // The second typed list; it is rebuilt with ExchangeGoodsInfoBean.CREATOR, which in turn
        // rebuilds each nested record list.
        dest.writeTypedList(this.exchangeGoodsInfoList);
        dest.writeString(this.smallOrderFee);
        dest.writeString(this.platformFee);
    }

    protected FreshRefundOrderDetailBean(Parcel in) {
        // Consumes the BaseDataBean part first, matching the start of writeToParcel.
        super(in);
        this.specialOrderId = in.readLong();
        this.createTimeStr = in.readString();
        this.refundCreateTimeStr = in.readString();
        this.refundFinishTimeStr = in.readString();
        this.specialOrderStatus = in.readInt();
        this.specialOrderGoodsCount = in.readString();
        this.totalRefundAmount = in.readString();
        // The element CREATOR must match the type that was written, or the list items would be
        // read with the wrong layout.
        this.specialOrderGoodsDetails = in.createTypedArrayList(FreshRefundOrderGoodsBean.CREATOR);
        this.deliveryFee = in.readString();
        this.tips = in.readString();
        this.packPrice = in.readString();
        this.differencePrice = in.readString();
        this.orderSn = in.readString();
        this.specialOrderSn = in.readString();
        this.refundOrderCurrency = in.readString();
        this.showStatusStr = in.readString();
        this.specialOrderType = in.readInt();
        this.exchangeGoodsType = in.readInt();
        this.compensationAmount = in.readString();
        this.exchangeGoodsInfoList = in.createTypedArrayList(ExchangeGoodsInfoBean.CREATOR);
        this.smallOrderFee = in.readString();
        // This last read matches the last write; new fields should be appended at the end of both
        // methods together.
        this.platformFee = in.readString();
    }

    /**
     * Parcel restore looks up this static field by the exact name CREATOR, so it has to stay
     * public, static and final under that name.
     */
    public static final Parcelable.Creator<FreshRefundOrderDetailBean> CREATOR = new Parcelable.Creator<FreshRefundOrderDetailBean>() {
        @Override
        public FreshRefundOrderDetailBean createFromParcel(Parcel source) {
            return new FreshRefundOrderDetailBean(source);
        }

        @Override
        public FreshRefundOrderDetailBean[] newArray(int size) {
            return new FreshRefundOrderDetailBean[size];
        }
    };
}
