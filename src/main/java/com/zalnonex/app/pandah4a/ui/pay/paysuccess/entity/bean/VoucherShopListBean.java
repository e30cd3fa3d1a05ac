/*
 * Wraps a list of voucher shop items on top of the base data bean and moves it across Android
 * Parcels. The base class writes and reads its part first, then the list follows as a typed list
 * whose entries are rebuilt by VoucherShopItemBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class VoucherShopListBean extends BaseDataBean {
	private List<VoucherShopItemBean> list;

	public List<VoucherShopItemBean> getList() {
		return list;
	}

	public void setList(List<VoucherShopItemBean> list) {
		this.list = list;
	}

	public VoucherShopListBean() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// A null list is written with a length of -1 and comes back as null, not as an empty list.
		dest.writeTypedList(this.list);
	}

	protected VoucherShopListBean(Parcel in) {
		super(in);
		this.list = in.createTypedArrayList(VoucherShopItemBean.CREATOR);
	}

	public static final Parcelable.Creator<VoucherShopListBean> CREATOR = new Parcelable.Creator<VoucherShopListBean>() {
		@Override
		public VoucherShopListBean createFromParcel(Parcel source) {
			return new VoucherShopListBean(source);
		}

		@Override
		public VoucherShopListBean[] newArray(int size) {
			return new VoucherShopListBean[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
