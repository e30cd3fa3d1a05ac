/*
 * Holds the editable parts of an order: the remark, the delivery address with its id, and the name
 * with phone and area code. Each part is paired with an int status that is meant to be compared
 * with the UPDATE_ORDER_STATUS_ constants. It is Parcelable: the superclass part is written first,
 * then eleven fields, and the Parcel constructor reads them in that same order.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * UPDATE_ORDER_STATUS_UPDATE is 0, which is also the default of an unassigned int. A bean built
 * with the no-arg constructor therefore matches the updating state for all three statuses until
 * they are set.
 */
public class ModifyOrderInfoBean extends BaseDataBean {

	/**
	 * 显示可点击
	 */
	public static final int UPDATE_ORDER_STATUS_ENABLE = 1;

	/**
	 * 显示但不可点击
	 */
	public static final int UPDATE_ORDER_STATUS_UNABLE = 2;

	/**
	 * 隐藏
	 */
	public static final int UPDATE_ORDER_STATUS_HIDE = 3;

	/**
	 * 更新中
	 */
	public static final int UPDATE_ORDER_STATUS_UPDATE = 0;

	/**
	 * 标题
	 */
	private String title;

	/**
	 * 订单备注
	 */
	private String orderRemark;

	/**
	 * 修改备注信息
	 * 0正在更新中，1显示可点击，2显示但不可点击 3隐藏
	 */
	private int updateOrderRemarkStatus;

	/**
	 * 订单备注更新提示
	 */
	private String orderRemarkTip;

	/**
	 * 送货地址id
	 */
	private long userAddressId;

	/**
	 * 送货地址
	 */
	private String userAddress;

	/**
	 * 姓名
	 */
	private String userName;

	/**
	 * 修改送货地址信息
	 * 0正在更新中，1显示可点击，2显示但不可点击 3隐藏
	 */
	private int updateAddressStatus;

	/**
	 * 手机区号
	 */
	private String userAreaCode;

	/**
	 * 手机号
	 */
	private String userPhone;

	/**
	 * 修改电话信息
	 * 0正在更新中，1显示可点击，2显示但不可点击 3隐藏
	 */
	private int updateUserPhoneStatus;

	@Override
	public int describeContents() {
		return 0;
	}

	public String getOrderRemark() {
		return orderRemark;
	}

	public String getOrderRemarkTip() {
		return orderRemarkTip;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Compare this with the constants. For example, 2 equals UPDATE_ORDER_STATUS_UNABLE, while a
	 * value such as 5 matches none of the four.
	 */
	public int getUpdateAddressStatus() {
		return updateAddressStatus;
	}

	public int getUpdateOrderRemarkStatus() {
		return updateOrderRemarkStatus;
	}

	public int getUpdateUserPhoneStatus() {
		return updateUserPhoneStatus;
	}

	public String getUserAddress() {
		return userAddress;
	}

	public long getUserAddressId() {
		return userAddressId;
	}

	/**
	 * The area code and the phone number are kept as two separate strings and are never combined
	 * in this class.
	 */
	public String getUserAreaCode() {
		return userAreaCode;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public void setOrderRemark(String orderRemark) {
		this.orderRemark = orderRemark;
	}

	public void setOrderRemarkTip(String orderRemarkTip) {
		this.orderRemarkTip = orderRemarkTip;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUpdateAddressStatus(int updateAddressStatus) {
		this.updateAddressStatus = updateAddressStatus;
	}

	public void setUpdateOrderRemarkStatus(int updateOrderRemarkStatus) {
		this.updateOrderRemarkStatus = updateOrderRemarkStatus;
	}

	public void setUpdateUserPhoneStatus(int updateUserPhoneStatus) {
		this.updateUserPhoneStatus = updateUserPhoneStatus;
	}

	public void setUserAddress(String userAddress) {
		this.userAddress = userAddress;
	}

	public void setUserAddressId(long userAddressId) {
		this.userAddressId = userAddressId;
	}

	public void setUserAreaCode(String userAreaCode) {
		this.userAreaCode = userAreaCode;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.title);
		dest.writeString(this.orderRemark);
		dest.writeInt(this.updateOrderRemarkStatus);
		dest.writeString(this.orderRemarkTip);
		// The address id is the only long here, so it must be written with writeLong and read with
		// readLong. Using an int call on either side would shift every field after it.
		dest.writeLong(this.userAddressId);
		dest.writeString(this.userAddress);
		dest.writeString(this.userName);
		dest.writeInt(this.updateAddressStatus);
		dest.writeString(this.userAreaCode);
		dest.writeString(this.userPhone);
		dest.writeInt(this.updateUserPhoneStatus);
	}

	public ModifyOrderInfoBean() {
	}

	protected ModifyOrderInfoBean(Parcel in) {
		// super(in) has to run first because writeToParcel writes the superclass part before
		// title. The remaining reads then follow string, string, int, string, long, string,
		// string, int, string, string, int exactly as written.
		super(in);
		this.title = in.readString();
		this.orderRemark = in.readString();
		this.updateOrderRemarkStatus = in.readInt();
		this.orderRemarkTip = in.readString();
		this.userAddressId = in.readLong();
		this.userAddress = in.readString();
		this.userName = in.readString();
		this.updateAddressStatus = in.readInt();
		this.userAreaCode = in.readString();
		this.userPhone = in.readString();
		this.updateUserPhoneStatus = in.readInt();
	}

	public static final Parcelable.Creator<ModifyOrderInfoBean> CREATOR = new Parcelable.Creator<ModifyOrderInfoBean>() {
		@Override
		public ModifyOrderInfoBean createFromParcel(Parcel source) {
			return new ModifyOrderInfoBean(source);
		}

		@Override
		public ModifyOrderInfoBean[] newArray(int size) {
			return new ModifyOrderInfoBean[size];
		}
	};
}
