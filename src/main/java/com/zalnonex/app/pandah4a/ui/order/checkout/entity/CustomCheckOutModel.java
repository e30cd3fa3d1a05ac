/*
 * Holds the state the checkout page keeps for itself: voucher order numbers, member city, pay
 * type, tableware count, remark, parent order type, tip choice, several on/off choices, member
 * event parameters, a timestamp for the substitute-item tip and the allergen value sent with the
 * order. The values are set through setters and parceled with the order, so they survive being
 * passed between Android components. writeToParcel and the Parcel constructor must list the
 * seventeen fields in the same order, which differs from the declaration order.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import java.util.HashMap;

/**
 * @STATEMENT 页面自定义的数据，自己用。
 */

public class CustomCheckOutModel extends BaseParcelableModel {

    /**
     * Declared first but written fifteenth, after showModifyAddressTimeTip; its place in the
     * parcel is fixed by writeToParcel, not by where it is declared.
     */
    private boolean showDistanceTip;
    /**
     * 外卖优惠券订单号
     */
    private String combineOrderVoucherSn;
    /**
     * 外卖优惠券订单号，默认选择
     */
    private String beforeCombineOrderVoucherSn;

    /**
     * 会员订单中用到的城市id。
     */
    private int memberCityId;

    /**
     * 结算或pay now
     * 结算1 payl2
     */
    private int payType;

    /**
     * 堂食餐具数量。
     */
    private int tableWareNum;

    /**
     * 选择的备注id
     */
    private String remarkValue;

    /**
     * 父订单类型
     */
    private String parentOrderType;

    /**
     * 自定义的小费值
     */
    private long tipRatePrice;

    /**
     * 标记用户点击，就算被重置，也要是0。
     * -1表示没有选择。
     */
    private int selectTipPosition;

    /**
     * pay Offer !=null:true ,  ==null:false
     */
    private boolean isPayOffer;

    /**
     * 在强制加价的时候，用户选择是否正常配送，true:加价配送 false:正常配送
     */
    private boolean isSelectedFastDelivery;

    /**
     * 是否选择了号码保护服务
     */
    private boolean isSelNumberProtection;

    /**
     * 新会员权益事件的参数。
     */
    private HashMap<String, Object> mapForMemberEvent;

    /**
     * 修改地址时检测是否显示替换品提示
     */
    private boolean showModifyAddressTimeTip;

    /**
     * 订单页面返回时成功请求HayaOrder时间，用于替换品提示
     */
    private long orderBeanReturnSuccessTime;

    /**
     * 过敏原(要传给下单接口的)
     */
    private String allergenValue;

    public String getAllergenValue() {
        return allergenValue;
    }

    public String getBeforeCombineOrderVoucherSn() {
        return beforeCombineOrderVoucherSn;
    }

    public String getCombineOrderVoucherSn() {
        return combineOrderVoucherSn;
    }

    /**
     * Returns the stored map itself, so changes made by the caller show up in this model and in
     * any later parcel.
     */
    public HashMap<String, Object> getMapForMemberEvent() {
        return mapForMemberEvent;
    }

    public int getMemberCityId() {
        return memberCityId;
    }

    public long getOrderBeanReturnSuccessTime() {
        return orderBeanReturnSuccessTime;
    }

    public String getParentOrderType() {
        return parentOrderType;
    }

    public int getPayType() {
        return payType;
    }

    public String getRemarkValue() {
        return remarkValue;
    }

    public int getSelectTipPosition() {
        return selectTipPosition;
    }

    public int getTableWareNum() {
        return tableWareNum;
    }

    public long getTipRatePrice() {
        return tipRatePrice;
    }

    public boolean isPayOffer() {
        return isPayOffer;
    }

    public boolean isSelNumberProtection() {
        return isSelNumberProtection;
    }

    public boolean isSelectedFastDelivery() {
        return isSelectedFastDelivery;
    }

    public boolean isShowDistanceTip() {
        return showDistanceTip;
    }

    public boolean isShowModifyAddressTimeTip() {
        return showModifyAddressTimeTip;
    }

    public void setAllergenValue(String allergenValue) {
        this.allergenValue = allergenValue;
    }

    public void setBeforeCombineOrderVoucherSn(String beforeCombineOrderVoucherSn) {
        this.beforeCombineOrderVoucherSn = beforeCombineOrderVoucherSn;
    }

    public void setCombineOrderVoucherSn(String combineOrderVoucherSn) {
        this.combineOrderVoucherSn = combineOrderVoucherSn;
    }

    public void setMapForMemberEvent(HashMap<String, Object> mapForMemberEvent) {
        this.mapForMemberEvent = mapForMemberEvent;
    }

    public void setMemberCityId(int memberCityId) {
        this.memberCityId = memberCityId;
    }

    public void setOrderBeanReturnSuccessTime(long orderBeanReturnSuccessTime) {
        this.orderBeanReturnSuccessTime = orderBeanReturnSuccessTime;
    }

    public void setParentOrderType(String parentOrderType) {
        this.parentOrderType = parentOrderType;
    }

    public void setPayOffer(boolean payOffer) {
        isPayOffer = payOffer;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setRemarkValue(String remarkValue) {
        this.remarkValue = remarkValue;
    }

    public void setSelNumberProtection(boolean selNumberProtection) {
        isSelNumberProtection = selNumberProtection;
    }

    public void setSelectTipPosition(int selectTipPosition) {
        this.selectTipPosition = selectTipPosition;
    }

    public void setSelectedFastDelivery(boolean selectedFastDelivery) {
        isSelectedFastDelivery = selectedFastDelivery;
    }

    public void setShowDistanceTip(boolean showDistanceTip) {
        this.showDistanceTip = showDistanceTip;
    }

    public void setShowModifyAddressTimeTip(boolean showModifyAddressTimeTip) {
        this.showModifyAddressTimeTip = showModifyAddressTimeTip;
    }

    public void setTableWareNum(int tableWareNum) {
        this.tableWareNum = tableWareNum;
    }

    public void setTipRatePrice(long tipRatePrice) {
        this.tipRatePrice = tipRatePrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No super.writeToParcel call is made and the Parcel constructor reads no parent fields,
        // so only the seventeen fields below are carried; adding a field needs a write here and a
        // read in the constructor at the same position.
        dest.writeString(this.combineOrderVoucherSn);
        dest.writeString(this.beforeCombineOrderVoucherSn);
        dest.writeInt(this.memberCityId);
        dest.writeInt(this.payType);
        dest.writeInt(this.tableWareNum);
        dest.writeString(this.remarkValue);
        dest.writeString(this.parentOrderType);
        // tipRatePrice is written with writeLong and read with readLong; changing the width on one
        // side only would shift every later field.
        dest.writeLong(this.tipRatePrice);
        dest.writeInt(this.selectTipPosition);
        // Each boolean travels as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isPayOffer ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelectedFastDelivery ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelNumberProtection ? (byte) 1 : (byte) 0);
        // writeMap writes each value through Parcel.writeValue, so every value in the map must be
        // a type Parcel can marshal, or writing throws a RuntimeException.
        dest.writeMap(this.mapForMemberEvent);
        dest.writeByte(this.showModifyAddressTimeTip ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showDistanceTip ? (byte) 1 : (byte) 0);
        dest.writeLong(this.orderBeanReturnSuccessTime);
        dest.writeString(this.allergenValue);
    }

    public CustomCheckOutModel() {
    }

    /**
     * Each read below takes the same position as its write in writeToParcel.
     */
    protected CustomCheckOutModel(Parcel in) {
        this.combineOrderVoucherSn = in.readString();
        this.beforeCombineOrderVoucherSn = in.readString();
        this.memberCityId = in.readInt();
        this.payType = in.readInt();
        this.tableWareNum = in.readInt();
        this.remarkValue = in.readString();
        this.parentOrderType = in.readString();
        this.tipRatePrice = in.readLong();
        // Written with writeInt, so a stored -1 comes back unchanged.
        this.selectTipPosition = in.readInt();
        this.isPayOffer = in.readByte() != 0;
        this.isSelectedFastDelivery = in.readByte() != 0;
        this.isSelNumberProtection = in.readByte() != 0;
        // A fresh map is made before readMap fills it; a null map is written as a count of -1,
        // which readMap treats as no entries, so a null map comes back as an empty HashMap.
        this.mapForMemberEvent = new HashMap<>();
        in.readMap(this.mapForMemberEvent, Object.class.getClassLoader());
        this.showModifyAddressTimeTip = in.readByte() != 0;
        this.showDistanceTip = in.readByte() != 0;
        this.orderBeanReturnSuccessTime = in.readLong();
        // The allergen value is the last field written and read; a null string round-trips as
        // null.
        this.allergenValue = in.readString();
    }

    /**
     * Used by the Android framework to rebuild the model from a Parcel; newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<CustomCheckOutModel> CREATOR = new Parcelable.Creator<CustomCheckOutModel>() {
        @Override
        public CustomCheckOutModel createFromParcel(Parcel source) {
            return new CustomCheckOutModel(source);
        }

        @Override
        public CustomCheckOutModel[] newArray(int size) {
            return new CustomCheckOutModel[size];
        }
    };
}
