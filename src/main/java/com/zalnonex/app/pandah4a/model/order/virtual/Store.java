/*
 * Holds the shop data of a virtual order and carries it across Android Parcels. writeToParcel and
 * the Parcel constructor move the thirteen fields in the same fixed order, and CREATOR uses that
 * constructor to rebuild instances. The remaining members are getters and setters with no checks.
 * Numeric fields such as isOnlinePay and shopStatus are plain ints whose values are not checked
 * here, and every String field may be null.
 */
package com.zalnonex.app.pandah4a.model.order.virtual;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

/**
 * 虚拟订单中商家相关
 */
public class Store extends BaseModel implements Parcelable {

	private long shopId;

	private int shopStatus;

	/**
	 * Stored as an int rather than a boolean, so whatever value is set is parcelled unchanged;
	 * nothing here maps it to true or false.
	 */
	private int isOnlinePay;

	private int shopType;

	private int bookDay;

	private int makeTime;

	private int discountLimit;

	private String shopName;

	private String shopLogo;

	private String takeRateStr;

	private String takeStartTime;

	private String takeEndTime;

	private String address;

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order mixes longs, Strings and ints differently from the declarations. The Parcel
	 * constructor mirrors it read for read, so both must change together when a field is added or
	 * moved, or every value after the change is misread.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.shopId);
		dest.writeString(this.shopName);
		dest.writeInt(this.shopStatus);
		dest.writeInt(this.isOnlinePay);
		dest.writeInt(this.shopType);
		dest.writeString(this.shopLogo);
		dest.writeString(this.takeRateStr);
		dest.writeInt(this.bookDay);
		dest.writeString(this.takeStartTime);
		dest.writeString(this.takeEndTime);
		dest.writeInt(this.makeTime);
		dest.writeInt(this.discountLimit);
		dest.writeString(this.address);
	}

	/**
	 * Leaves shopId and all int fields at 0 and all Strings null, so the object can be filled
	 * field by field through the setters.
	 */
	public Store() {

	}

	/**
	 * Reads the values in the exact order writeToParcel wrote them; reading a String where an int
	 * was written would shift every following value.
	 */
	protected Store(Parcel in) {
		this.shopId = in.readLong();
		this.shopName = in.readString();
		this.shopStatus = in.readInt();
		this.isOnlinePay = in.readInt();
		this.shopType = in.readInt();
		this.shopLogo = in.readString();
		this.takeRateStr = in.readString();
		this.bookDay = in.readInt();
		this.takeStartTime = in.readString();
		this.takeEndTime = in.readString();
		this.makeTime = in.readInt();
		this.discountLimit = in.readInt();
		this.address = in.readString();
	}

	/**
	 * The framework finds this creator by name to rebuild Store objects from a Parcel and to
	 * allocate arrays of them.
	 */
	public static final Creator<Store> CREATOR = new Creator<Store>() {

		@Override
		public Store createFromParcel(Parcel source) {
			return new Store(source);
		}

		@Override
		public Store[] newArray(int size) {
			return new Store[size];
		}
	};

	public String getAddress() {
		return address;
	}

	public int getBookDay() {
		return bookDay;
	}

	public int getDiscountLimit() {
		return discountLimit;
	}

	public int getIsOnlinePay() {
		return isOnlinePay;
	}

	public int getMakeTime() {
		return makeTime;
	}

	public long getShopId() {
		return shopId;
	}

	public String getShopLogo() {
		return shopLogo;
	}

	public String getShopName() {
		return shopName;
	}

	public int getShopStatus() {
		return shopStatus;
	}

	public int getShopType() {
		return shopType;
	}

	public String getTakeEndTime() {
		return takeEndTime;
	}

	public String getTakeRateStr() {
		return takeRateStr;
	}

	public String getTakeStartTime() {
		return takeStartTime;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBookDay(int bookDay) {
		this.bookDay = bookDay;
	}

	public void setDiscountLimit(int discountLimit) {
		this.discountLimit = discountLimit;
	}

	public void setIsOnlinePay(int isOnlinePay) {
		this.isOnlinePay = isOnlinePay;
	}

	public void setMakeTime(int makeTime) {
		this.makeTime = makeTime;
	}

	public void setShopId(long shopId) {
		this.shopId = shopId;
	}

	public void setShopLogo(String shopLogo) {
		this.shopLogo = shopLogo;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public void setShopStatus(int shopStatus) {
		this.shopStatus = shopStatus;
	}

	public void setShopType(int shopType) {
		this.shopType = shopType;
	}

	public void setTakeEndTime(String takeEndTime) {
		this.takeEndTime = takeEndTime;
	}

	public void setTakeRateStr(String takeRateStr) {
		this.takeRateStr = takeRateStr;
	}

	public void setTakeStartTime(String takeStartTime) {
		this.takeStartTime = takeStartTime;
	}
}
