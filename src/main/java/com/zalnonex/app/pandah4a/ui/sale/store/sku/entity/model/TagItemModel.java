/*
 * Holds one selectable tag together with the state of the tag group it belongs to. That state is
 * the group's identity, its minimum and maximum purchase limits, how many items the group and this
 * tag have selected, flags for limit breaches, and whether a prompt was already shown. Setters
 * return this so callers can chain them while building the item. The flags are only stored and
 * never derived here, so whoever changes the counts must also update them. Parceling writes the
 * parent's state first, then these fields in a fixed order that both readers mirror.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.BaseProductDetailBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.TagBean;

public class TagItemModel extends BaseProductDetailBinderModel {

	/**
	 * tag
	 */
	private TagBean tagBean;
	/**
	 * tag分组id
	 */
	private long tagGroupId;
	/**
	 * tag 分组名称
	 */
	private String tagGroupName;
	/**
	 * 分组最小限购数量
	 */
	private int groupBuyLimitMin;
	/**
	 * 分组最大限购数量
	 */
	private int groupBuyLimitMax;
	/**
	 * 分组已选数量
	 */
	private int groupSelectedCount;
	/**
	 * 是否超过最大限购数量
	 */
	private boolean overBuyLimitMax;
	/**
	 * 是否小于最小限购数量
	 */
	private boolean lowerBuyLimitMin;
	/**
	 * 是否超过最大数量
	 */
	private boolean overLimitCount;
	/**
	 * 是否已经弹出提示
	 */
	private boolean isShowedToast;
	/**
	 * 当前已选的数量
	 */
	private int count;

	/**
	 * The no-argument constructor leaves tagBean null and every count, limit and flag at zero or
	 * false.
	 */
	public TagItemModel() {
	}

	/**
	 * Only the tag is set; group id, name, limits, counts and flags keep their defaults until the
	 * chained setters are called.
	 */
	public TagItemModel(TagBean tagBean) {
		this.tagBean = tagBean;
	}

	public TagBean getTagBean() {
		return tagBean;
	}

	public TagItemModel setTagBean(TagBean tagBean) {
		this.tagBean = tagBean;
		return this;
	}

	public long getTagGroupId() {
		return tagGroupId;
	}

	public TagItemModel setTagGroupId(long tagGroupId) {
		this.tagGroupId = tagGroupId;
		return this;
	}

	public String getTagGroupName() {
		return tagGroupName;
	}

	public TagItemModel setTagGroupName(String tagGroupName) {
		this.tagGroupName = tagGroupName;
		return this;
	}

	public int getGroupBuyLimitMin() {
		return groupBuyLimitMin;
	}

	public TagItemModel setGroupBuyLimitMin(int groupBuyLimitMin) {
		this.groupBuyLimitMin = groupBuyLimitMin;
		return this;
	}

	public int getGroupBuyLimitMax() {
		return groupBuyLimitMax;
	}

	public TagItemModel setGroupBuyLimitMax(int groupBuyLimitMax) {
		this.groupBuyLimitMax = groupBuyLimitMax;
		return this;
	}

	public int getGroupSelectedCount() {
		return groupSelectedCount;
	}

	public TagItemModel setGroupSelectedCount(int groupSelectedCount) {
		this.groupSelectedCount = groupSelectedCount;
		return this;
	}

	public boolean isOverBuyLimitMax() {
		return overBuyLimitMax;
	}

	public TagItemModel setOverBuyLimitMax(boolean overBuyLimitMax) {
		this.overBuyLimitMax = overBuyLimitMax;
		return this;
	}

	public boolean isLowerBuyLimitMin() {
		return lowerBuyLimitMin;
	}

	public TagItemModel setLowerBuyLimitMin(boolean lowerBuyLimitMin) {
		this.lowerBuyLimitMin = lowerBuyLimitMin;
		return this;
	}

	public boolean isOverLimitCount() {
		return overLimitCount;
	}

	public TagItemModel setOverLimitCount(boolean overLimitCount) {
		this.overLimitCount = overLimitCount;
		return this;
	}

	public boolean isShowedToast() {
		return isShowedToast;
	}

	/**
	 * Nothing in this class resets this flag; it stays true until a caller passes false.
	 */
	public TagItemModel setShowedToast(boolean showedToast) {
		isShowedToast = showedToast;
		return this;
	}

	public int getCount() {
		return count;
	}

	public TagItemModel setCount(int count) {
		this.count = count;
		return this;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The parent's fields go first, so its readFromParcel and Parcel constructor must also be
		// called first on the read side, as the two readers here do.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.tagBean, flags);
		dest.writeLong(this.tagGroupId);
		dest.writeString(this.tagGroupName);
		dest.writeInt(this.groupBuyLimitMin);
		dest.writeInt(this.groupBuyLimitMax);
		dest.writeInt(this.groupSelectedCount);
		// Each boolean is written as one byte, 1 for true and 0 for false; the readers turn any
		// nonzero byte back into true.
		dest.writeByte(this.overBuyLimitMax ? (byte) 1 : (byte) 0);
		dest.writeByte(this.lowerBuyLimitMin ? (byte) 1 : (byte) 0);
		dest.writeByte(this.overLimitCount ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isShowedToast ? (byte) 1 : (byte) 0);
		dest.writeInt(this.count);
	}

	@Override
	public void readFromParcel(Parcel source) {
		// Unlike the constructor, this refills an existing instance in place, overwriting every
		// field including the parent's.
		super.readFromParcel(source);
		this.tagBean = source.readParcelable(TagBean.class.getClassLoader());
		this.tagGroupId = source.readLong();
		this.tagGroupName = source.readString();
		this.groupBuyLimitMin = source.readInt();
		this.groupBuyLimitMax = source.readInt();
		this.groupSelectedCount = source.readInt();
		this.overBuyLimitMax = source.readByte() != 0;
		this.lowerBuyLimitMin = source.readByte() != 0;
		this.overLimitCount = source.readByte() != 0;
		this.isShowedToast = source.readByte() != 0;
		this.count = source.readInt();
	}

	/**
	 * Used by CREATOR, it must consume exactly the sequence writeToParcel produced. For example,
	 * the long tagGroupId comes right after the tag bean; if that order slips, every later value
	 * shifts.
	 */
	protected TagItemModel(Parcel in) {
		super(in);
		this.tagBean = in.readParcelable(TagBean.class.getClassLoader());
		this.tagGroupId = in.readLong();
		this.tagGroupName = in.readString();
		this.groupBuyLimitMin = in.readInt();
		this.groupBuyLimitMax = in.readInt();
		this.groupSelectedCount = in.readInt();
		this.overBuyLimitMax = in.readByte() != 0;
		this.lowerBuyLimitMin = in.readByte() != 0;
		this.overLimitCount = in.readByte() != 0;
		this.isShowedToast = in.readByte() != 0;
		this.count = in.readInt();
	}

	public static final Parcelable.Creator<TagItemModel> CREATOR = new Parcelable.Creator<TagItemModel>() {
		@Override
		public TagItemModel createFromParcel(Parcel source) {
			return new TagItemModel(source);
		}

		@Override
		public TagItemModel[] newArray(int size) {
			return new TagItemModel[size];
		}
	};
}
