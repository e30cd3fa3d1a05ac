/*
 * Parcelable snapshot of what an order detail map view needs. It holds user, shop and driver
 * coordinates, status texts and subtitles, delivery codes and a bottom padding value. Callers fill
 * it through setters, and it can be sent through a Parcel: writeToParcel and the protected
 * constructor mirror each other field for field, and the two OrderDetailTipBean subtitles travel
 * as nested Parcelables.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailTipBean;

public class OrderDetailMapModel extends BaseParcelableModel {
    /**
     * Public default and maximum bottom-padding constants. setPaddingBottom stores any value
     * without comparing it to either of them.
     */
    public static final int MAP_DEFAULT_PADDING_BOTTOM = 800;
    public static final int MAP_MAX_PADDING_BOTTOM = 1200;
    /**
     * All coordinates, including the shop and driver ones, are kept as strings exactly as set. No
     * parsing or range check happens in this class.
     */
    private String userLongitude;
    private String userLatitude;
    private String shopLongitude;
    private String shopLatitude;
    private String shopImg;
    private String orderStatusName;
    /**
     * Distance unit code held as a raw int and parcelled with writeInt.
     */
    private int distanceUnitType;
    private int orderViewStatus;
    private String driverLongitude;
    private String driverLatitude;
    private int deliveryType;
    /**
     * Stored as a double although the padding constants are ints, and parcelled with writeDouble.
     */
    private double paddingBottom;
    private String orderAddress;
    private String deliveryStatusStr;
    /**
     * Both subtitle beans are written with writeParcelable, so each may be null and then reads
     * back as null.
     */
    private OrderDetailTipBean deliveryStatusSubTitle;
    private OrderDetailTipBean orderStatusSubTitle;
    /**
     * Kept as an int rather than a boolean and parcelled with writeInt.
     */
    private int isOutMealTime;
    private int deliveryRunType;

    public OrderDetailMapModel() {
    }

    public String getUserLongitude() {
        return userLongitude;
    }

    public void setUserLongitude(String userLongitude) {
        this.userLongitude = userLongitude;
    }

    public String getUserLatitude() {
        return userLatitude;
    }

    public void setUserLatitude(String userLatitude) {
        this.userLatitude = userLatitude;
    }

    public String getShopLongitude() {
        return shopLongitude;
    }

    public void setShopLongitude(String shopLongitude) {
        this.shopLongitude = shopLongitude;
    }

    public String getShopLatitude() {
        return shopLatitude;
    }

    public void setShopLatitude(String shopLatitude) {
        this.shopLatitude = shopLatitude;
    }

    public String getShopImg() {
        return shopImg;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public int getDistanceUnitType() {
        return distanceUnitType;
    }

    public void setDistanceUnitType(int distanceUnitType) {
        this.distanceUnitType = distanceUnitType;
    }

    public int getOrderViewStatus() {
        return orderViewStatus;
    }

    public void setOrderViewStatus(int orderViewStatus) {
        this.orderViewStatus = orderViewStatus;
    }

    public String getDriverLongitude() {
        return driverLongitude;
    }

    public void setDriverLongitude(String driverLongitude) {
        this.driverLongitude = driverLongitude;
    }

    public String getDriverLatitude() {
        return driverLatitude;
    }

    public void setDriverLatitude(String driverLatitude) {
        this.driverLatitude = driverLatitude;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public double getPaddingBottom() {
        return paddingBottom;
    }

    public void setPaddingBottom(double paddingBottom) {

        this.paddingBottom = paddingBottom;
    }


    public String getOrderAddress() {
        return orderAddress;
    }

    public void setOrderAddress(String orderAddress) {
        this.orderAddress = orderAddress;
    }

    public String getDeliveryStatusStr() {
        return deliveryStatusStr;
    }

    public void setDeliveryStatusStr(String deliveryStatusStr) {
        this.deliveryStatusStr = deliveryStatusStr;
    }

    public OrderDetailTipBean getDeliveryStatusSubTitle() {
        return deliveryStatusSubTitle;
    }

    public void setDeliveryStatusSubTitle(OrderDetailTipBean deliveryStatusSubTitle) {
        this.deliveryStatusSubTitle = deliveryStatusSubTitle;
    }

    public OrderDetailTipBean getOrderStatusSubTitle() {
        return orderStatusSubTitle;
    }

    public void setOrderStatusSubTitle(OrderDetailTipBean orderStatusSubTitle) {
        this.orderStatusSubTitle = orderStatusSubTitle;
    }

    public int getIsOutMealTime() {
        return isOutMealTime;
    }

    public void setIsOutMealTime(int isOutMealTime) {
        this.isOutMealTime = isOutMealTime;
    }

    public int getDeliveryRunType() {
        return deliveryRunType;
    }

    public void setDeliveryRunType(int deliveryRunType) {
        this.deliveryRunType = deliveryRunType;
    }


    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Does not call super.writeToParcel, so the parcel holds only this class's fields. The
     * sequence here must match the Parcel constructor exactly: one swapped string or int shifts
     * every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(userLongitude);
        dest.writeString(userLatitude);
        dest.writeString(shopLongitude);
        dest.writeString(shopLatitude);
        dest.writeString(shopImg);
        dest.writeString(orderStatusName);
        dest.writeInt(distanceUnitType);
        dest.writeInt(orderViewStatus);
        dest.writeString(driverLongitude);
        dest.writeString(driverLatitude);
        dest.writeInt(deliveryType);
        dest.writeDouble(paddingBottom);
        dest.writeString(orderAddress);
        dest.writeString(deliveryStatusStr);
        // writeParcelable records the object's class name before its data, which is why the read
        // side must supply a class loader.
        dest.writeParcelable(deliveryStatusSubTitle, flags);
        dest.writeParcelable(orderStatusSubTitle, flags);
        dest.writeInt(isOutMealTime);
        dest.writeInt(deliveryRunType);
    }

    /**
     * Reads back each field in the same sequence writeToParcel used, including the double
     * paddingBottom between deliveryType and orderAddress.
     */
    protected OrderDetailMapModel(Parcel in) {
        this.userLongitude = in.readString();
        this.userLatitude = in.readString();
        this.shopLongitude = in.readString();
        this.shopLatitude = in.readString();
        this.shopImg = in.readString();
        this.orderStatusName = in.readString();
        this.distanceUnitType = in.readInt();
        this.orderViewStatus = in.readInt();
        this.driverLongitude = in.readString();
        this.driverLatitude = in.readString();
        this.deliveryType = in.readInt();
        this.paddingBottom = in.readDouble();
        this.orderAddress = in.readString();
        this.deliveryStatusStr = in.readString();
        // The OrderDetailTipBean class loader resolves the class name stored by writeParcelable; a
        // null written earlier comes back as null.
        this.deliveryStatusSubTitle = in.readParcelable(OrderDetailTipBean.class.getClassLoader());
        this.orderStatusSubTitle = in.readParcelable(OrderDetailTipBean.class.getClassLoader());
        this.isOutMealTime = in.readInt();
        this.deliveryRunType = in.readInt();
    }

    /**
     * Android's unmarshalling hook: createFromParcel calls the protected constructor, and newArray
     * allocates an array of null slots.
     */
    public static final Parcelable.Creator<OrderDetailMapModel> CREATOR = new Parcelable.Creator<OrderDetailMapModel>() {
        @Override
        public OrderDetailMapModel createFromParcel(Parcel source) {
            return new OrderDetailMapModel(source);
        }

        @Override
        public OrderDetailMapModel[] newArray(int size) {
            return new OrderDetailMapModel[size];
        }
    };
}
