/*
 * Parcelable carrier for the notice dialog's three texts and two flags. Instances are built with
 * chained setters that each return this, and are rebuilt from a Parcel through CREATOR, which
 * calls the protected Parcel constructor. Field values are read back in the same order
 * writeToParcel writes them.
 */
package com.zalnonex.app.pandah4a.widget.dialog.longdistance.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class LongDistanceNoticeViewParams extends BaseViewParams{

	private String title;
	private String content;
	private String bottomText;
	private boolean isCancelable;
	private boolean isGoHome;

	public LongDistanceNoticeViewParams() {
	}

	public String getBottomText() {
		return bottomText;
	}

	public String getContent() {
		return content;
	}

	public String getTitle() {
		return title;
	}

	public boolean isCancelable() {
		return isCancelable;
	}

	public boolean isGoHome() {
		return isGoHome;
	}

	public LongDistanceNoticeViewParams setBottomText(String bottomText) {
		this.bottomText = bottomText;
		return this;
	}

	public LongDistanceNoticeViewParams setCancelable(boolean cancelable) {
		isCancelable = cancelable;
		return this;
	}

	public LongDistanceNoticeViewParams setContent(String content) {
		this.content = content;
		return this;
	}

	public LongDistanceNoticeViewParams setGoHome(boolean goHome) {
		isGoHome = goHome;
		return this;
	}

	public LongDistanceNoticeViewParams setTitle(String title) {
		this.title = title;
		return this;
	}

	/**
	 * Used by the Parcel machinery to rebuild instances and typed arrays of this class.
	 */
	public static final Parcelable.Creator<LongDistanceNoticeViewParams> CREATOR =
			new Parcelable.Creator<LongDistanceNoticeViewParams>() {
				@Override
				public LongDistanceNoticeViewParams createFromParcel(Parcel in) {
					return new LongDistanceNoticeViewParams(in);
				}

				@Override
				public LongDistanceNoticeViewParams[] newArray(int size) {
					return new LongDistanceNoticeViewParams[size];
				}
			};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base class data goes first, then title, content and bottomText, then each flag as
		// one byte (1 or 0); the Parcel constructor must read in exactly this order or the fields
		// shift.
		super.writeToParcel(dest, flags);
		dest.writeString(title);
		dest.writeString(content);
		dest.writeString(bottomText);
		dest.writeByte((byte) (isCancelable ? 1 : 0));
		dest.writeByte((byte) (isGoHome ? 1 : 0));
	}

	protected LongDistanceNoticeViewParams(Parcel parcel) {
		title = parcel.readString();
		content = parcel.readString();
		bottomText = parcel.readString();
		// Any nonzero byte reads as true, so the 1/0 bytes written above round-trip to the
		// original flags.
		isCancelable = parcel.readByte() != 0;
		isGoHome = parcel.readByte() != 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
