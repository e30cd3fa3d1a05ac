package com.zalnonex.app.pandah4a.ui.account.red.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 红包可用店铺列表页的参数：红包发放记录号与推送类型
 */
public class ObraToListViewParams extends BaseViewParams {
	private String sendRecordSn;
	private int pushType;

	public ObraToListViewParams(String sendRecordSn, int pushType) {
		this.sendRecordSn = sendRecordSn;
		this.pushType = pushType;
	}

	protected ObraToListViewParams(Parcel in) {
		this.sendRecordSn = in.readString();
		this.pushType = in.readInt();
	}

	public static final Parcelable.Creator<ObraToListViewParams> CREATOR = new Parcelable.Creator<ObraToListViewParams>() {
		@Override
		public ObraToListViewParams createFromParcel(Parcel in) {
			return new ObraToListViewParams(in);
		}

		@Override
		public ObraToListViewParams[] newArray(int size) {
			return new ObraToListViewParams[size];
		}
	};

	public String getSendRecordSn() {
		return sendRecordSn;
	}

	public int getPushType() {
		return pushType;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.sendRecordSn);
		dest.writeInt(this.pushType);
	}
}
