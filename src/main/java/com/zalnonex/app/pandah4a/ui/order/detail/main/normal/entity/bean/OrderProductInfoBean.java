/*
 * Groups the products of one order with the id and name of the shop they come from, and makes the
 * group parcelable. writeToParcel writes the products, the shop id and the shop name in that
 * order. The protected constructor and readFromParcel both read them back in the same order, and
 * each product item is rebuilt through OrderDetailProductDetailListBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class OrderProductInfoBean extends BaseDataBean {

	private List<OrderDetailProductDetailListBean> productDetailList;

	/**
	 * Stays zero until set, since it is a primitive long.
	 */
	private long shopId;

	private String shopName;

	public OrderProductInfoBean() {
	}

	public List<OrderDetailProductDetailListBean> getProductDetailList() {
		return productDetailList;
	}

	public long getShopId() {
		return shopId;
	}

	public String getShopName() {
		return shopName;
	}

	public void readFromParcel(Parcel in) {
		this.productDetailList = in.createTypedArrayList(OrderDetailProductDetailListBean.CREATOR);
		this.shopId = in.readLong();
		this.shopName = in.readString();
	}

	public void setProductDetailList(List<OrderDetailProductDetailListBean> productDetailList) {
		this.productDetailList = productDetailList;
	}

	public void setShopId(long shopId) {
		this.shopId = shopId;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// No base class data is written here, which matches the protected constructor, as it reads
		// the list without calling super(in). A null list comes back as null.
		dest.writeTypedList(this.productDetailList);
		dest.writeLong(this.shopId);
		dest.writeString(this.shopName);
	}

	protected OrderProductInfoBean(Parcel in) {
		this.productDetailList = in.createTypedArrayList(OrderDetailProductDetailListBean.CREATOR);
		this.shopId = in.readLong();
		this.shopName = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<OrderProductInfoBean> CREATOR = new Parcelable.Creator<OrderProductInfoBean>() {
		@Override
		public OrderProductInfoBean createFromParcel(Parcel source) {
			return new OrderProductInfoBean(source);
		}

		@Override
		public OrderProductInfoBean[] newArray(int size) {
			return new OrderProductInfoBean[size];
		}
	};
}
