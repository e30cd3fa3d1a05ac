/*
 * Carries the values for an order red list request and moves them between Android components as a
 * Parcelable. Callers fill the fields through the setters. writeToParcel then writes them in one
 * fixed sequence, and the protected Parcel constructor, reached through CREATOR, reads them back
 * in exactly that sequence. Because a Parcel has no field names, adding, removing or reordering a
 * field means changing both methods at the same position; otherwise every field after it is read
 * from the wrong bytes.
 */
package com.zalnonex.app.pandah4a.ui.order.red.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderPayWayRequestParams;

import java.util.List;

public class OrderRedListRequestParams implements Parcelable {
    private long shopId;
    private long amount;
    private double deliveryFee;
    /**
     * Boxed Integer rather than int, so it can be null; writeValue and readValue carry that null
     * through the Parcel, which writeInt could not.
     */
    private Integer deliveryType;
    private long addressId;
    private double redPacketDiscountBase;
    private int mutexType;
    private int productDiscount;
    private int exclusiveDiscount;
    /**
     * Each element is written and rebuilt through OrderRedListProductPriceModel.CREATOR; a null
     * list is written as a marker and comes back as null rather than as an empty list.
     */
    private List<OrderRedListProductPriceModel> productPriceList;
    private int orderReqType;
    private String addConnTel;
    /**
     * Also a nullable Integer, parcelled with writeValue and readValue for the same reason as
     * deliveryType.
     */
    private Integer memberCombinedType;
    private int newBrand;
    private CreateOrderPayWayRequestParams payWayDto;
    private int isCurrentUserMember;

    public OrderRedListRequestParams() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor or other special object that needs
        // flagging.
        return 0;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public double getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(double deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public Integer getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(Integer deliveryType) {
        this.deliveryType = deliveryType;
    }

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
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

    /**
     * Returns the stored list itself, so changes made through it also change what this object
     * later writes to a Parcel.
     */
    public List<OrderRedListProductPriceModel> getProductPriceList() {
        return productPriceList;
    }

    public void setProductPriceList(List<OrderRedListProductPriceModel> productPriceList) {
        this.productPriceList = productPriceList;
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

    public Integer getMemberCombinedType() {
        return memberCombinedType;
    }

    public void setMemberCombinedType(Integer memberCombinedType) {
        this.memberCombinedType = memberCombinedType;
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

    public double getRedPacketDiscountBase() {
        return redPacketDiscountBase;
    }

    public void setRedPacketDiscountBase(double redPacketDiscountBase) {
        this.redPacketDiscountBase = redPacketDiscountBase;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence below is the wire format; the Parcel constructor must read the same types
        // in the same positions.
        dest.writeLong(this.shopId);
        dest.writeLong(this.amount);
        dest.writeDouble(this.deliveryFee);
        // writeValue writes a type tag before the value, which lets a null deliveryType round-trip
        // as null.
        dest.writeValue(this.deliveryType);
        dest.writeLong(this.addressId);
        dest.writeDouble(this.redPacketDiscountBase);
        dest.writeInt(this.mutexType);
        dest.writeInt(this.productDiscount);
        dest.writeInt(this.exclusiveDiscount);
        dest.writeTypedList(this.productPriceList);
        dest.writeInt(this.orderReqType);
        dest.writeString(this.addConnTel);
        dest.writeValue(this.memberCombinedType);
        dest.writeInt(this.newBrand);
        // writeParcelable stores the class name before the payload, and a null payWayDto is
        // written as a null marker.
        dest.writeParcelable(this.payWayDto, flags);
        dest.writeInt(this.isCurrentUserMember);
    }

    /**
     * Reads fields in the same sequence and with the same types that writeToParcel wrote them; for
     * example, reading redPacketDiscountBase with readLong would shift every later field.
     */
    protected OrderRedListRequestParams(Parcel in) {
        this.shopId = in.readLong();
        this.amount = in.readLong();
        this.deliveryFee = in.readDouble();
        // readValue returns either an Integer or null, matching the tagged value that writeValue
        // wrote.
        this.deliveryType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.addressId = in.readLong();
        this.redPacketDiscountBase = in.readDouble();
        this.mutexType = in.readInt();
        this.productDiscount = in.readInt();
        this.exclusiveDiscount = in.readInt();
        this.productPriceList = in.createTypedArrayList(OrderRedListProductPriceModel.CREATOR);
        this.orderReqType = in.readInt();
        this.addConnTel = in.readString();
        this.memberCombinedType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.newBrand = in.readInt();
        // The class loader is used to resolve the class name that writeParcelable stored before
        // the payload.
        this.payWayDto = in.readParcelable(CreateOrderPayWayRequestParams.class.getClassLoader());
        this.isCurrentUserMember= in.readInt();
    }

    /**
     * Android uses this field to rebuild instances from a Parcel; newArray supplies typed arrays
     * when a whole array of these objects is unparcelled.
     */
    public static final Creator<OrderRedListRequestParams> CREATOR = new Creator<OrderRedListRequestParams>() {
        @Override
        public OrderRedListRequestParams createFromParcel(Parcel source) {
            return new OrderRedListRequestParams(source);
        }

        @Override
        public OrderRedListRequestParams[] newArray(int size) {
            return new OrderRedListRequestParams[size];
        }
    };
}
