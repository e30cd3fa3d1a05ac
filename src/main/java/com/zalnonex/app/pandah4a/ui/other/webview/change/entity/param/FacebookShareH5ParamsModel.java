/*
 * Carries one share URL as parameters for a protocol call from a web page, and passes it through
 * an Android Parcel as a single string.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.change.entity.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.webview.entity.BaseProtocolParamsModel;

public class FacebookShareH5ParamsModel extends BaseProtocolParamsModel {

	/**
	 * shareUrl : facebook分享的URL
	 */

	private String shareUrl;

	public String getShareUrl() {
		return shareUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Only shareUrl goes into the Parcel, and the Parcel constructor reads just that one
		// string back, so the two methods must change together.
		dest.writeString(this.shareUrl);
	}

	public FacebookShareH5ParamsModel() {
	}

	protected FacebookShareH5ParamsModel(Parcel in) {
		this.shareUrl = in.readString();
	}

	/**
	 * Android looks up this static CREATOR field to rebuild instances from a Parcel;
	 * createFromParcel hands the Parcel to the protected constructor, and newArray makes an empty
	 * typed array of the requested size.
	 */
	public static final Parcelable.Creator<FacebookShareH5ParamsModel> CREATOR =
			new Parcelable.Creator<FacebookShareH5ParamsModel>() {
				@Override
				public FacebookShareH5ParamsModel createFromParcel(Parcel source) {
					return new FacebookShareH5ParamsModel(source);
				}

				@Override
				public FacebookShareH5ParamsModel[] newArray(int size) {
					return new FacebookShareH5ParamsModel[size];
				}
			};
}
