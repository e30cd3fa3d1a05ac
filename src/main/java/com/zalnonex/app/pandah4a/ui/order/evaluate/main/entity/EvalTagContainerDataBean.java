/*
 * Holds the courier review tags returned by the server, split into a satisfied list and a
 * dissatisfied list. The Parcel constructor used by CREATOR restores the base class data first and
 * then the two lists in the order writeToParcel writes them, rebuilding each list with
 * EvalTagBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class EvalTagContainerDataBean extends BaseDataBean {

	public static final Parcelable.Creator<EvalTagContainerDataBean> CREATOR = new Parcelable.Creator<EvalTagContainerDataBean>() {
		@Override
		public EvalTagContainerDataBean createFromParcel(Parcel source) {
			return new EvalTagContainerDataBean(source);
		}

		@Override
		public EvalTagContainerDataBean[] newArray(int size) {
			return new EvalTagContainerDataBean[size];
		}
	};


	/**
	 * 满意标签列表
	 */
	private List<EvalTagBean> driverSatisfyList;

	/**
	 * 不满意标签列表
	 */
	private List<EvalTagBean> driverDissatisfyList;

	public List<EvalTagBean> getDriverSatisfyList() {
		return driverSatisfyList;
	}

	public void setDriverSatisfyList(List<EvalTagBean> driverSatisfyList) {
		this.driverSatisfyList = driverSatisfyList;
	}

	public List<EvalTagBean> getDriverDissatisfyList() {
		return driverDissatisfyList;
	}

	public void setDriverDissatisfyList(List<EvalTagBean> driverDissatisfyList) {
		this.driverDissatisfyList = driverDissatisfyList;
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Each writeTypedList stores a length and then every tag through the tag's own
		// writeToParcel; a null list is written as -1 and read back as null, so callers may get
		// null instead of an empty list.
		dest.writeTypedList(this.driverSatisfyList);
		dest.writeTypedList(this.driverDissatisfyList);
	}

	public EvalTagContainerDataBean() {
	}

	protected EvalTagContainerDataBean(Parcel in) {
		super(in);
		this.driverSatisfyList = in.createTypedArrayList(EvalTagBean.CREATOR);
		this.driverDissatisfyList = in.createTypedArrayList(EvalTagBean.CREATOR);
	}
}
