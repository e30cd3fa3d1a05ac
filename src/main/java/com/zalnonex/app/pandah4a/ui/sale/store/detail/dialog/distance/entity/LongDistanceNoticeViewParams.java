/*
 * Holds the title, content and bottom text strings and two boolean flags, and can be flattened
 * into a Parcel so the values can be passed between screens. A caller fills it through chained
 * setters. CREATOR later rebuilds it from the Parcel through the protected constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.distance.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class LongDistanceNoticeViewParams extends BaseViewParams {
	/**
	 * Android finds this static field by name when unparcelling. createFromParcel hands the Parcel
	 * to the protected constructor, and newArray only allocates an array of nulls of the given
	 * size.
	 */
	public static final Parcelable.Creator<LongDistanceNoticeViewParams> CREATOR = new Parcelable.Creator<LongDistanceNoticeViewParams>() {
		@Override
		public LongDistanceNoticeViewParams createFromParcel(Parcel source) {
			return new LongDistanceNoticeViewParams(source);
		}

		@Override
		public LongDistanceNoticeViewParams[] newArray(int size) {
			return new LongDistanceNoticeViewParams[size];
		}
	};

	private String title;
	private String content;
	private String bottomText;
	private boolean isCancelable;
	private boolean isGoHome;

	public String getTitle() {
		return title;
	}

	/**
	 * Each setter returns this so calls can be chained, for example new
	 * LongDistanceNoticeViewParams().setTitle(t).setContent(c).setCancelable(true).
	 */
	public LongDistanceNoticeViewParams setTitle(String title) {
		this.title = title;
		return this;
	}

	public String getContent() {
		return content;
	}

	public LongDistanceNoticeViewParams setContent(String content) {
		this.content = content;
		return this;
	}

	public String getBottomText() {
		return bottomText;
	}

	public LongDistanceNoticeViewParams setBottomText(String bottomText) {
		this.bottomText = bottomText;
		return this;
	}

	public boolean isCancelable() {
		return isCancelable;
	}

	public LongDistanceNoticeViewParams setCancelable(boolean cancelable) {
		isCancelable = cancelable;
		return this;
	}

	public boolean isGoHome() {
		return isGoHome;
	}

	public LongDistanceNoticeViewParams setGoHome(boolean goHome) {
		isGoHome = goHome;
		return this;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.title);
		dest.writeString(this.content);
		dest.writeString(this.bottomText);
		// A Parcel has no boolean slot here, so each flag takes one byte: true writes 1 and false
		// writes 0.
		dest.writeByte(this.isCancelable ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isGoHome ? (byte) 1 : (byte) 0);
	}

	public LongDistanceNoticeViewParams() {
	}

	protected LongDistanceNoticeViewParams(Parcel in) {
		this.title = in.readString();
		this.content = in.readString();
		this.bottomText = in.readString();
		// Any nonzero byte reads back as true, so the two flag bytes must keep the positions and
		// order they were written in.
		this.isCancelable = in.readByte() != 0;
		this.isGoHome = in.readByte() != 0;
	}
}
