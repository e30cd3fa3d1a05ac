/*
 * Wraps one TagBean together with its tag group's id and name, the group's buy limits, its
 * selected count and four flags, and carries them across Parcels. Setters return this, so a caller
 * can chain them after construction, for example new
 * TagItemModel(bean).setTagGroupId(id).setGroupBuyLimitMin(1). writeToParcel writes the ten fields
 * in a fixed order, and readFromParcel and the Parcel constructor mirror that order exactly.
 */
package com.zalnonex.app.pandah4a.ui.dialog.sku.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean.TagBean;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.BaseProductDetailBinderModel;

/**
 * Because of this superclass, instances can be used wherever a BaseProductDetailBinderModel is
 * expected.
 */
public class TagItemModel extends BaseProductDetailBinderModel {

	private TagBean tagBean;
	private long tagGroupId;
	private String tagGroupName;
	/**
	 * 子标签组最小可买数量
	 */
	private int groupBuyLimitMin;
	/**
	 * 子标签组最大可买数量
	 */
	private int groupBuyLimitMax;
	/**
	 * 子标签组已选数量
	 */
	private int groupSelectedCount;
	/**
	 * 是否超过子标签组最大可买数量
	 */
	private boolean overBuyLimitMax;
	/**
	 * 是否低于子标签组最小可买数量
	 */
	private boolean lowerBuyLimitMin;
	/**
	 * 是否超过子标签组最大限制选择数量
	 */
	private boolean overLimitCount;
	/**
	 * 是否已弹过toast
	 */
	private boolean isShowedToast;

	/**
	 * Sets only the TagBean. Limits and counts start at 0 and all flags at false until the chained
	 * setters run.
	 */
	public TagItemModel(TagBean tagBean) {
		this.tagBean = tagBean;
	}

	public int getGroupBuyLimitMax() {
		return groupBuyLimitMax;
	}

	public int getGroupBuyLimitMin() {
		return groupBuyLimitMin;
	}

	public int getGroupSelectedCount() {
		return groupSelectedCount;
	}

	public TagBean getTagBean() {
		return tagBean;
	}

	public long getTagGroupId() {
		return tagGroupId;
	}

	public String getTagGroupName() {
		return tagGroupName;
	}

	/**
	 * The three limit flags are stored values only. Nothing in this class compares
	 * groupSelectedCount with the min or max, so whoever changes the count also has to set these
	 * flags.
	 */
	public boolean isLowerBuyLimitMin() {
		return lowerBuyLimitMin;
	}

	public boolean isOverBuyLimitMax() {
		return overBuyLimitMax;
	}

	public boolean isOverLimitCount() {
		return overLimitCount;
	}

	public boolean isShowedToast() {
		return isShowedToast;
	}

	/**
	 * Overrides the base class hook to refill this instance, reading in the same order
	 * writeToParcel wrote, field for field.
	 */
	@Override
	public void readFromParcel(Parcel in) {
		// The TagBean class loader lets the Parcel find the bean's class. A null bean comes back
		// as null.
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
	}

	/**
	 * Stores the value as given and returns this. Min and max are not compared with each other
	 * here.
	 */
	public TagItemModel setGroupBuyLimitMax(int groupBuyLimitMax) {
		this.groupBuyLimitMax = groupBuyLimitMax;
		return this;
	}

	public TagItemModel setGroupBuyLimitMin(int groupBuyLimitMin) {
		this.groupBuyLimitMin = groupBuyLimitMin;
		return this;
	}

	public TagItemModel setGroupSelectedCount(int groupSelectedCount) {
		this.groupSelectedCount = groupSelectedCount;
		return this;
	}

	public TagItemModel setLowerBuyLimitMin(boolean lowerBuyLimitMin) {
		this.lowerBuyLimitMin = lowerBuyLimitMin;
		return this;
	}

	public TagItemModel setOverBuyLimitMax(boolean overBuyLimitMax) {
		this.overBuyLimitMax = overBuyLimitMax;
		return this;
	}

	public TagItemModel setOverLimitCount(boolean overLimitCount) {
		this.overLimitCount = overLimitCount;
		return this;
	}

	/**
	 * Because this mark is parceled, it survives when the model is rebuilt from a Parcel.
	 */
	public TagItemModel setShowedToast(boolean showedToast) {
		isShowedToast = showedToast;
		return this;
	}

	public TagItemModel setTagBean(TagBean tagBean) {
		this.tagBean = tagBean;
		return this;
	}

	public TagItemModel setTagGroupId(long tagGroupId) {
		this.tagGroupId = tagGroupId;
		return this;
	}

	public TagItemModel setTagGroupName(String tagGroupName) {
		this.tagGroupName = tagGroupName;
		return this;
	}

	/**
	 * The layout is: the parcelable bean, the long group id, the group name, three ints (min, max,
	 * selected), then four flag bytes in the order overBuyLimitMax, lowerBuyLimitMin,
	 * overLimitCount, isShowedToast.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.tagBean, flags);
		dest.writeLong(this.tagGroupId);
		dest.writeString(this.tagGroupName);
		dest.writeInt(this.groupBuyLimitMin);
		dest.writeInt(this.groupBuyLimitMax);
		dest.writeInt(this.groupSelectedCount);
		// Each flag becomes one byte, 1 for true and 0 for false, and reads back as true when
		// non-zero.
		dest.writeByte(this.overBuyLimitMax ? (byte) 1 : (byte) 0);
		dest.writeByte(this.lowerBuyLimitMin ? (byte) 1 : (byte) 0);
		dest.writeByte(this.overLimitCount ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isShowedToast ? (byte) 1 : (byte) 0);
	}

	/**
	 * Leaves tagBean and tagGroupName null, with all numbers at 0.
	 */
	public TagItemModel() {
	}

	/**
	 * Used by CREATOR. It reads the same layout as readFromParcel.
	 */
	protected TagItemModel(Parcel in) {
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
	}

	/**
	 * Android calls createFromParcel to rebuild an instance, and newArray to allocate an array of
	 * nulls of the given size.
	 */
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

	@Override
	public int describeContents() {
		return 0;
	}
}
