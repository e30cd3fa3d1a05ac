/*
 * Holds one quality tag of a product, made up of a type code and its text, and parcels them.
 * BargainProductBean writes lists of these through writeTypedList and reads them back with this
 * class's CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.bargain.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 商品标签
 */
public class BargainProductTagBean extends BaseParcelableBean {
	/**
	 * 榜单类型
	 */
	public static final int TYPE_RANKING_LIST = 1;
	/**
	 * 标签复购
	 */
	public static final int TYPE_REPURCHASE = 3;
	/**
	 * 标签内容
	 */
	private String content;
	/**
	 * 标签类型
	 * 1 榜单
	 * 3 复购
	 *
	 * @see #TYPE_RANKING_LIST
	 * @see #TYPE_REPURCHASE
	 */
	private int tagType;

	public String getContent() {
		return content;
	}

	/**
	 * Returns the raw code. Only 1 and 3 have named constants, so any other value matches neither.
	 */
	public int getTagType() {
		return tagType;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setTagType(int tagType) {
		this.tagType = tagType;
	}

	public BargainProductTagBean() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// tagType is written before content, opposite to the declaration order, and the
		// constructor reads them in that same order, so both sides must change together.
		dest.writeInt(this.tagType);
		dest.writeString(this.content);
	}

	protected BargainProductTagBean(Parcel in) {
		this.tagType = in.readInt();
		this.content = in.readString();
	}

	public static final Parcelable.Creator<BargainProductTagBean> CREATOR =
			new Parcelable.Creator<BargainProductTagBean>() {
		@Override
		public BargainProductTagBean createFromParcel(Parcel source) {
			return new BargainProductTagBean(source);
		}

		@Override
		public BargainProductTagBean[] newArray(int size) {
			return new BargainProductTagBean[size];
		}
	};
}
