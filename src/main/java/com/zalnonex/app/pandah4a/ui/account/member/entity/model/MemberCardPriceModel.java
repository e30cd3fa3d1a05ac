/*
 * Describes one purchasable price option for a membership card: the shown, original and renewal
 * prices, a first-pay flag, a countdown, the option's selected state in the list, and the chosen
 * payment details. It travels between components as a Parcelable and is also the element type
 * MemberCardPeriodModel rebuilds for its price list. writeToParcel and the Parcel constructor must
 * handle all thirteen fields in the same order with matching read and write types, or every later
 * field is read from the wrong bytes. The two payment objects travel as nested Parcelables, so
 * their own parcel layouts are part of this one.
 */
package com.zalnonex.app.pandah4a.ui.account.member.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;

public class MemberCardPriceModel extends BaseParcelableModel {

    // 开通类型
    private int openCardType;
    // 会员卡类型
    private int cardType;
    // 会员价格
    private double memberShowPrice;
    // 续费价
    private double renewPrice;
    // 每月价格
    private int perMonthPrice;
    // 原价
    private double memberOrgPrice;
    // 是否是首次支付
    private int isFirstPay;
    // 购买价格倒计时
    private long buyPriceCountDown;
    // 卡名称
    private String memberName;
    // 是否选中
    private boolean selected;
    // 是否显示下单返现(默认不显示)
    private boolean showOneOrderPayback;
    // 已选支付方式
    private PayItemBean selectedPaymentItem;
    // 支付信息
    private OrderPaymentBean orderPaymentBean;

    /**
     * Leaves every field at its default: zero prices and flags, false booleans and null name and
     * payment objects until the setters run.
     */
    public MemberCardPriceModel() {
    }

    public long getBuyPriceCountDown() {
        return buyPriceCountDown;
    }

    public int getCardType() {
        return cardType;
    }

    public int getIsFirstPay() {
        return isFirstPay;
    }

    public String getMemberName() {
        return memberName;
    }

    public double getMemberOrgPrice() {
        return memberOrgPrice;
    }

    public double getMemberShowPrice() {
        return memberShowPrice;
    }

    public int getOpenCardType() {
        return openCardType;
    }

    public OrderPaymentBean getOrderPaymentBean() {
        return orderPaymentBean;
    }

    public int getPerMonthPrice() {
        return perMonthPrice;
    }

    public double getRenewPrice() {
        return renewPrice;
    }

    public PayItemBean getSelectedPaymentItem() {
        return selectedPaymentItem;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isShowOneOrderPayback() {
        return showOneOrderPayback;
    }

    public void setBuyPriceCountDown(long buyPriceCountDown) {
        this.buyPriceCountDown = buyPriceCountDown;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }


    public void setIsFirstPay(int isFirstPay) {
        this.isFirstPay = isFirstPay;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberOrgPrice(double memberOrgPrice) {
        this.memberOrgPrice = memberOrgPrice;
    }

    public void setMemberShowPrice(double memberShowPrice) {
        this.memberShowPrice = memberShowPrice;
    }

    public void setOpenCardType(int openCardType) {
        this.openCardType = openCardType;
    }

    public void setOrderPaymentBean(OrderPaymentBean orderPaymentBean) {
        this.orderPaymentBean = orderPaymentBean;
    }

    public void setPerMonthPrice(int perMonthPrice) {
        this.perMonthPrice = perMonthPrice;
    }

    public void setRenewPrice(double renewPrice) {
        this.renewPrice = renewPrice;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSelectedPaymentItem(PayItemBean selectedPaymentItem) {
        this.selectedPaymentItem = selectedPaymentItem;
    }

    public void setShowOneOrderPayback(boolean showOneOrderPayback) {
        this.showOneOrderPayback = showOneOrderPayback;
    }


    /**
     * The order here is the contract with the Parcel constructor below: eight numeric fields, the
     * name, two boolean bytes, then the two nested payment objects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.openCardType);
        dest.writeInt(this.cardType);
        dest.writeDouble(this.memberShowPrice);
        dest.writeDouble(this.renewPrice);
        // perMonthPrice is an int while the other prices are doubles, so it is written with
        // writeInt and must be read back with readInt.
        dest.writeInt(this.perMonthPrice);
        dest.writeDouble(this.memberOrgPrice);
        dest.writeInt(this.isFirstPay);
        dest.writeLong(this.buyPriceCountDown);
        dest.writeString(this.memberName);
        // Each boolean takes one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showOneOrderPayback ? (byte) 1 : (byte) 0);
        // writeParcelable stores the object's class name before its data, or a null marker, so a
        // null payment item or payment bean survives the round trip as null.
        dest.writeParcelable(this.selectedPaymentItem, flags);
        dest.writeParcelable(this.orderPaymentBean, flags);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote; for example, swapping the renewPrice
     * and perMonthPrice reads would mix a double's bytes with an int's.
     */
    protected MemberCardPriceModel(Parcel in) {
        this.openCardType = in.readInt();
        this.cardType = in.readInt();
        this.memberShowPrice = in.readDouble();
        this.renewPrice = in.readDouble();
        this.perMonthPrice = in.readInt();
        this.memberOrgPrice = in.readDouble();
        this.isFirstPay = in.readInt();
        this.buyPriceCountDown = in.readLong();
        this.memberName = in.readString();
        this.selected = in.readByte() != 0;
        this.showOneOrderPayback = in.readByte() != 0;
        // The class loader is used to resolve the class name that writeParcelable stored; a null
        // written earlier comes back as null.
        this.selectedPaymentItem = in.readParcelable(PayItemBean.class.getClassLoader());
        this.orderPaymentBean = in.readParcelable(OrderPaymentBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by the name CREATOR; MemberCardPeriodModel also
     * passes it to createTypedArrayList.
     */
    public static final Parcelable.Creator<MemberCardPriceModel> CREATOR = new Parcelable.Creator<MemberCardPriceModel>() {
        @Override
        public MemberCardPriceModel createFromParcel(Parcel source) {
            return new MemberCardPriceModel(source);
        }

        @Override
        public MemberCardPriceModel[] newArray(int size) {
            return new MemberCardPriceModel[size];
        }
    };
}
