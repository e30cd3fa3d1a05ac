/*
 * Collects what a checkout screen is given for one order: settlement amounts, cart goods, tip
 * choices, delivery and pickup dates and times, discounts, coupons, amount rows, delivery methods,
 * an address and an exchange topic. The object is a plain holder whose state is read and written
 * only through getters and setters, plus Parcelable support so it can travel in a Parcel. Nested
 * objects are parcelled by their own classes through writeParcelable, and list elements through
 * their own CREATOR fields. The BaseDataBean part is handled by the super calls, which run before
 * any field declared here in both directions.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ExchangeTopicBean;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.method.entity.DeliveryMethodBean;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.list.entity.CheckoutGoodsBean;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.tips.entity.TipsPercentBean;

import java.util.List;

public class CheckoutInfoBean extends BaseDataBean {

    /**
     * Parcelled as a nested CheckoutAmountBean via writeParcelable, so that class's own
     * writeToParcel and CREATOR define its layout inside this parcel.
     */
    private CheckoutAmountBean settleInfo;

    private List<CheckoutGoodsBean> shopCartGoodsInfo;
    private List<TipsPercentBean> tipsList;
    private String deliveryTime;
    private String deliveryDate;
    private int totalCount;

    private List<String> goodsNameList;
    private List<OrderDiscountBean> discountList;

    private CheckoutCouponBean redPacketInfo;
    private CheckoutCouponBean couponsInfo;

    private double discountPrice;
    private List<OrderAmountFieldBean> orderFieldColumnList;
    private boolean includingTax;
    private TakesPortalBean portal;
    /**
     * Kept as an int and parcelled with writeInt/readInt, so any int value survives a round trip,
     * not only 0 and 1.
     */
    private int isSupportSelf;
    private String takesDate;
    private String takesTime;
    /**
     * Binds the JSON key isPreOrder to this field, whose getter isPreOrder implies the bean
     * property name preOrder.
     */
    @JSONField(name = "isPreOrder")
    private boolean preOrder;

    private String preSellDeliveryDate;

    private String jitDeliveryDate;

    private int preOrderType;

    private List<DeliveryMethodBean> deliverableActionInfoList;

    private String orderBottomText;

    private DeliveryAddress hpfAddress;

    /**
     * Also an int flag rather than a boolean; writeInt/readInt carry it unchanged.
     */
    private int isPreSaleOrder;
    private String preSaleSendDate;

    private ExchangeTopicBean exchangeTopicDTO;

    /**
     * Default constructor leaves lists and objects null, numbers 0 and booleans false. Callers of
     * the getters must allow for null lists when the data did not include them.
     */
    public CheckoutInfoBean() {
    }

    public CheckoutAmountBean getSettleInfo() {
        return settleInfo;
    }

    public void setSettleInfo(CheckoutAmountBean settleInfo) {
        this.settleInfo = settleInfo;
    }


    public List<CheckoutGoodsBean> getShopCartGoodsInfo() {
        return shopCartGoodsInfo;
    }

    public void setShopCartGoodsInfo(List<CheckoutGoodsBean> shopCartGoodsInfo) {
        this.shopCartGoodsInfo = shopCartGoodsInfo;
    }

    public List<TipsPercentBean> getTipsList() {
        return tipsList;
    }

    public void setTipsList(List<TipsPercentBean> tipsList) {
        this.tipsList = tipsList;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<String> getGoodsNameList() {
        return goodsNameList;
    }

    public void setGoodsNameList(List<String> goodsNameList) {
        this.goodsNameList = goodsNameList;
    }

    public CheckoutCouponBean getRedPacketInfo() {
        return redPacketInfo;
    }

    public void setRedPacketInfo(CheckoutCouponBean redPacketInfo) {
        this.redPacketInfo = redPacketInfo;
    }

    public CheckoutCouponBean getCouponsInfo() {
        return couponsInfo;
    }

    public void setCouponsInfo(CheckoutCouponBean couponsInfo) {
        this.couponsInfo = couponsInfo;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public List<OrderAmountFieldBean> getOrderFieldColumnList() {
        return orderFieldColumnList;
    }

    public void setOrderFieldColumnList(List<OrderAmountFieldBean> orderFieldColumnList) {
        this.orderFieldColumnList = orderFieldColumnList;
    }

    public boolean isIncludingTax() {
        return includingTax;
    }

    public void setIncludingTax(boolean includingTax) {
        this.includingTax = includingTax;
    }

    public TakesPortalBean getPortal() {
        return portal;
    }

    public void setPortal(TakesPortalBean portal) {
        this.portal = portal;
    }

    public List<OrderDiscountBean> getDiscountList() {
        return discountList;
    }

    public void setDiscountList(List<OrderDiscountBean> discountList) {
        this.discountList = discountList;
    }

    public int getIsSupportSelf() {
        return isSupportSelf;
    }

    public void setIsSupportSelf(int isSupportSelf) {
        this.isSupportSelf = isSupportSelf;
    }

    public String getTakesDate() {
        return takesDate;
    }

    public void setTakesDate(String takesDate) {
        this.takesDate = takesDate;
    }

    public String getTakesTime() {
        return takesTime;
    }

    public void setTakesTime(String takesTime) {
        this.takesTime = takesTime;
    }

    public boolean isPreOrder() {
        return preOrder;
    }

    public void setPreOrder(boolean preOrder) {
        this.preOrder = preOrder;
    }

    public String getPreSellDeliveryDate() {
        return preSellDeliveryDate;
    }

    public void setPreSellDeliveryDate(String preSellDeliveryDate) {
        this.preSellDeliveryDate = preSellDeliveryDate;
    }

    public String getJitDeliveryDate() {
        return jitDeliveryDate;
    }

    public void setJitDeliveryDate(String jitDeliveryDate) {
        this.jitDeliveryDate = jitDeliveryDate;
    }

    public int getPreOrderType() {
        return preOrderType;
    }

    public void setPreOrderType(int preOrderType) {
        this.preOrderType = preOrderType;
    }

    public List<DeliveryMethodBean> getDeliverableActionInfoList() {
        return deliverableActionInfoList;
    }

    public void setDeliverableActionInfoList(List<DeliveryMethodBean> deliverableActionInfoList) {
        this.deliverableActionInfoList = deliverableActionInfoList;
    }

    public String getOrderBottomText() {
        return orderBottomText;
    }

    public void setOrderBottomText(String orderBottomText) {
        this.orderBottomText = orderBottomText;
    }

    public DeliveryAddress getHpfAddress() {
        return hpfAddress;
    }

    public void setHpfAddress(DeliveryAddress hpfAddress) {
        this.hpfAddress = hpfAddress;
    }


    public int getIsPreSaleOrder() {
        return isPreSaleOrder;
    }

    public void setIsPreSaleOrder(int isPreSaleOrder) {
        this.isPreSaleOrder = isPreSaleOrder;
    }

    public String getPreSaleSendDate() {
        return preSaleSendDate;
    }

    public void setPreSaleSendDate(String preSaleSendDate) {
        this.preSaleSendDate = preSaleSendDate;
    }

    public ExchangeTopicBean getExchangeTopicDTO() {
        return exchangeTopicDTO;
    }

    public void setExchangeTopicDTO(ExchangeTopicBean exchangeTopicDTO) {
        this.exchangeTopicDTO = exchangeTopicDTO;
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no file descriptors in the parcelled content.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must come first, because the constructor's super(in) reads the base part before anything
        // declared here.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.settleInfo, flags);
        // Each element is written by its own writeToParcel without a class name, so the reader
        // must name the element type through its CREATOR.
        dest.writeTypedList(this.shopCartGoodsInfo);
        dest.writeTypedList(this.tipsList);
        dest.writeString(this.deliveryTime);
        dest.writeString(this.deliveryDate);
        dest.writeInt(this.totalCount);
        // String lists use writeStringList/createStringArrayList rather than the typed-list pair,
        // because strings are not Parcelable.
        dest.writeStringList(this.goodsNameList);
        dest.writeTypedList(this.discountList);
        dest.writeParcelable(this.redPacketInfo, flags);
        dest.writeParcelable(this.couponsInfo, flags);
        dest.writeDouble(this.discountPrice);
        dest.writeTypedList(this.orderFieldColumnList);
        // Booleans are stored as one byte, 1 for true and 0 for false; the constructor reads any
        // nonzero byte as true.
        dest.writeByte(this.includingTax ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.portal, flags);
        dest.writeInt(this.isSupportSelf);
        dest.writeString(this.takesDate);
        dest.writeString(this.takesTime);
        dest.writeByte(this.preOrder ? (byte) 1 : (byte) 0);
        dest.writeString(this.preSellDeliveryDate);
        dest.writeString(this.jitDeliveryDate);
        dest.writeInt(this.preOrderType);
        dest.writeTypedList(this.deliverableActionInfoList);
        dest.writeString(this.orderBottomText);
        dest.writeParcelable(this.hpfAddress, flags);
        dest.writeInt(this.isPreSaleOrder);
        dest.writeString(this.preSaleSendDate);
        // Last value written; a new field must be appended at the same position in both this
        // method and the constructor.
        dest.writeParcelable(this.exchangeTopicDTO, flags);
    }

    /**
     * Restores fields in exactly the order writeToParcel wrote them. Reading even one value out of
     * place shifts all later reads; for example, reading totalCount before deliveryDate would
     * interpret string data as an int.
     */
    protected CheckoutInfoBean(Parcel in) {
        super(in);
        // readParcelable needs a class loader that can see the nested class, so the target class's
        // own loader is passed.
        this.settleInfo = in.readParcelable(CheckoutAmountBean.class.getClassLoader());
        // Uses the element CREATOR because writeTypedList stored no class names.
        this.shopCartGoodsInfo = in.createTypedArrayList(CheckoutGoodsBean.CREATOR);
        this.tipsList = in.createTypedArrayList(TipsPercentBean.CREATOR);
        this.deliveryTime = in.readString();
        this.deliveryDate = in.readString();
        this.totalCount = in.readInt();
        this.goodsNameList = in.createStringArrayList();
        this.discountList = in.createTypedArrayList(OrderDiscountBean.CREATOR);
        this.redPacketInfo = in.readParcelable(CheckoutCouponBean.class.getClassLoader());
        this.couponsInfo = in.readParcelable(CheckoutCouponBean.class.getClassLoader());
        this.discountPrice = in.readDouble();
        this.orderFieldColumnList = in.createTypedArrayList(OrderAmountFieldBean.CREATOR);
        // Worked example: includingTax true was written as byte 1, and 1 != 0 gives true back.
        this.includingTax = in.readByte() != 0;
        this.portal = in.readParcelable(TakesPortalBean.class.getClassLoader());
        this.isSupportSelf = in.readInt();
        this.takesDate = in.readString();
        this.takesTime = in.readString();
        this.preOrder = in.readByte() != 0;
        this.preSellDeliveryDate = in.readString();
        this.jitDeliveryDate = in.readString();
        this.preOrderType = in.readInt();
        this.deliverableActionInfoList = in.createTypedArrayList(DeliveryMethodBean.CREATOR);
        this.orderBottomText = in.readString();
        this.hpfAddress = in.readParcelable(DeliveryAddress.class.getClassLoader());
        this.isPreSaleOrder = in.readInt();
        this.preSaleSendDate = in.readString();
        this.exchangeTopicDTO = in.readParcelable(ExchangeTopicBean.class.getClassLoader());
    }

    /**
     * Entry point used by Parcel readers, such as readParcelable in an enclosing object, to
     * rebuild an instance through the protected constructor.
     */
    public static final Parcelable.Creator<CheckoutInfoBean> CREATOR = new Parcelable.Creator<CheckoutInfoBean>() {
        @Override
        public CheckoutInfoBean createFromParcel(Parcel source) {
            return new CheckoutInfoBean(source);
        }

        @Override
        public CheckoutInfoBean[] newArray(int size) {
            return new CheckoutInfoBean[size];
        }
    };
}
