/*
 * Holds the list of delivery methods offered at checkout and carries it through an Android Parcel.
 * The Parcel constructor reads the parent's data first and then the typed list, mirroring
 * writeToParcel, so the two must keep the same order.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * @describe  递送方式实体类
 */
public class DeliveryMethodConfigBean extends BaseDataBean {

	private List<DeliveryMethodBean> configList;

	public List<DeliveryMethodBean> getConfigList() {
		return configList;
	}

	public void setConfigList(List<DeliveryMethodBean> configList) {
		this.configList = configList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// A null list is written as a null marker and comes back null from createTypedArrayList,
		// so getConfigList can still return null after unparceling.
		dest.writeTypedList(this.configList);
	}

	public DeliveryMethodConfigBean() {
	}

	protected DeliveryMethodConfigBean(Parcel in) {
		super(in);
		this.configList = in.createTypedArrayList(DeliveryMethodBean.CREATOR);
	}

	public static final Parcelable.Creator<DeliveryMethodConfigBean> CREATOR = new Parcelable.Creator<DeliveryMethodConfigBean>() {
		@Override
		public DeliveryMethodConfigBean createFromParcel(Parcel source) {
			return new DeliveryMethodConfigBean(source);
		}

		@Override
		public DeliveryMethodConfigBean[] newArray(int size) {
			return new DeliveryMethodConfigBean[size];
		}
	};
}
