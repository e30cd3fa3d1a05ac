/*
 * Carries a file name, a hash and the file content, all as strings, for writing a file on behalf
 * of a web page. writeToParcel writes them as filename, fileHash, content, and readFromParcel and
 * the Parcel constructor read back in that order. Each string is stored exactly as set; no hash is
 * computed or compared here.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.webview.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * 写入h5文件参数。
 */
public class WriteH5FileParamsModel extends BaseParcelableModel {

	/**
	 * 文件名称。
	 */
	private String filename;

	/**
	 * 文件哈希。
	 */
	private String fileHash;

	/**
	 * 文件内容。
	 */
	private String content;

	public String getContent() {
		return content;
	}

	public String getFileHash() {
		return fileHash;
	}

	public String getFilename() {
		return filename;
	}

	/**
	 * Overwrites all three fields from a Parcel, so a reused instance keeps nothing from before.
	 */
	public void readFromParcel(Parcel in) {
		this.filename = in.readString();
		this.fileHash = in.readString();
		this.content = in.readString();
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setFileHash(String fileHash) {
		this.fileHash = fileHash;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The whole content goes into the Parcel as one string, so the Parcel grows with the file.
		dest.writeString(this.filename);
		dest.writeString(this.fileHash);
		dest.writeString(this.content);
	}

	public WriteH5FileParamsModel() {
	}

	protected WriteH5FileParamsModel(Parcel in) {
		this.filename = in.readString();
		this.fileHash = in.readString();
		this.content = in.readString();
	}

	/**
	 * Rebuilds instances through the protected constructor when a Parcel is read.
	 */
	public static final Parcelable.Creator<WriteH5FileParamsModel> CREATOR = new Creator<WriteH5FileParamsModel>() {
		@Override
		public WriteH5FileParamsModel createFromParcel(Parcel source) {
			return new WriteH5FileParamsModel(source);
		}

		@Override
		public WriteH5FileParamsModel[] newArray(int size) {
			return new WriteH5FileParamsModel[size];
		}
	};
}
