/*
 * Holds one delivery method option (an int type, a name and an int selection flag) so it can be
 * passed between Android components as a Parcelable, with CREATOR rebuilding each instance through
 * the protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.method.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class DeliveryMethodBean extends BaseParcelableBean {

	public static final Parcelable.Creator<DeliveryMethodBean> CREATOR = new Parcelable.Creator<DeliveryMethodBean>() {
		@Override
		public DeliveryMethodBean createFromParcel(Parcel in) {
			return new DeliveryMethodBean(in);
		}

		@Override
		public DeliveryMethodBean[] newArray(int size) {
			// Every slot of the returned array starts as null.
			return new DeliveryMethodBean[size];
		}
	};

	private int type;

	private String name;
	/**
	 * 是否选中
	 */
	private int isSelected;

	public DeliveryMethodBean() {
	}

	public int getIsSelected() {
		return isSelected;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	public void setIsSelected(int isSelected) {
		this.isSelected = isSelected;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order here (type, name, isSelected) must match the reads in the Parcel constructor,
		// or values would land in the wrong fields.
		dest.writeInt(this.type);
		dest.writeString(this.name);
		dest.writeInt(this.isSelected);
	}

	protected DeliveryMethodBean(Parcel in) {
		this.type = in.readInt();
		this.name = in.readString();
		this.isSelected = in.readInt();
	}

	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor.
		return 0;
	}
}
