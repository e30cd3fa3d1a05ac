/*
 * Holds one promotion label for a store, such as a red-packet or full-reduction tag, with its
 * display texts, member level and type codes. It is Parcelable: writeToParcel writes the fields in
 * a fixed order that starts with showContent, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class StorePromoteBean extends BaseParcelableBean {
	/**
	 * Codes for tagType, 1 and 2; tagTypeSort uses the same two codes.
	 */
	public static final int TAG_TYPE_RED_COUPON = 1;
	public static final int TAG_TYPE_RED_ACTIVITY = 2;

	/**
	 * These are the two values labelType4CalsaTec takes, 1 and 2.
	 */
	public static final int TAKE_SELF_LABEL_TYPE_FIRST = 1;
	public static final int TAKE_SELF_LABEL_TYPE_OTHER = 2;
	/**
	 * Rebuilds instances from a parcel, for example when RecommendStoreBean reads its
	 * shopPromoteList.
	 */
	public static final Parcelable.Creator<StorePromoteBean> CREATOR = new Parcelable.Creator<StorePromoteBean>() {
		@Override
		public StorePromoteBean createFromParcel(Parcel in) {
			return new StorePromoteBean(in);
		}

		@Override
		public StorePromoteBean[] newArray(int size) {
			return new StorePromoteBean[size];
		}
	};
	/**
	 * 展示类型，满返0-未配置类型展示（兼容历史）1-满减展示满赠2-满折展示创建
	 */
	private int type;
	/**
	 * 其他店铺或首页-满减-展示文案（长文案）
	 */
	private String showContent;
	/**
	 * 会员等级
	 */
	private int memberLevel;
	/**
	 * 展示文案（非长文案，需处理下）
	 */
	private List<String> showContentList;
	/**
	 * 满折便利贴文案（短文案，文案简洁化/首页-满折/其他店铺-满折）
	 */
	private String subsidyContent;
	/**
	 * 1：满减活动标签 2：专属优惠活动标签
	 */
	private int labelType4CalsaTec;
	/**
	 * 标签类型，1：红包标签 2：满减标签
	 */
	private int tagType;
	/**
	 * 标签类型排序号，1：红包标签 2：满减标签
	 */
	private int tagTypeSort;

	public int getType() {
		return type;
	}

	public String getShowContent() {
		return showContent;
	}

	public int getMemberLevel() {
		return memberLevel;
	}

	/**
	 * Returns the stored list itself, which is null if none was set or if a null list was
	 * parceled.
	 */
	public List<String> getShowContentList() {
		return showContentList;
	}

	public String getSubsidyContent() {
		return subsidyContent;
	}

	public int getLabelType4CalsaTec() {
		return labelType4CalsaTec;
	}

	public int getTagType() {
		return tagType;
	}

	public int getTagTypeSort() {
		return tagTypeSort;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setShowContent(String showContent) {
		this.showContent = showContent;
	}

	public void setMemberLevel(int memberLevel) {
		this.memberLevel = memberLevel;
	}

	public void setShowContentList(List<String> showContentList) {
		this.showContentList = showContentList;
	}

	public void setSubsidyContent(String subsidyContent) {
		this.subsidyContent = subsidyContent;
	}

	public void setLabelType4CalsaTec(int labelType4CalsaTec) {
		this.labelType4CalsaTec = labelType4CalsaTec;
	}

	public void setTagType(int tagType) {
		this.tagType = tagType;
	}

	public void setTagTypeSort(int tagTypeSort) {
		this.tagTypeSort = tagTypeSort;
	}

	public StorePromoteBean() {
	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// showContent is written before type even though type is declared first. The constructor
		// follows this write order, not the declaration order.
		dest.writeString(this.showContent);
		dest.writeInt(this.type);
		dest.writeInt(this.memberLevel);
		// writeStringList writes -1 for a null list, and createStringArrayList then returns null.
		dest.writeStringList(this.showContentList);
		dest.writeString(this.subsidyContent);
		dest.writeInt(this.labelType4CalsaTec);
		dest.writeInt(this.tagType);
		dest.writeInt(this.tagTypeSort);
	}

	/**
	 * Reads the same eight values in the order writeToParcel wrote them; a change on one side
	 * alone misassigns every later field.
	 */
	protected StorePromoteBean(Parcel in) {
		this.showContent = in.readString();
		this.type = in.readInt();
		this.memberLevel = in.readInt();
		this.showContentList = in.createStringArrayList();
		this.subsidyContent = in.readString();
		this.labelType4CalsaTec = in.readInt();
		this.tagType = in.readInt();
		this.tagTypeSort = in.readInt();
	}
}
