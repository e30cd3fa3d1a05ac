package com.zalnonex.app.pandah4a.ui.order.checkout.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

/**
 * One delivery method (递送方式) of the checkout: its action id, its name, its tip and, for a group of
 * methods, the methods under it.
 */
public class DeliveryMethodBean extends BaseParcelableBean {

	public static final Parcelable.Creator<DeliveryMethodBean> CREATOR = new Parcelable.Creator<DeliveryMethodBean>() {
		@Override
		public DeliveryMethodBean createFromParcel(Parcel in) {
			return new DeliveryMethodBean(in);
		}

		@Override
		public DeliveryMethodBean[] newArray(int size) {
			return new DeliveryMethodBean[size];
		}
	};

	private int id;
	private String name;
	private List<DeliveryMethodBean> subList;
	/**
	 * 选中该方式时展示的提示语
	 */
	private String deliveryTips;

	public DeliveryMethodBean() {
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<DeliveryMethodBean> getSubList() {
		return subList;
	}

	public void setSubList(List<DeliveryMethodBean> subList) {
		this.subList = subList;
	}

	public String getDeliveryTips() {
		return deliveryTips;
	}

	public void setDeliveryTips(String deliveryTips) {
		this.deliveryTips = deliveryTips;
	}

	/**
	 * Written as id, name, subList, deliveryTips; the Parcel constructor reads them back in that order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeString(this.name);
		dest.writeTypedList(this.subList);
		dest.writeString(this.deliveryTips);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	protected DeliveryMethodBean(Parcel in) {
		this.id = in.readInt();
		this.name = in.readString();
		this.subList = in.createTypedArrayList(CREATOR);
		this.deliveryTips = in.readString();
	}
}
