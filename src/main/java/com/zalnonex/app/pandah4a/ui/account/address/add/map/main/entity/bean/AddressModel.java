/*
 * Pairs an AddressListBean with a long flag and parcels both. writeToParcel puts the flag first
 * and the nested list bean after it, and the protected constructor and readFromParcel read in that
 * same order. Any new field must go at the same position in all three.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class AddressModel extends BaseParcelableModel {
	private AddressListBean addressListBean;



	private long flag;


	public AddressListBean getAddressListBean() {
		return addressListBean;
	}

	public long getFlag() {
		return flag;
	}

	public void readFromParcel(Parcel in) {
		flag = in.readLong();
		addressListBean = in.readParcelable(AddressListBean.class.getClassLoader());
	}

	public void setAddressListBean(AddressListBean addressListBean) {
		this.addressListBean = addressListBean;
	}

	public void setFlag(long flag) {
		this.flag = flag;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.flag);
		// writeParcelable records the bean's class and contents, or a null marker. readParcelable
		// then uses AddressListBean's class loader to find its CREATOR, and it returns null for
		// that marker.
		dest.writeParcelable(this.addressListBean, flags);

	}

	public AddressModel() {
	}

	protected AddressModel(Parcel in) {
		this.flag = in.readLong();
		this.addressListBean = in.readParcelable(AddressListBean.class.getClassLoader());
	}

	public static final Parcelable.Creator<AddressModel> CREATOR = new Parcelable.Creator<AddressModel>() {
		@Override
		public AddressModel createFromParcel(Parcel source) {
			return new AddressModel(source);
		}

		@Override
		public AddressModel[] newArray(int size) {
			return new AddressModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
