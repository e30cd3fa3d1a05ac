/*
 * Describes a back-navigation request: how many layers to pop and which kind of back to perform.
 * Constants name the back types 0 and 2. Both fields travel as two Parcel ints, backNum then
 * backType, and are written and read in that order.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class BackProtocolParamsModel extends BaseParcelableModel {

	/**
	 * 回到首页
	 */
	public static final int BACK_TO_HOME = 0;
	/**
	 * Used as a backType value; only 0 and 2 have names in this class.
	 */
	public static final int BACK_TO_TYPE_HOME_TAB =  2 ;

	/**
	 * 	回退 layer 层数
	 */
	private int backNum;

	/**
	 * 	回退类型
	 */
	private int backType;

	public BackProtocolParamsModel() {
	}

	public int getBackNum() {
		return backNum;
	}

	public int getBackType() {
		return backType;
	}

	public void setBackNum(int backNum) {
		this.backNum = backNum;
	}

	public void setBackType(int backType) {
		this.backType = backType;
	}

    @Override
    public int describeContents() {
        return 0;
    }

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order matters because the constructor reads backNum first. If these writes were swapped,
		// the values would swap on the receiving side: backNum 3 and backType 2 would arrive as
		// backNum 2 and backType 3.
		dest.writeInt(this.backNum);
		dest.writeInt(this.backType);
	}

	protected BackProtocolParamsModel(Parcel in) {
		this.backNum = in.readInt();
		this.backType = in.readInt();
	}

	public static final Parcelable.Creator<BackProtocolParamsModel> CREATOR = new Parcelable.Creator<BackProtocolParamsModel>() {
		@Override
		public BackProtocolParamsModel createFromParcel(Parcel source) {
			return new BackProtocolParamsModel(source);
		}

		@Override
		public BackProtocolParamsModel[] newArray(int size) {
			return new BackProtocolParamsModel[size];
		}
	};
}
