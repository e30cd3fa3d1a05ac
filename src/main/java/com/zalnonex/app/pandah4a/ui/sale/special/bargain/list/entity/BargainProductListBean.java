/*
 * Carries one page of bargain products together with a flag for whether more pages follow. It
 * parcels both after the BaseDataBean fields, and the Parcel constructor reads them back in the
 * same order the writer emits them.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.bargain.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * 商品列表数据
 */
public class BargainProductListBean extends BaseDataBean {

	/**
	 * 商品列表
	 */
	private List<BargainProductBean> productIndexVOList;
	/**
	 * 是否有更多数据
	 */
	private boolean hasNext;
	/**
	 * 默认0 预留字段
	 */
	private int reserve;

	public List<BargainProductBean> getProductIndexVOList() {
		return productIndexVOList;
	}

	public int getReserve() {
		return reserve;
	}

	public boolean isHasNext() {
		return hasNext;
	}

	public void setHasNext(boolean hasNext) {
		this.hasNext = hasNext;
	}

	public void setProductIndexVOList(List<BargainProductBean> productIndexVOList) {
		this.productIndexVOList = productIndexVOList;
	}

	public void setReserve(int reserve) {
		this.reserve = reserve;
	}

	public BargainProductListBean() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.productIndexVOList);
		// The boolean goes into the parcel as one byte, 1 for true and 0 for false; the
		// constructor treats any non-zero byte as true.
		dest.writeByte(this.hasNext ? (byte) 1 : (byte) 0);
		dest.writeInt(this.reserve);
	}

	protected BargainProductListBean(Parcel in) {
		super(in);
		// Each element is rebuilt through BargainProductBean.CREATOR, so that class's own read
		// order governs this slot. A list written as null is read back as null.
		this.productIndexVOList = in.createTypedArrayList(BargainProductBean.CREATOR);
		this.hasNext = in.readByte() != 0;
		this.reserve = in.readInt();
	}

	public static final Parcelable.Creator<BargainProductListBean> CREATOR = new Parcelable.Creator<BargainProductListBean>() {
		@Override
		public BargainProductListBean createFromParcel(Parcel source) {
			return new BargainProductListBean(source);
		}

		@Override
		public BargainProductListBean[] newArray(int size) {
			return new BargainProductListBean[size];
		}
	};
}
