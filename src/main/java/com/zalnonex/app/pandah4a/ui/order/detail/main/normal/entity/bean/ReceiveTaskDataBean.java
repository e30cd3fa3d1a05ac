/*
 * Describes a task offered on the order detail screen, with a title, tips, rule text, an end time
 * string and a map of extra string parameters. writeToParcel writes the base data and then title,
 * param, taskTips, taskRule and endTime, an order that differs from the field declarations. The
 * protected constructor reads them in exactly that write order, so the two must change together.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.HashMap;

public class ReceiveTaskDataBean extends BaseDataBean {

	private String endTime;

	/**
	 * Travels through the parcel as one Serializable value, since HashMap implements Serializable.
	 */
	private HashMap<String, String> param;

	/**
	 * 任务规则
	 */
	private String taskRule;

	/**
	 * 任务说明
	 */
	private String taskTips;

	/**
	 * 标题
	 */
	private String title;

	public String getEndTime() {
		return endTime;
	}

	public HashMap<String, String> getParam() {
		return param;
	}

	public String getTaskRule() {
		return taskRule;
	}

	public String getTaskTips() {
		return taskTips;
	}

	public String getTitle() {
		return title;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setParam(HashMap<String, String> param) {
		this.param = param;
	}

	public void setTaskRule(String taskRule) {
		this.taskRule = taskRule;
	}

	public void setTaskTips(String taskTips) {
		this.taskTips = taskTips;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public ReceiveTaskDataBean() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.title);
		dest.writeSerializable(this.param);
		dest.writeString(this.taskTips);
		dest.writeString(this.taskRule);
		dest.writeString(this.endTime);
	}

	protected ReceiveTaskDataBean(Parcel in) {
		super(in);
		this.title = in.readString();
		// readSerializable returns Object, hence the unchecked cast. A null map written by
		// writeSerializable comes back as null.
		this.param = (HashMap<String, String>) in.readSerializable();
		this.taskTips = in.readString();
		this.taskRule = in.readString();
		this.endTime = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<ReceiveTaskDataBean> CREATOR = new Parcelable.Creator<ReceiveTaskDataBean>() {
		@Override
		public ReceiveTaskDataBean createFromParcel(Parcel source) {
			return new ReceiveTaskDataBean(source);
		}

		@Override
		public ReceiveTaskDataBean[] newArray(int size) {
			return new ReceiveTaskDataBean[size];
		}
	};
}
