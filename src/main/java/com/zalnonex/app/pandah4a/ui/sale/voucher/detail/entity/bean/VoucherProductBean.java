/*
 * Carries one product in a voucher package: its name, its number kept as a string, and its price
 * as an int. It writes these to an Android Parcel and rebuilds them from one, so
 * VoucherMenuListBean can hold a typed list of them.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * @description: 券包中的商品
 */
public class VoucherProductBean extends BaseParcelableBean{
	private String productName;
	private String productNum;

	private int productPrice;

	public String getProductName() {
		return productName;
	}

	public String getProductNum() {
		return productNum;
	}

	public int getProductPrice() {
		return productPrice;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductNum(String productNum) {
		this.productNum = productNum;
	}

	public void setProductPrice(int productPrice) {
		this.productPrice = productPrice;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Fields go out as name, number, price. The Parcel constructor must read the same three in
		// the same order, or each value lands in the wrong field.
		dest.writeString(this.productName);
		dest.writeString(this.productNum);
		dest.writeInt(this.productPrice);
	}

	public VoucherProductBean() {
	}

	protected VoucherProductBean(Parcel in) {
		this.productName = in.readString();
		this.productNum = in.readString();
		this.productPrice = in.readInt();
	}

	public static final Parcelable.Creator<VoucherProductBean> CREATOR = new Parcelable.Creator<VoucherProductBean>() {
		@Override
		public VoucherProductBean createFromParcel(Parcel source) {
			return new VoucherProductBean(source);
		}

		@Override
		public VoucherProductBean[] newArray(int size) {
			return new VoucherProductBean[size];
		}
	};
}
