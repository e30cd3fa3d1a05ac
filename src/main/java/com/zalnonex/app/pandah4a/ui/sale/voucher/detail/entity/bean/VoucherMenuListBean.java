/*
 * Holds one menu category name and the voucher products listed under it, and flattens both into an
 * Android Parcel so the group can be passed between components. Each product in the list is
 * written and rebuilt through VoucherProductBean's own Parcelable code.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

/**
 * @description: 产品种类名和其中的产品
 */
public class VoucherMenuListBean extends BaseParcelableBean {
	private String menuName;
	private List<VoucherProductBean> productList;

	public String getMenuName() {
		return menuName;
	}

	public List<VoucherProductBean> getProductList() {
		return productList;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	public void setProductList(List<VoucherProductBean> productList) {
		this.productList = productList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.menuName);
		// The list goes after the name, and the Parcel constructor reads them back in that same
		// order. A null list is written as a marker and read back as null.
		dest.writeTypedList(this.productList);
	}

	public VoucherMenuListBean() {
	}

	protected VoucherMenuListBean(Parcel in) {
		this.menuName = in.readString();
		this.productList = in.createTypedArrayList(VoucherProductBean.CREATOR);
	}

	public static final Parcelable.Creator<VoucherMenuListBean> CREATOR = new Parcelable.Creator<VoucherMenuListBean>() {
		@Override
		public VoucherMenuListBean createFromParcel(Parcel source) {
			return new VoucherMenuListBean(source);
		}

		@Override
		public VoucherMenuListBean[] newArray(int size) {
			return new VoucherMenuListBean[size];
		}
	};
}
