/*
 * Carries the server-upgrade tip text as page parameters, so it can travel between Android
 * components inside a Parcel and be rebuilt by the static CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.main.update.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 服务器升级
 */
public class ServerUpdateViewParams extends BaseViewParams {

	private String updateTip;

	public ServerUpdateViewParams(String updateTip) {
		this.updateTip = updateTip;
	}

	public String getUpdateTip() {
		return updateTip;
	}

	public void setUpdateTip(String updateTip) {
		this.updateTip = updateTip;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base-class fields are written into the parcel ahead of updateTip.
		super.writeToParcel(dest, flags);
		dest.writeString(this.updateTip);
	}

	public ServerUpdateViewParams() {
	}

	protected ServerUpdateViewParams(Parcel in) {
		// CREATOR rebuilds instances through this constructor; a null updateTip that was written
		// comes back as null, since Parcel string writes keep null.
		this.updateTip = in.readString();
	}

	public static final Parcelable.Creator<ServerUpdateViewParams> CREATOR = new Parcelable.Creator<ServerUpdateViewParams>() {
		@Override
		public ServerUpdateViewParams createFromParcel(Parcel source) {
			return new ServerUpdateViewParams(source);
		}

		@Override
		public ServerUpdateViewParams[] newArray(int size) {
			return new ServerUpdateViewParams[size];
		}
	};
}
