/*
 * Holds one voucher rule entry as a title and its content text, and moves both through an Android
 * Parcel so the entry survives being passed between components.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * @description: 券规则条目（标题与内容）
 */
public class VoucherRuleBean extends BaseParcelableBean{


	private String itemTitle;
	private String itemContent;

	/**
	 * Fills both fields at once. The no-argument constructor leaves both null, and null strings
	 * pass through the Parcel unchanged.
	 */
	public VoucherRuleBean(String itemTitle, String itemContent) {
		this.itemTitle = itemTitle;
		this.itemContent = itemContent;	}

	public String getItemContent() {
		return itemContent;
	}

	public String getItemTitle() {
		return itemTitle;
	}

	public void setItemContent(String itemContent) {
		this.itemContent = itemContent;
	}

	public void setItemTitle(String itemTitle) {
		this.itemTitle = itemTitle;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Title is written before content, matching the read order in the Parcel constructor.
		dest.writeString(this.itemTitle);
		dest.writeString(this.itemContent);
	}

	public VoucherRuleBean() {
	}

	protected VoucherRuleBean(Parcel in) {
		this.itemTitle = in.readString();
		this.itemContent = in.readString();
	}

	public static final Parcelable.Creator<VoucherRuleBean> CREATOR = new Parcelable.Creator<VoucherRuleBean>() {
		@Override
		public VoucherRuleBean createFromParcel(Parcel source) {
			return new VoucherRuleBean(source);
		}

		@Override
		public VoucherRuleBean[] newArray(int size) {
			return new VoucherRuleBean[size];
		}
	};
}
