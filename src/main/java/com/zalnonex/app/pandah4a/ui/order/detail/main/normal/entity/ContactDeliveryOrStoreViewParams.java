/*
 * Gathers what is needed to contact a courier or a store: a phone number, an optional extension, a
 * masking text, a phone without extension, chat window parameters and two flags. It is Parcelable,
 * and the Parcel constructor reads the seven fields in the exact sequence writeToParcel writes
 * them.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.params.ChatWindowViewParams;

public class ContactDeliveryOrStoreViewParams extends BaseViewParams {

	/**
	 * Stored in the Parcel as a single byte. A byte of 1 means true, and on reading, any non-zero
	 * byte counts as true.
	 */
	private boolean isContactDelivery;

	private String phone;

	private ChatWindowViewParams chatWindowViewParams;

	private String extensionNumber;

	private boolean isDidNumber;

	/**
	 * Kept as given; this class neither parses nor builds any of the number strings.
	 */
	private String numberMaskingText;

	private String driverPhoneWithoutExt;

	public ChatWindowViewParams getChatWindowViewParams() {
		return chatWindowViewParams;
	}

	public String getDriverPhoneWithoutExt() {
		return driverPhoneWithoutExt;
	}

	public String getExtensionNumber() {
		return extensionNumber;
	}

	public String getNumberMaskingText() {
		return numberMaskingText;
	}

	public String getPhone() {
		return phone;
	}

	public boolean isContactDelivery() {
		return isContactDelivery;
	}

	public boolean isDidNumber() {
		return isDidNumber;
	}

	public void setChatWindowViewParams(ChatWindowViewParams chatWindowViewParams) {
		this.chatWindowViewParams = chatWindowViewParams;
	}

	public void setContactDelivery(boolean contactDelivery) {
		isContactDelivery = contactDelivery;
	}

	public void setDidNumber(boolean didNumber) {
		isDidNumber = didNumber;
	}

	public void setDriverPhoneWithoutExt(String driverPhoneWithoutExt) {
		this.driverPhoneWithoutExt = driverPhoneWithoutExt;
	}

	public void setExtensionNumber(String extensionNumber) {
		this.extensionNumber = extensionNumber;
	}

	public void setNumberMaskingText(String numberMaskingText) {
		this.numberMaskingText = numberMaskingText;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeByte(this.isContactDelivery ? (byte) 1 : (byte) 0);
		dest.writeString(this.phone);
		// The chat parameters go in as a nested Parcelable, so null is allowed, and they are
		// rebuilt with the ChatWindowViewParams class loader.
		dest.writeParcelable(this.chatWindowViewParams, flags);
		dest.writeString(this.extensionNumber);
		dest.writeByte(this.isDidNumber ? (byte) 1 : (byte) 0);
		dest.writeString(this.numberMaskingText);
		dest.writeString(this.driverPhoneWithoutExt);
	}

	public ContactDeliveryOrStoreViewParams() {
	}

	protected ContactDeliveryOrStoreViewParams(Parcel in) {
		// The reads must follow the write sequence: byte, string, parcelable, string, byte,
		// string, string. For example, swapping the extensionNumber and numberMaskingText reads
		// would raise no error but would quietly put each text into the other field.
		this.isContactDelivery = in.readByte() != 0;
		this.phone = in.readString();
		this.chatWindowViewParams = in.readParcelable(ChatWindowViewParams.class.getClassLoader());
		this.extensionNumber = in.readString();
		this.isDidNumber = in.readByte() != 0;
		this.numberMaskingText = in.readString();
		this.driverPhoneWithoutExt = in.readString();
	}

	public static final Parcelable.Creator<ContactDeliveryOrStoreViewParams> CREATOR = new Parcelable.Creator<ContactDeliveryOrStoreViewParams>() {
		@Override
		public ContactDeliveryOrStoreViewParams createFromParcel(Parcel source) {
			return new ContactDeliveryOrStoreViewParams(source);
		}

		@Override
		public ContactDeliveryOrStoreViewParams[] newArray(int size) {
			return new ContactDeliveryOrStoreViewParams[size];
		}
	};
}
