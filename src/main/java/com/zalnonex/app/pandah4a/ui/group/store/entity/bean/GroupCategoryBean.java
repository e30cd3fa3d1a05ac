package com.zalnonex.app.pandah4a.ui.group.store.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * A second-level category of a group-buy store (GroupCategoryContainerBean.sublist): its name and
 * id.
 */
public class GroupCategoryBean extends BaseParcelableBean {

	private String categoryName;
	private int categoryId;

	public GroupCategoryBean() {
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public int getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.categoryName);
		dest.writeInt(this.categoryId);
	}

	protected GroupCategoryBean(Parcel in) {
		this.categoryName = in.readString();
		this.categoryId = in.readInt();
	}

	public static final Creator<GroupCategoryBean> CREATOR = new Creator<GroupCategoryBean>() {
		@Override
		public GroupCategoryBean createFromParcel(Parcel source) {
			return new GroupCategoryBean(source);
		}

		@Override
		public GroupCategoryBean[] newArray(int size) {
			return new GroupCategoryBean[size];
		}
	};
}
