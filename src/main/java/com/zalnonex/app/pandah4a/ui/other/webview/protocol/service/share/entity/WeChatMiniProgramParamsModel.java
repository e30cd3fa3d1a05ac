/*
 * Holds a share title, image URL and path for a mini program share and passes them between Android
 * components as a Parcel. writeToParcel, the Parcel constructor and readFromParcel all use the
 * order title, imgUrl, path. A field added or moved in one of the three must change in the others,
 * or later strings land in the wrong fields.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.share.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分享到小程序
 */
public class WeChatMiniProgramParamsModel implements Parcelable {

	private String title;

	private String imgUrl;

	private String path;

	/**
	 * 带参构造
	 */
	public WeChatMiniProgramParamsModel(String title, String imgUrl, String path) {
		this.title = title;
		this.imgUrl = imgUrl;
		this.path = path;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getPath() {
		return path;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Overwrites every field of an existing instance from a Parcel written by writeToParcel, so
	 * null strings in the Parcel replace current values.
	 */
	public void readFromParcel(Parcel in) {
		this.title = in.readString();
		this.imgUrl = in.readString();
		this.path = in.readString();
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.title);
		dest.writeString(this.imgUrl);
		dest.writeString(this.path);
	}

	public WeChatMiniProgramParamsModel() {
	}

	protected WeChatMiniProgramParamsModel(Parcel in) {
		this.title = in.readString();
		this.imgUrl = in.readString();
		this.path = in.readString();
	}

	/**
	 * Android calls createFromParcel to rebuild an instance through the protected constructor, and
	 * newArray to size typed arrays.
	 */
	public static final Parcelable.Creator<WeChatMiniProgramParamsModel> CREATOR = new Creator<WeChatMiniProgramParamsModel>() {
		@Override
		public WeChatMiniProgramParamsModel createFromParcel(Parcel source) {
			return new WeChatMiniProgramParamsModel(source);
		}

		@Override
		public WeChatMiniProgramParamsModel[] newArray(int size) {
			return new WeChatMiniProgramParamsModel[size];
		}
	};
}
