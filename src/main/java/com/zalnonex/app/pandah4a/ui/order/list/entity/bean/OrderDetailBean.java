/*
 * Carries a list of order details together with a shop id and a shop type, and moves them through
 * an Android Parcel. The parcel constructor, reached through CREATOR, must read in exactly the
 * order writeToParcel writes: superclass data first, then the list, the long id, then the int
 * type.
 */
package com.zalnonex.app.pandah4a.ui.order.list.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetail;

import java.util.List;

public class OrderDetailBean extends BaseDataBean {

	private List<OrderDetail> orderDetail;
	private long shopId;
	private int shopType;

	protected OrderDetailBean(Parcel in) {
		super(in);
		// A null list written by writeTypedList comes back as null here, not as an empty list.
		orderDetail = in.createTypedArrayList(OrderDetail.CREATOR);
		shopId = in.readLong();
		shopType = in.readInt();
	}

	public static final Parcelable.Creator<OrderDetailBean> CREATOR = new Parcelable.Creator<OrderDetailBean>() {
		@Override
		public OrderDetailBean createFromParcel(Parcel in) {
			return new OrderDetailBean(in);
		}

		@Override
		public OrderDetailBean[] newArray(int size) {
			return new OrderDetailBean[size];
		}
	};

	public OrderDetailBean() {
	}

	public List<OrderDetail> getOrderDetail() {
		return orderDetail;
	}

	public void setOrderDetail(List<OrderDetail> orderDetail) {
		this.orderDetail = orderDetail;
	}

	public long getShopId() {
		return shopId;
	}

	public void setShopId(long shopId) {
		this.shopId = shopId;
	}

	public int getShopType() {
		return shopType;
	}

	public void setShopType(int shopType) {
		this.shopType = shopType;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Superclass fields are written first because the constructor calls super(in) before
		// reading this class's own fields.
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.orderDetail);
		dest.writeLong(this.shopId);
		dest.writeInt(this.shopType);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Reads only this class's three fields, so the parcel must already be positioned past the
	 * superclass data.
	 */
	public void readFromParcel(Parcel source) {
		this.orderDetail = source.createTypedArrayList(OrderDetail.CREATOR);
		this.shopId = source.readLong();
		this.shopType = source.readInt();
	}
}
