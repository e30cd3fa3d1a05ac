/*
 * Carries a request to show a native toast: an int type, the message text and a duration string.
 * writeToParcel writes them as type, content, duration, and both the Parcel constructor and
 * readFromParcel read back in that order. The int comes first, so a mismatch there would shift
 * every string that follows.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * 调用Native的Toast消息提示。
 */
public class ToastMessageParamsModel extends BaseParcelableModel {

	/**
	 * Duration value for a long toast; duration is a plain String, so nothing here rejects other
	 * values or null.
	 */
	public static final String DURATION_LONG = "long";

	/**
	 * Stays 0 unless set or read from a Parcel.
	 */
	private int type;

	/**
	 * toast 消息的内容
	 */
	private String content;

	/**
	 * 弹出层的显示时长
	 */
	private String duration;

	public String getContent() {
		return content;
	}

	public String getDuration() {
		return duration;
	}

	public int getType() {
		return type;
	}

	/**
	 * Refills this instance in place, in the same order as writeToParcel.
	 */
	public void readFromParcel(Parcel in) {
		this.type = in.readInt();
		this.content = in.readString();
		this.duration = in.readString();
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.type);
		dest.writeString(this.content);
		dest.writeString(this.duration);
	}

	public ToastMessageParamsModel() {
	}

	protected ToastMessageParamsModel(Parcel in) {
		this.type = in.readInt();
		this.content = in.readString();
		this.duration = in.readString();
	}

	/**
	 * Rebuilds instances through the protected constructor; newArray only sizes arrays.
	 */
	public static final Parcelable.Creator<ToastMessageParamsModel> CREATOR = new Creator<ToastMessageParamsModel>() {
		@Override
		public ToastMessageParamsModel createFromParcel(Parcel source) {
			return new ToastMessageParamsModel(source);
		}

		@Override
		public ToastMessageParamsModel[] newArray(int size) {
			return new ToastMessageParamsModel[size];
		}
	};
}
