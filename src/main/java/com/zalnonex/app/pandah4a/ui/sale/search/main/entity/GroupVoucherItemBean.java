/*
 * Search-result item for a group-buy voucher that joins the voucher's product details with the
 * shop that sells it. It adds two nested Parcelables to the currency fields kept by
 * BaseCurrencyBean, and its Parcel round trip depends on the base fields coming first.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

/**
 * 团购 item
 */
public class GroupVoucherItemBean extends BaseCurrencyBean {

	private VoucherProductInfoBean voucherProductInfo;
	private VoucherShopInfoBean voucherShopInfo;

	public VoucherProductInfoBean getVoucherProductInfo() {
		return voucherProductInfo;
	}

	public void setVoucherProductInfo(VoucherProductInfoBean voucherProductInfo) {
		this.voucherProductInfo = voucherProductInfo;
	}

	public VoucherShopInfoBean getVoucherShopInfo() {
		return voucherShopInfo;
	}

	public void setVoucherShopInfo(VoucherShopInfoBean voucherShopInfo) {
		this.voucherShopInfo = voucherShopInfo;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base fields are written before the two nested objects, and the Parcel constructor calls
		// super(in) first, so its reads line up with this order.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.voucherProductInfo, flags);
		dest.writeParcelable(this.voucherShopInfo, flags);
	}

	public void readFromParcel(Parcel source) {
		// Reads only the two nested objects, each resolved through its own class loader; an entry
		// written as null comes back as null.
		this.voucherProductInfo = source.readParcelable(VoucherProductInfoBean.class.getClassLoader());
		this.voucherShopInfo = source.readParcelable(VoucherShopInfoBean.class.getClassLoader());
	}

	public GroupVoucherItemBean() {
	}

	protected GroupVoucherItemBean(Parcel in) {
		super(in);
		this.voucherProductInfo = in.readParcelable(VoucherProductInfoBean.class.getClassLoader());
		this.voucherShopInfo = in.readParcelable(VoucherShopInfoBean.class.getClassLoader());
	}

	public static final Parcelable.Creator<GroupVoucherItemBean> CREATOR = new Parcelable.Creator<GroupVoucherItemBean>() {
		@Override
		public GroupVoucherItemBean createFromParcel(Parcel source) {
			return new GroupVoucherItemBean(source);
		}

		@Override
		public GroupVoucherItemBean[] newArray(int size) {
			return new GroupVoucherItemBean[size];
		}
	};
}
