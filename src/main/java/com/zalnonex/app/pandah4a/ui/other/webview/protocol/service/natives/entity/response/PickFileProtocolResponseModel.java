/*
 * Returns a list of strings from a file pick to the H5 side, and moves it through a Parcel as a
 * single list.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.natives.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;

import java.util.List;

public class PickFileProtocolResponseModel extends BaseH5ResponseModel {
	private List<String> fileList;

	public PickFileProtocolResponseModel() {
	}

	public List<String> getFileList() {
		return fileList;
	}

	public void setFileList(List<String> fileList) {
		this.fileList = fileList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeList records each element along with its type. A null list is written as a length
		// of -1 and read back as null.
		dest.writeList(this.fileList);
	}

	protected PickFileProtocolResponseModel(Parcel in) {
		// readArrayList needs a class loader to rebuild elements; this class's loader is enough
		// for String entries. A non-null result comes back as an ArrayList.
		this.fileList = in.readArrayList(getClass().getClassLoader());
	}

	public static final Parcelable.Creator<PickFileProtocolResponseModel> CREATOR = new Parcelable.Creator<PickFileProtocolResponseModel>() {
		@Override
		public PickFileProtocolResponseModel createFromParcel(Parcel source) {
			return new PickFileProtocolResponseModel(source);
		}

		@Override
		public PickFileProtocolResponseModel[] newArray(int size) {
			return new PickFileProtocolResponseModel[size];
		}
	};
}
