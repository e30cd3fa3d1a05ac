package com.zalnonex.app.pandah4a.ui.fresh.search.result.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean;

import java.util.List;

import annotation.CartRecommendMarker;

/**
 * Paged search result. current, size and total are stored as received and are never checked
 * against records here.
 */
@CartRecommendMarker
public class SearchResultBean extends BaseDataBean {
	private int current;
	private int size;
	private int total;
	private List<GoodsBean> records;

	public int getCurrent() {
		return current;
	}

	public List<GoodsBean> getRecords() {
		return records;
	}

	public int getSize() {
		return size;
	}

	public int getTotal() {
		return total;
	}

	public void setCurrent(int current) {
		this.current = current;
	}

	public void setRecords(List<GoodsBean> records) {
		this.records = records;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public void setTotal(int total) {
		this.total = total;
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
		// Base-class data goes first, then these fields in this exact order. The Parcel
		// constructor reads them back in the same order, so the two must change together.
		super.writeToParcel(dest, flags);
		dest.writeInt(this.current);
		dest.writeInt(this.size);
		dest.writeInt(this.total);
		dest.writeTypedList(this.records);
	}

	public SearchResultBean() {
	}

	protected SearchResultBean(Parcel in) {
		super(in);
		this.current = in.readInt();
		this.size = in.readInt();
		this.total = in.readInt();
		// A null records list comes back as null, and an empty one comes back as an empty list.
		this.records = in.createTypedArrayList(GoodsBean.CREATOR);
	}

	/**
	 * Android finds this public static CREATOR field by name when it rebuilds the bean from a
	 * Parcel.
	 */
	public static final Creator<SearchResultBean> CREATOR = new Creator<SearchResultBean>() {
		@Override
		public SearchResultBean createFromParcel(Parcel source) {
			return new SearchResultBean(source);
		}

		@Override
		public SearchResultBean[] newArray(int size) {
			return new SearchResultBean[size];
		}
	};
}
