/*
 * Describes one option for filtering store reviews: a display name, an integer filter type, and
 * the number of reviews under it. It is parceled as a string followed by two ints. readFromParcel
 * and the protected constructor both read that order, and the CREATOR uses the constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * @description: 店铺评论筛选数据
 */
public class EvaluateFilterDataBean extends BaseParcelableBean {

	/**
	 * 评价过滤名称
	 */
	private String evaluateFilterName;
	/**
	 * 评价过滤类型
	 */
	private int evaluateFilterType;
	/**
	 * 评价个数数量
	 */
	private int evaluateCount;

	public String getEvaluateFilterName() {
		return evaluateFilterName;
	}

	public void setEvaluateFilterName(String evaluateFilterName) {
		this.evaluateFilterName = evaluateFilterName;
	}

	/**
	 * Any int is accepted; the bean checks no range and attaches no meaning to the value.
	 */
	public int getEvaluateFilterType() {
		return evaluateFilterType;
	}

	public void setEvaluateFilterType(int evaluateFilterType) {
		this.evaluateFilterType = evaluateFilterType;
	}

	/**
	 * Stored as given rather than counted from a list, and it defaults to 0 when never set.
	 */
	public int getEvaluateCount() {
		return evaluateCount;
	}

	public void setEvaluateCount(int evaluateCount) {
		this.evaluateCount = evaluateCount;
	}

	public EvaluateFilterDataBean() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The name comes first and then the two ints; the readers below depend on exactly this
		// order.
		dest.writeString(this.evaluateFilterName);
		dest.writeInt(this.evaluateFilterType);
		dest.writeInt(this.evaluateCount);
	}

	/**
	 * Replaces all three fields of an existing instance in the write order.
	 */
	public void readFromParcel(Parcel source) {
		this.evaluateFilterName = source.readString();
		this.evaluateFilterType = source.readInt();
		this.evaluateCount = source.readInt();
	}

	protected EvaluateFilterDataBean(Parcel in) {
		this.evaluateFilterName = in.readString();
		this.evaluateFilterType = in.readInt();
		this.evaluateCount = in.readInt();
	}

	public static final Parcelable.Creator<EvaluateFilterDataBean> CREATOR = new Parcelable.Creator<EvaluateFilterDataBean>() {
		@Override
		public EvaluateFilterDataBean createFromParcel(Parcel source) {
			return new EvaluateFilterDataBean(source);
		}

		@Override
		public EvaluateFilterDataBean[] newArray(int size) {
			return new EvaluateFilterDataBean[size];
		}
	};
}
