package com.zalnonex.app.pandah4a.ui.group.search.fragment.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

import annotation.CartRecommendMarker;

@CartRecommendMarker
public class GroupSearchStoreResultBean extends BaseDataBean {
	private List<GroupSearchStoreBean> dataList;
	private int totalCount;

	public List<GroupSearchStoreBean> getDataList() {
		return dataList;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setDataList(List<GroupSearchStoreBean> dataList) {
		this.dataList = dataList;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	/**
	 * Describe the kinds of special objects contained in this Parcelable
	 * instance's marshaled representation. For example, if the object will
	 * include a file descriptor in the output of {@link #writeToParcel(Parcel,
	 * int)}, the return value of this method must include the
	 * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
	 *
	 * @return a bitmask indicating the set of special object types marshaled
	 * by this Parcelable object instance.
	 */
	@Override
	public int describeContents() {
		return 0;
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
		// Unlike SearchResultBean, the list is written before the count. The Parcel constructor
		// must keep this order, or totalCount would be read out of the list bytes.
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.dataList);
		// totalCount is stored apart from dataList and is never derived from its size.
		dest.writeInt(this.totalCount);
	}

	public GroupSearchStoreResultBean() {
	}

	protected GroupSearchStoreResultBean(Parcel in) {
		super(in);
		// A null dataList comes back as null. Each element is rebuilt through
		// GroupSearchStoreBean.CREATOR.
		this.dataList = in.createTypedArrayList(GroupSearchStoreBean.CREATOR);
		this.totalCount = in.readInt();
	}

	public static final Creator<GroupSearchStoreResultBean> CREATOR = new Creator<GroupSearchStoreResultBean>() {
		@Override
		public GroupSearchStoreResultBean createFromParcel(Parcel source) {
			return new GroupSearchStoreResultBean(source);
		}

		@Override
		public GroupSearchStoreResultBean[] newArray(int size) {
			return new GroupSearchStoreResultBean[size];
		}
	};
}
