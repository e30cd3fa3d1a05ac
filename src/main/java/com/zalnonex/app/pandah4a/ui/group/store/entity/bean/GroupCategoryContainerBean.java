package com.zalnonex.app.pandah4a.ui.group.store.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

/**
 * 团购详情的商品分类概要
 */
public class GroupCategoryContainerBean extends BaseParcelableBean {
	/**
	 * 分类名称
	 */
	private String categoryName;
	/**
	 * 分类id
	 */
	private int categoryId;
	/**
	 * Child categories. This stays null unless setSublist is called or a Parcel supplies a list.
	 */
	private List<GroupCategoryBean> sublist;

	public GroupCategoryContainerBean() {
	}

	public int getCategoryId() {
		return categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public List<GroupCategoryBean> getSublist() {
		return sublist;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setSublist(List<GroupCategoryBean> sublist) {
		this.sublist = sublist;
	}

	/**
	 * Flatten this object in to a Parcel.
	 *
	 * @param dest  The Parcel in which the object should be written.
	 * @param flags Additional flags about how the object should be written.
	 * May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order is name, id, then sublist, and the Parcel constructor reads in that same
		// order.
		dest.writeString(this.categoryName);
		dest.writeInt(this.categoryId);
		dest.writeTypedList(this.sublist);
	}

	protected GroupCategoryContainerBean(Parcel in) {
		this.categoryName = in.readString();
		this.categoryId = in.readInt();
		// A null sublist comes back as null. Elements are rebuilt with GroupCategoryBean.CREATOR.
		this.sublist = in.createTypedArrayList(GroupCategoryBean.CREATOR);
	}

	public static final Creator<GroupCategoryContainerBean> CREATOR = new Creator<GroupCategoryContainerBean>() {
		@Override
		public GroupCategoryContainerBean createFromParcel(Parcel source) {
			return new GroupCategoryContainerBean(source);
		}

		@Override
		public GroupCategoryContainerBean[] newArray(int size) {
			return new GroupCategoryContainerBean[size];
		}
	};
}
