/*
 * Returns a portal id to H5 after a city update, and moves it through a Parcel after the base
 * class fields. There are two public constructors: one sets portalId directly, and the no-argument
 * one leaves it at 0 until setPortalId is called.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.natives.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;

/**
 * @description: 更新门店的返回内容
 */
public class UpdateCityProtocolResponseModel extends BaseH5ResponseModel {
	private long portalId;

	public UpdateCityProtocolResponseModel(long portalId) {
		this.portalId = portalId;
	}

	public long getPortalId() {
		return portalId;
	}

	public void setPortalId(long portalId) {
		this.portalId = portalId;
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base fields go first, and the Parcel constructor calls super(in) before readLong, so
		// both sides line up. For example, a portalId of 1001 is the last long written and the
		// last one read.
		super.writeToParcel(dest, flags);
		dest.writeLong(this.portalId);
	}

	public UpdateCityProtocolResponseModel() {
	}

	protected UpdateCityProtocolResponseModel(Parcel in) {
		super(in);
		this.portalId = in.readLong();
	}

	public static final Parcelable.Creator<UpdateCityProtocolResponseModel> CREATOR = new Parcelable.Creator<UpdateCityProtocolResponseModel>() {
		@Override
		public UpdateCityProtocolResponseModel createFromParcel(Parcel source) {
			return new UpdateCityProtocolResponseModel(source);
		}

		@Override
		public UpdateCityProtocolResponseModel[] newArray(int size) {
			return new UpdateCityProtocolResponseModel[size];
		}
	};
}
