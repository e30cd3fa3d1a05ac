package com.zalnonex.app.pandah4a.ui.pay.card.add.component.lanlatia.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BaseTokenPayTypeModel;

/**
 * Token pay type of a Lanlatia card; it adds nothing to the base token data (token, postCode,
 * cardNoMd5 and the card fields).
 */
public class LanlatiaPayTypeModel extends BaseTokenPayTypeModel {

	public LanlatiaPayTypeModel() {
	}

	protected LanlatiaPayTypeModel(Parcel in) {
		super(in);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<LanlatiaPayTypeModel> CREATOR = new Parcelable.Creator<LanlatiaPayTypeModel>() {
		@Override
		public LanlatiaPayTypeModel createFromParcel(Parcel source) {
			return new LanlatiaPayTypeModel(source);
		}

		@Override
		public LanlatiaPayTypeModel[] newArray(int size) {
			return new LanlatiaPayTypeModel[size];
		}
	};
}
