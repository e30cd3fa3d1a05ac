/*
 * Holds the rider's contact details for an order: user code, photo, name, phone with and without
 * extension, extension number, a DID-number flag and masking text. It extends BaseDataBean and is
 * Parcelable. The parent's state goes into the parcel first, followed by this class's eight
 * fields. The Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * 描述:骑手信息bean
 */
public class OrderDetailDeliveryManBean extends BaseDataBean {

	/**
	 * 骑手编码
	 */
	private String driverUserCode;
	/**
	 * 骑手图片
	 */
	private String driverImg;
	/**
	 * 骑手真实姓名
	 */
	private String driverRealName;
	/**
	 * 骑手手机号
	 */
	private String driverPhone;
	/**
	 * 分机号
	 */
	private String extensionNumber;
	/**
	 * 是否为DID号码
	 */
	private boolean isDidNumber;
	/*
	 * 文字提示
	 */
	private String numberMaskingText;

	/**
	 * Stored independently of driverPhone; nothing here derives one value from the other, and each
	 * has its own setter.
	 */
	private String driverPhoneWithoutExt;

	public OrderDetailDeliveryManBean() {
	}

	/**
	 * super(in) must run first because writeToParcel writes the parent's data before this class's
	 * fields. Reading this class's fields first would consume the parent's bytes as rider data.
	 */
	protected OrderDetailDeliveryManBean(Parcel in) {
		super(in);
		driverUserCode = in.readString();
		driverImg = in.readString();
		driverRealName = in.readString();
		driverPhone = in.readString();
		extensionNumber = in.readString();
		// The flag is stored as one byte, and any non-zero value reads as true.
		isDidNumber = in.readByte() != 0;
		numberMaskingText = in.readString();
		driverPhoneWithoutExt = in.readString();
	}

	/**
	 * Android finds this field by the name CREATOR to rebuild instances. It delegates to the
	 * Parcel constructor, and newArray returns slots that start as null.
	 */
	public static final Parcelable.Creator<OrderDetailDeliveryManBean> CREATOR = new Parcelable.Creator<OrderDetailDeliveryManBean>() {
		@Override
		public OrderDetailDeliveryManBean createFromParcel(Parcel in) {
			return new OrderDetailDeliveryManBean(in);
		}

		@Override
		public OrderDetailDeliveryManBean[] newArray(int size) {
			return new OrderDetailDeliveryManBean[size];
		}
	};

	public String getDriverImg() {
		return driverImg;
	}

	public String getDriverPhone() {
		return driverPhone;
	}

	public String getDriverPhoneWithoutExt() {
		return driverPhoneWithoutExt;
	}

	public String getDriverRealName() {
		return driverRealName;
	}

	public String getDriverUserCode() {
		return driverUserCode;
	}

	public String getExtensionNumber() {
		return extensionNumber;
	}

	public String getNumberMaskingText() {
		return numberMaskingText;
	}

	public boolean isDidNumber() {
		return isDidNumber;
	}

	public void setDidNumber(boolean didNumber) {
		isDidNumber = didNumber;
	}

	public void setDriverImg(String driverImg) {
		this.driverImg = driverImg;
	}

	public void setDriverPhone(String driverPhone) {
		this.driverPhone = driverPhone;
	}

	public void setDriverPhoneWithoutExt(String driverPhoneWithoutExt) {
		this.driverPhoneWithoutExt = driverPhoneWithoutExt;
	}

	public void setDriverRealName(String driverRealName) {
		this.driverRealName = driverRealName;
	}

	public void setDriverUserCode(String driverUserCode) {
		this.driverUserCode = driverUserCode;
	}

	public void setExtensionNumber(String extensionNumber) {
		this.extensionNumber = extensionNumber;
	}

	public void setNumberMaskingText(String numberMaskingText) {
		this.numberMaskingText = numberMaskingText;
	}

	@Override
	public int describeContents() {
		// Reports 0 for this object, regardless of what the parent's own implementation would
		// return.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes the parent's data first, mirroring the super(in) call in the Parcel constructor.
		// The eight writes that follow must keep the constructor's read order.
		super.writeToParcel(dest, flags);
		dest.writeString(driverUserCode);
		dest.writeString(driverImg);
		dest.writeString(driverRealName);
		dest.writeString(driverPhone);
		dest.writeString(extensionNumber);
		dest.writeByte((byte) (isDidNumber ? 1 : 0));
		dest.writeString(numberMaskingText);
		dest.writeString(driverPhoneWithoutExt);
	}
}
