/*
 * Parcelable payment-type model that carries a bindId string in addition to the token inherited
 * from its parent. writeToParcel appends bindId after the parent's output. The parcel constructor
 * reads bindId after super(in), which keeps both sides in step.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.component.ronghan.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BaseTokenPayTypeModel;

public class RonghanPayTypeModel extends BaseTokenPayTypeModel {
	private String bindId;

	public RonghanPayTypeModel() {
	}

	public String getBindId() {
		return bindId;
	}

	@Override
	public void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		bindId = in.readString();
	}

	public void setBindId(String bindId) {
		this.bindId = bindId;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.bindId);
	}

	protected RonghanPayTypeModel(Parcel in) {
		super(in);
		this.bindId = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android finds this static field by name when unparceling. createFromParcel routes to the
	 * protected parcel constructor, and newArray builds typed arrays.
	 */
	public static final Parcelable.Creator<RonghanPayTypeModel> CREATOR = new Parcelable.Creator<RonghanPayTypeModel>() {
		@Override
		public RonghanPayTypeModel createFromParcel(Parcel source) {
			return new RonghanPayTypeModel(source);
		}

		@Override
		public RonghanPayTypeModel[] newArray(int size) {
			return new RonghanPayTypeModel[size];
		}
	};
}
