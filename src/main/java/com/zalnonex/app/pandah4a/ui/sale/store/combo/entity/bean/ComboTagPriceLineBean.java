/*
 * Holds one combo group's subtotal line (selected item count, the group's limit, the sum of
 * original prices, the reduction and the group total) keyed by a group id, and moves it through an
 * Android Parcel. The Parcel constructor and writeToParcel must keep the same field order: id,
 * count, limit, original sum, discount, total.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * @desc Combo分组合计行信息
 */
public class ComboTagPriceLineBean extends BaseParcelableBean {

	/**
	 * 当前分组已选的商品数量
	 **/
	private int tagCount;

	/**
	 * 当前分组-限制总数
	 **/
	private long totalTagCount;

	/**
	 * 当前分组商品原始金额之和
	 **/
	private long orgTagTotalPrice;

	/**
	 * 减免金额
	 **/
	private long tagDiscountAmount;

	/**
	 * tag合计
	 **/
	private long tagTotalPrice;

	/**
	 * 分组id
	 */
	private String productTagId;
	public ComboTagPriceLineBean() {
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them. tagCount is an int and the
	 * other numbers are longs, so changing a type on one side only would shift every later value.
	 */
	protected ComboTagPriceLineBean(Parcel in) {
		productTagId = in.readString();
		tagCount = in.readInt();
		totalTagCount = in.readLong();
		orgTagTotalPrice = in.readLong();
		tagDiscountAmount = in.readLong();
		tagTotalPrice = in.readLong();
	}

	public long getOrgTagTotalPrice() {
		return orgTagTotalPrice;
	}

	public String getProductTagId() {
		return productTagId;
	}

	public int getTagCount() {
		return tagCount;
	}

	public long getTagDiscountAmount() {
		return tagDiscountAmount;
	}

	public long getTagTotalPrice() {
		return tagTotalPrice;
	}

	public long getTotalTagCount() {
		return totalTagCount;
	}

	public void setOrgTagTotalPrice(long orgTagTotalPrice) {
		this.orgTagTotalPrice = orgTagTotalPrice;
	}

	public void setProductTagId(String productTagId) {
		this.productTagId = productTagId;
	}

	public void setTagCount(int tagCount) {
		this.tagCount = tagCount;
	}

	public void setTagDiscountAmount(long tagDiscountAmount) {
		this.tagDiscountAmount = tagDiscountAmount;
	}

	public void setTagTotalPrice(long tagTotalPrice) {
		this.tagTotalPrice = tagTotalPrice;
	}

	public void setTotalTagCount(long totalTagCount) {
		this.totalTagCount = totalTagCount;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Any field added to this class must be written here and read in the Parcel constructor at
		// the same position.
		dest.writeString(productTagId);
		dest.writeInt(tagCount);
		dest.writeLong(totalTagCount);
		dest.writeLong(orgTagTotalPrice);
		dest.writeLong(tagDiscountAmount);
		dest.writeLong(tagTotalPrice);
	}

	/**
	 * Android rebuilds instances of this class from a Parcel through this static CREATOR, which
	 * delegates to the protected Parcel constructor.
	 */
	public static final Parcelable.Creator<ComboTagPriceLineBean> CREATOR = new Parcelable.Creator<ComboTagPriceLineBean>() {
		@Override
		public ComboTagPriceLineBean createFromParcel(Parcel in) {
			return new ComboTagPriceLineBean(in);
		}

		@Override
		public ComboTagPriceLineBean[] newArray(int size) {
			return new ComboTagPriceLineBean[size];
		}
	};
}
