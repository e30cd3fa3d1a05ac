/*
 * Carries the delivery section of an order's detail: address, shop, rider and arrival data, plus
 * an address-button code and a priority flag. It moves between Android components as a Parcelable.
 * writeToParcel flattens every field in one fixed sequence, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence. The getters and setters only expose the
 * fields, so an instance built with the no-arg constructor holds nulls, zeros and false until its
 * setters are called.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 描述:订单详情-订单管理-配送信息详情
 *
 */
public class OrderDetailDeliveryInfoBean extends BaseParcelableBean {

	/**
	 * Codes that the updateAddressButtonStatus field's doc refers to. A bean made with the no-arg
	 * constructor whose status is never set holds 0, which matches neither code.
	 */
	public static final int STATUS_UPDATE_ADDRESS = 1;
	public static final int STATUS_ADD_ADDRESS = 2;

	/**
	 * 地址ID
	 */
	private long addressId;
	/**
	 * 送餐时间
	 */
	private String deliveryTime;
	/**
	 * 骑手图像 URL
	 */
	private String driverImg;
	/**
	 * 骑手手机号
	 */
	private String driverPhone;
	/**
	 * 骑手真实姓名
	 */
	private String driverRealName;
	/**
	 * 店铺图片
	 */
	private String shopImg;
	/**
	 * 店铺纬度
	 */
	private String shopLatitude;
	/**
	 * 店铺经度
	 */
	private String shopLongitude;
	/**
	 * 店铺联系方式
	 */
	private String shopPhone;
	/**
	 * 用户地址门牌号
	 */
	private String userHouseNum;
	/**
	 * 用户地址纬度
	 */
	private String userLatitude;
	/**
	 * 用户详细地址
	 */
	private String userLocation;
	/**
	 * 用户地址经度
	 */
	private String userLongitude;
	/**
	 * 用户国家码区号
	 */
	private String userAreaCode;
	/**
	 * 用户姓名
	 */
	private String userName;
	/**
	 * 用户手机号
	 */
	private String userPhone;
	/**
	 * 用户邮政编码
	 */
	private String userPostCode;
	/**
	 * 店铺地址
	 */
	private String shopAddress;
	/**
	 * 骑手纬度
	 */
	private String driverLatitude;
	/**
	 * 骑手经度
	 */
	private String driverLongitude;
	/**
	 * 配送方式
	 */
	private int deliveryRunType;
	/**
	 * 配送结果
	 */
	private int deliverableAction;
	/**
	 * 配送结果文本
	 */
	private String deliverableActionName;
	/**
	 * 送达备注
	 */
	private String arriveRemark;
	/**
	 * 送达图片
	 */
	private String arriveImage;
	/**
	 * 骑手送达时间
	 */
	private String orderArrivedTime;
	/**
	 * 配送备注
	 */
	private String deliverableRemark;
	/**
	 * 加星配送标识
	 */
	private int starDelivery;
	/**
	 * 取餐码
	 */
	private String takeMealCode;
	/**
	 * This field is declared before updateAddressButtonStatus but is written to and read from the
	 * parcel after it, as the single byte at the very end.
	 */
	private boolean priorityOrder;
	/**
	 * 地址按钮状态，见 STATUS_UPDATE_ADDRESS / STATUS_ADD_ADDRESS
	 */
	private int updateAddressButtonStatus;

	/**
	 * Leaves every field at its Java default: null strings, 0 for the numeric fields and false for
	 * priorityOrder.
	 */
	public OrderDetailDeliveryInfoBean() {
	}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them, because a Parcel stores no
	 * field names. Moving, adding or dropping a read here without the matching write shifts every
	 * later value. For example, swapping two string reads silently swaps their contents, and
	 * pairing a readInt with a writeString misreads everything after it.
	 */
	protected OrderDetailDeliveryInfoBean(Parcel in) {
		addressId = in.readLong();
		deliveryTime = in.readString();
		driverImg = in.readString();
		driverPhone = in.readString();
		driverRealName = in.readString();
		shopImg = in.readString();
		shopLatitude = in.readString();
		shopLongitude = in.readString();
		shopPhone = in.readString();
		userHouseNum = in.readString();
		userLatitude = in.readString();
		userLocation = in.readString();
		userLongitude = in.readString();
		userAreaCode = in.readString();
		userName = in.readString();
		userPhone = in.readString();
		userPostCode = in.readString();
		shopAddress = in.readString();
		driverLatitude = in.readString();
		driverLongitude = in.readString();
		// Three int fields are interleaved with the strings from here on. Each readInt must line
		// up with the writeInt at the same position in writeToParcel.
		deliveryRunType = in.readInt();
		deliverableAction = in.readInt();
		deliverableActionName = in.readString();
		arriveRemark = in.readString();
		arriveImage = in.readString();
		orderArrivedTime = in.readString();
		deliverableRemark = in.readString();
		starDelivery = in.readInt();
		takeMealCode = in.readString();
		updateAddressButtonStatus = in.readInt();
		// Any non-zero byte reads as true. writeToParcel only emits 1 or 0, so a true value
		// written as 1 comes back as true.
		priorityOrder = in.readByte() != 0;
	}

	/**
	 * Android finds this public static field by the exact name CREATOR when it rebuilds instances
	 * from a parcel. createFromParcel just delegates to the Parcel constructor.
	 */
	public static final Parcelable.Creator<OrderDetailDeliveryInfoBean> CREATOR = new Parcelable.Creator<OrderDetailDeliveryInfoBean>() {
		@Override
		public OrderDetailDeliveryInfoBean createFromParcel(Parcel in) {
			return new OrderDetailDeliveryInfoBean(in);
		}

		@Override
		public OrderDetailDeliveryInfoBean[] newArray(int size) {
			// Returns an array of the requested size whose slots all start as null.
			return new OrderDetailDeliveryInfoBean[size];
		}
	};

	public long getAddressId() {
		return addressId;
	}

	public String getArriveImage() {
		return arriveImage;
	}

	public String getArriveRemark() {
		return arriveRemark;
	}

	public int getDeliverableAction() {
		return deliverableAction;
	}

	public String getDeliverableActionName() {
		return deliverableActionName;
	}

	public String getDeliverableRemark() {
		return deliverableRemark;
	}

	public int getDeliveryRunType() {
		return deliveryRunType;
	}

	public String getDeliveryTime() {
		return deliveryTime;
	}

	public String getDriverImg() {
		return driverImg;
	}

	public String getDriverLatitude() {
		return driverLatitude;
	}

	public String getDriverLongitude() {
		return driverLongitude;
	}

	public String getDriverPhone() {
		return driverPhone;
	}

	public String getDriverRealName() {
		return driverRealName;
	}

	public String getOrderArrivedTime() {
		return orderArrivedTime;
	}

	public String getShopAddress() {
		return shopAddress;
	}

	public String getShopImg() {
		return shopImg;
	}

	public String getShopLatitude() {
		return shopLatitude;
	}

	public String getShopLongitude() {
		return shopLongitude;
	}

	public String getShopPhone() {
		return shopPhone;
	}

	public int getStarDelivery() {
		return starDelivery;
	}

	public String getTakeMealCode() {
		return takeMealCode;
	}

	/**
	 * Returns the stored code without any check, so values other than 1 and 2, such as the default
	 * 0, pass through as they are.
	 */
	public int getUpdateAddressButtonStatus() {
		return updateAddressButtonStatus;
	}

	public String getUserAreaCode() {
		return userAreaCode;
	}

	public String getUserHouseNum() {
		return userHouseNum;
	}

	public String getUserLatitude() {
		return userLatitude;
	}

	public String getUserLocation() {
		return userLocation;
	}

	public String getUserLongitude() {
		return userLongitude;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public String getUserPostCode() {
		return userPostCode;
	}

	public boolean isPriorityOrder() {
		return priorityOrder;
	}

	public void setAddressId(long addressId) {
		this.addressId = addressId;
	}

	public void setArriveImage(String arriveImage) {
		this.arriveImage = arriveImage;
	}

	public void setArriveRemark(String arriveRemark) {
		this.arriveRemark = arriveRemark;
	}

	public void setDeliverableAction(int deliverableAction) {
		this.deliverableAction = deliverableAction;
	}

	public void setDeliverableActionName(String deliverableActionName) {
		this.deliverableActionName = deliverableActionName;
	}

	public void setDeliverableRemark(String deliverableRemark) {
		this.deliverableRemark = deliverableRemark;
	}

	public void setDeliveryRunType(int deliveryRunType) {
		this.deliveryRunType = deliveryRunType;
	}

	public void setDeliveryTime(String deliveryTime) {
		this.deliveryTime = deliveryTime;
	}

	public void setDriverImg(String driverImg) {
		this.driverImg = driverImg;
	}

	public void setDriverLatitude(String driverLatitude) {
		this.driverLatitude = driverLatitude;
	}

	public void setDriverLongitude(String driverLongitude) {
		this.driverLongitude = driverLongitude;
	}

	public void setDriverPhone(String driverPhone) {
		this.driverPhone = driverPhone;
	}

	public void setDriverRealName(String driverRealName) {
		this.driverRealName = driverRealName;
	}

	public void setOrderArrivedTime(String orderArrivedTime) {
		this.orderArrivedTime = orderArrivedTime;
	}

	public void setPriorityOrder(boolean priorityOrder) {
		this.priorityOrder = priorityOrder;
	}

	public void setShopAddress(String shopAddress) {
		this.shopAddress = shopAddress;
	}

	public void setShopImg(String shopImg) {
		this.shopImg = shopImg;
	}

	public void setShopLatitude(String shopLatitude) {
		this.shopLatitude = shopLatitude;
	}

	public void setShopLongitude(String shopLongitude) {
		this.shopLongitude = shopLongitude;
	}

	public void setShopPhone(String shopPhone) {
		this.shopPhone = shopPhone;
	}

	public void setStarDelivery(int starDelivery) {
		this.starDelivery = starDelivery;
	}

	public void setTakeMealCode(String takeMealCode) {
		this.takeMealCode = takeMealCode;
	}

	public void setUpdateAddressButtonStatus(int updateAddressButtonStatus) {
		this.updateAddressButtonStatus = updateAddressButtonStatus;
	}

	public void setUserAreaCode(String userAreaCode) {
		this.userAreaCode = userAreaCode;
	}

	public void setUserHouseNum(String userHouseNum) {
		this.userHouseNum = userHouseNum;
	}

	public void setUserLatitude(String userLatitude) {
		this.userLatitude = userLatitude;
	}

	public void setUserLocation(String userLocation) {
		this.userLocation = userLocation;
	}

	public void setUserLongitude(String userLongitude) {
		this.userLongitude = userLongitude;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	public void setUserPostCode(String userPostCode) {
		this.userPostCode = userPostCode;
	}

	@Override
	public int describeContents() {
		// Returns zero, meaning no field holds a file descriptor. That is true here, since every
		// field is a string or a primitive.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This write sequence is the layout shared with the Parcel constructor. A new field needs
		// a write here and a read there at the same position in both lists.
		dest.writeLong(addressId);
		dest.writeString(deliveryTime);
		dest.writeString(driverImg);
		dest.writeString(driverPhone);
		dest.writeString(driverRealName);
		dest.writeString(shopImg);
		dest.writeString(shopLatitude);
		dest.writeString(shopLongitude);
		dest.writeString(shopPhone);
		dest.writeString(userHouseNum);
		dest.writeString(userLatitude);
		dest.writeString(userLocation);
		dest.writeString(userLongitude);
		dest.writeString(userAreaCode);
		dest.writeString(userName);
		dest.writeString(userPhone);
		dest.writeString(userPostCode);
		dest.writeString(shopAddress);
		dest.writeString(driverLatitude);
		dest.writeString(driverLongitude);
		dest.writeInt(deliveryRunType);
		dest.writeInt(deliverableAction);
		dest.writeString(deliverableActionName);
		dest.writeString(arriveRemark);
		dest.writeString(arriveImage);
		dest.writeString(orderArrivedTime);
		dest.writeString(deliverableRemark);
		dest.writeInt(starDelivery);
		dest.writeString(takeMealCode);
		dest.writeInt(updateAddressButtonStatus);
		// Writes the boolean as one byte, 1 for true and 0 for false, which matches the != 0 test
		// in the constructor.
		dest.writeByte((byte) (priorityOrder ? 1 : 0));
	}
}
