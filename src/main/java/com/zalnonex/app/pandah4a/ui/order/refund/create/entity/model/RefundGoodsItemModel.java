/*
 * Wraps one refundable product for the refund screen, with a flag for whether it is ticked, a flag
 * for whether it counts toward the refund amount, and a count. A flag records that selection was
 * forced to all items. Instances are built through the constructors or setters and carried through
 * a Parcel, with booleans stored as single bytes.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.entity.model;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.RefundProductBean;

public class RefundGoodsItemModel extends BaseParcelableModel {

	/**
	 * 商品的选中状态
	 */
	private boolean isProductItemSelected;
	/**
	 * 是否参与计入本次退款金额
	 */
	private boolean isProductCalculateSelected;
	/**
	 * 商品 bean
	 */
	private RefundProductBean productBean;

	/**
	 * Quantity chosen for refund; no bound against the product is enforced here.
	 */
	private int productCount;

	/**
	 * False unless set by the five-argument constructor or by setSelectAllForced.
	 */
	private boolean selectAllForced;


	/**
	 * Leaves selectAllForced at its default false; use the five-argument constructor to set it at
	 * creation.
	 */
	public RefundGoodsItemModel(boolean isProductItemSelected, boolean isProductCalculateSelected, RefundProductBean productBean, int productCount) {
		this.isProductItemSelected = isProductItemSelected;
		this.isProductCalculateSelected = isProductCalculateSelected;
		this.productBean = productBean;
		this.productCount = productCount;
	}

	public RefundGoodsItemModel(boolean isProductItemSelected, boolean isProductCalculateSelected, RefundProductBean productBean, int productCount, boolean selectAllForced) {
		this.isProductItemSelected = isProductItemSelected;
		this.isProductCalculateSelected = isProductCalculateSelected;
		this.productBean = productBean;
		this.productCount = productCount;
		this.selectAllForced = selectAllForced;
	}

	public RefundGoodsItemModel() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public RefundProductBean getProductBean() {
		return productBean;
	}

	public int getProductCount() {
		return productCount;
	}

	public boolean isProductCalculateSelected() {
		return isProductCalculateSelected;
	}

	public boolean isProductItemSelected() {
		return isProductItemSelected;
	}

	public boolean isSelectAllForced() {
		return selectAllForced;
	}

	public void setProductBean(RefundProductBean productBean) {
		this.productBean = productBean;
	}

	public void setProductCalculateSelected(boolean productCalculateSelected) {
		isProductCalculateSelected = productCalculateSelected;
	}

	public void setProductCount(int productCount) {
		this.productCount = productCount;
	}

	public void setProductItemSelected(boolean productItemSelected) {
		isProductItemSelected = productItemSelected;
	}

	public void setSelectAllForced(boolean selectAllForced) {
		this.selectAllForced = selectAllForced;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Booleans are written as bytes 1/0 and read back as "byte != 0", so any nonzero byte
		// becomes true.
		dest.writeByte(this.isProductItemSelected ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isProductCalculateSelected ? (byte) 1 : (byte) 0);
		// writeParcelable records the product's class name before its data, so null is allowed and
		// readParcelable needs a matching class loader.
		dest.writeParcelable(this.productBean, flags);
		dest.writeInt(this.productCount);
		dest.writeByte(this.selectAllForced ? (byte) 1 : (byte) 0);
	}

	protected RefundGoodsItemModel(Parcel in) {
		this.isProductItemSelected = in.readByte() != 0;
		this.isProductCalculateSelected = in.readByte() != 0;
		// The class loader from RefundProductBean lets the Parcel resolve the recorded class name;
		// the read order must match writeToParcel.
		this.productBean = in.readParcelable(RefundProductBean.class.getClassLoader());
		this.productCount = in.readInt();
		this.selectAllForced = in.readByte() != 0;
	}

	public static final Creator<RefundGoodsItemModel> CREATOR = new Creator<RefundGoodsItemModel>() {
		@Override
		public RefundGoodsItemModel createFromParcel(Parcel source) {
			return new RefundGoodsItemModel(source);
		}

		@Override
		public RefundGoodsItemModel[] newArray(int size) {
			return new RefundGoodsItemModel[size];
		}
	};
}
