/*
 * Holds the values passed to the order red list screen and carries them between Android components
 * as a Parcelable built on BaseViewParams. Callers fill it through the setters. writeToParcel
 * first lets BaseViewParams write its own data, then writes this class's fields in one fixed
 * sequence. The protected Parcel constructor, used by CREATOR, and readFromParcel both read those
 * fields back in that same sequence. Any added or moved field must therefore change in
 * writeToParcel, readFromParcel and the constructor at the same position.
 */
package com.zalnonex.app.pandah4a.ui.order.red.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.MemberBuyDetailOrderShowResBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderPayWayRequestParams;

import java.util.HashMap;
import java.util.List;

public class OrderRedListViewParams extends BaseViewParams{

    private double deliveryFee;
    private long shopId;
    /**
     * A primitive int here, unlike the nullable Integer in OrderRedListRequestParams, so a missing
     * delivery type can only be carried as a number, with a default of 0.
     */
    private int deliveryType;
    private long orderTotalPrice;
    /**
     * Kept separately from deliveryFee; each of the two doubles has its own slot in the Parcel.
     */
    private double delivery;
    private long addressId;
    /**
     * Nullable; writeParcelable writes a null marker, and readParcelable then returns null.
     */
    private RedItemBean redPacket;
    private MemberBuyDetailOrderShowResBean memberBuyDetail;
    private String currency;
    private double redPacketDiscountBase;
    private int mutexType;
    private int productDiscount;
    private int exclusiveDiscount;
    private List<OrderRedListProductPriceModel> productPriceList;
    /**
     * Parcelled as a single byte because Parcel has no boolean method here; see writeToParcel and
     * readFromParcel.
     */
    private boolean isBuyMember;
    private int orderReqType;
    private String addConnTel;
    /**
     * Written with writeSerializable, so every key and value must be Serializable when the object
     * is parcelled, or Parcel throws a RuntimeException; after unparcelling, the map and its
     * values are new deserialized copies.
     */
    private HashMap<String, Object> mapForMemberEvent;
    private long orderBeanReturnSuccessTime;
    private int newBrand;
    private CreateOrderPayWayRequestParams payWayDto;
    private int isCurrentUserMember;

    public OrderRedListViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(double deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public long getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public void setOrderTotalPrice(long orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public double getDelivery() {
        return delivery;
    }

    public void setDelivery(double delivery) {
        this.delivery = delivery;
    }

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public RedItemBean getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(RedItemBean redPacket) {
        this.redPacket = redPacket;
    }

    public MemberBuyDetailOrderShowResBean getMemberBuyDetail() {
        return memberBuyDetail;
    }

    public void setMemberBuyDetail(MemberBuyDetailOrderShowResBean memberBuyDetail) {
        this.memberBuyDetail = memberBuyDetail;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }


    public double getRedPacketDiscountBase() {
        return redPacketDiscountBase;
    }

    public void setRedPacketDiscountBase(double redPacketDiscountBase) {
        this.redPacketDiscountBase = redPacketDiscountBase;
    }

    public int getMutexType() {
        return mutexType;
    }

    public void setMutexType(int mutexType) {
        this.mutexType = mutexType;
    }

    public int getProductDiscount() {
        return productDiscount;
    }

    public void setProductDiscount(int productDiscount) {
        this.productDiscount = productDiscount;
    }

    public int getExclusiveDiscount() {
        return exclusiveDiscount;
    }

    public void setExclusiveDiscount(int exclusiveDiscount) {
        this.exclusiveDiscount = exclusiveDiscount;
    }

    public List<OrderRedListProductPriceModel> getProductPriceList() {
        return productPriceList;
    }

    public void setProductPriceList(List<OrderRedListProductPriceModel> productPriceList) {
        this.productPriceList = productPriceList;
    }

    /**
     * Accessor names follow the boolean pattern: isBuyMember() reads the field and setBuyMember()
     * writes it.
     */
    public boolean isBuyMember() {
        return isBuyMember;
    }

    public void setBuyMember(boolean buyMember) {
        isBuyMember = buyMember;
    }

    public int getOrderReqType() {
        return orderReqType;
    }

    public void setOrderReqType(int orderReqType) {
        this.orderReqType = orderReqType;
    }

    public String getAddConnTel() {
        return addConnTel;
    }

    public void setAddConnTel(String addConnTel) {
        this.addConnTel = addConnTel;
    }

    /**
     * Returns the stored map itself, not a copy, so callers can change what later gets serialized.
     */
    public HashMap<String, Object> getMapForMemberEvent() {
        return mapForMemberEvent;
    }

    public void setMapForMemberEvent(HashMap<String, Object> mapForMemberEvent) {
        this.mapForMemberEvent = mapForMemberEvent;
    }

    public long getOrderBeanReturnSuccessTime() {
        return orderBeanReturnSuccessTime;
    }

    public void setOrderBeanReturnSuccessTime(long orderBeanReturnSuccessTime) {
        this.orderBeanReturnSuccessTime = orderBeanReturnSuccessTime;
    }

    public int getNewBrand() {
        return newBrand;
    }

    public void setNewBrand(int newBrand) {
        this.newBrand = newBrand;
    }

    public CreateOrderPayWayRequestParams getPayWayDto() {
        return payWayDto;
    }

    public void setPayWayDto(CreateOrderPayWayRequestParams payWayDto) {
        this.payWayDto = payWayDto;
    }

    public int getIsCurrentUserMember() {
        return isCurrentUserMember;
    }

    public void setIsCurrentUserMember(int isCurrentUserMember) {
        this.isCurrentUserMember = isCurrentUserMember;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class data is written first, so this class's fields start after whatever
        // BaseViewParams puts in the Parcel.
        super.writeToParcel(dest, flags);
        dest.writeDouble(this.deliveryFee);
        dest.writeLong(this.shopId);
        dest.writeInt(this.deliveryType);
        dest.writeLong(this.orderTotalPrice);
        dest.writeDouble(this.delivery);
        dest.writeLong(this.addressId);
        dest.writeParcelable(this.redPacket, flags);
        dest.writeParcelable(this.memberBuyDetail, flags);
        dest.writeString(this.currency);
        dest.writeDouble(this.redPacketDiscountBase);
        dest.writeInt(this.mutexType);
        dest.writeInt(this.productDiscount);
        dest.writeInt(this.exclusiveDiscount);
        dest.writeTypedList(this.productPriceList);
        // Writes 1 for true and 0 for false; on reading, any non-zero byte becomes true.
        dest.writeByte(isBuyMember ? (byte) 1 : (byte) 0);
        dest.writeInt(this.orderReqType);
        dest.writeString(this.addConnTel);
        // The whole map is serialized with Java serialization into the Parcel; this is the only
        // field in the class written this way.
        dest.writeSerializable(this.mapForMemberEvent);
        dest.writeLong(this.orderBeanReturnSuccessTime);
        dest.writeInt(this.newBrand);
        dest.writeParcelable(this.payWayDto, flags);
        dest.writeInt(this.isCurrentUserMember);
    }

    /**
     * Fills this existing instance instead of creating a new one. It starts by reading
     * deliveryFee, so the Parcel must already be positioned at the first field this class wrote.
     */
    public void readFromParcel(Parcel in) {
        this.deliveryFee = in.readDouble();
        this.shopId = in.readLong();
        this.deliveryType = in.readInt();
        this.orderTotalPrice = in.readLong();
        this.delivery = in.readDouble();
        this.addressId = in.readLong();
        // The class loader resolves the class name that writeParcelable stored; a null redPacket
        // comes back as null.
        this.redPacket = in.readParcelable(RedItemBean.class.getClassLoader());
        this.memberBuyDetail = in.readParcelable(MemberBuyDetailOrderShowResBean.class.getClassLoader());
        this.currency = in.readString();
        this.redPacketDiscountBase = in.readDouble();
        this.mutexType = in.readInt();
        this.productDiscount = in.readInt();
        this.exclusiveDiscount = in.readInt();
        this.productPriceList = in.createTypedArrayList(OrderRedListProductPriceModel.CREATOR);
        // Reverses the byte encoding used in writeToParcel: 0 gives false and any other value
        // gives true.
        this.isBuyMember = in.readByte() != 0;
        this.orderReqType = in.readInt();
        this.addConnTel = in.readString();
        // readSerializable returns an Object, so the cast to HashMap is unchecked; the generic
        // types of the keys and values are not verified here.
        this.mapForMemberEvent = (HashMap<String, Object>) in.readSerializable();
        this.orderBeanReturnSuccessTime = in.readLong();
        this.newBrand = in.readInt();
        this.payWayDto = in.readParcelable(CreateOrderPayWayRequestParams.class.getClassLoader());
        this.isCurrentUserMember= in.readInt();
    }


    /**
     * Used by CREATOR; reads the same fields in the same sequence as readFromParcel, so the two
     * must be kept in step with each other and with writeToParcel.
     */
    protected OrderRedListViewParams(Parcel in) {
        this.deliveryFee = in.readDouble();
        this.shopId = in.readLong();
        this.deliveryType = in.readInt();
        this.orderTotalPrice = in.readLong();
        this.delivery = in.readDouble();
        this.addressId = in.readLong();
        this.redPacket = in.readParcelable(RedItemBean.class.getClassLoader());
        this.memberBuyDetail = in.readParcelable(MemberBuyDetailOrderShowResBean.class.getClassLoader());
        this.currency = in.readString();
        this.redPacketDiscountBase = in.readDouble();
        this.mutexType = in.readInt();
        this.productDiscount = in.readInt();
        this.exclusiveDiscount = in.readInt();
        this.productPriceList = in.createTypedArrayList(OrderRedListProductPriceModel.CREATOR);
        this.isBuyMember = in.readByte() != 0;
        this.orderReqType = in.readInt();
        this.addConnTel = in.readString();
        this.mapForMemberEvent = (HashMap<String, Object>) in.readSerializable();
        this.orderBeanReturnSuccessTime = in.readLong();
        this.newBrand = in.readInt();
        this.payWayDto = in.readParcelable(CreateOrderPayWayRequestParams.class.getClassLoader());
        this.isCurrentUserMember= in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild the screen parameters from a Parcel, and calls
     * newArray when unparcelling an array of them.
     */
    public static final Parcelable.Creator<OrderRedListViewParams> CREATOR = new Parcelable.Creator<OrderRedListViewParams>() {
        @Override
        public OrderRedListViewParams createFromParcel(Parcel source) {
            return new OrderRedListViewParams(source);
        }

        @Override
        public OrderRedListViewParams[] newArray(int size) {
            return new OrderRedListViewParams[size];
        }
    };
}
