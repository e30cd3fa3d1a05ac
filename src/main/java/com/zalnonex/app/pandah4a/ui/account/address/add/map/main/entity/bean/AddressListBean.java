/*
 * Wraps a list of AddressBean entries so it can be passed in a Parcel. writeToParcel writes the
 * base bean fields followed by the typed list, and the protected constructor restores them in the
 * same order using AddressBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class AddressListBean extends BaseDataBean {
	private List<AddressBean> dataList;

	public AddressListBean() {
	}

	public List<AddressBean> getDataList() {
		return dataList;
	}

	public void readFromParcel(Parcel in) {
		this.dataList = in.createTypedArrayList(AddressBean.CREATOR);
	}

	public void setDataList(List<AddressBean> dataList) {
		this.dataList = dataList;
	}
	public static final Parcelable.Creator<AddressListBean> CREATOR = new Parcelable.Creator<AddressListBean>() {
		@Override
		public AddressListBean createFromParcel(Parcel source) {
			return new AddressListBean(source);
		}

		@Override
		public AddressListBean[] newArray(int size) {
			return new AddressListBean[size];
		}
	};


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// A null list is written as a count of -1, which createTypedArrayList turns back into null
		// rather than into an empty list.
		dest.writeTypedList(this.dataList);

	}

	protected AddressListBean(Parcel in) {
		super(in);
		this.dataList = in.createTypedArrayList(AddressBean.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
