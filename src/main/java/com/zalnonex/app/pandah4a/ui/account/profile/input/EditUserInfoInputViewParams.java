/*
 * Parcelable arguments for the edit page: a field type and the user bean that the activity edits
 * in place. The activity reads type 1 as email and type 2 as nickname.
 */
package com.zalnonex.app.pandah4a.ui.account.profile.input;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.account.profile.entity.UserInfoDataBean;

public class EditUserInfoInputViewParams extends BaseViewParams {
	private int type;
	private UserInfoDataBean userInfo;

	public EditUserInfoInputViewParams(int type, UserInfoDataBean userInfo) {
		this.type = type;
		this.userInfo = userInfo;
	}

	public int getType() {
		return type;
	}

	public UserInfoDataBean getUserInfo() {
		return userInfo;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The type is written before the user bean, and the Parcel constructor reads them back in
		// that same order.
		dest.writeInt(this.type);
		dest.writeParcelable(this.userInfo, flags);
	}

	protected EditUserInfoInputViewParams(Parcel in) {
		this.type = in.readInt();
		// The bean's own class loader is passed so readParcelable can build the UserInfoDataBean.
		this.userInfo = in.readParcelable(UserInfoDataBean.class.getClassLoader());
	}

	public static final Parcelable.Creator<EditUserInfoInputViewParams> CREATOR = new Parcelable.Creator<EditUserInfoInputViewParams>() {
		@Override
		public EditUserInfoInputViewParams createFromParcel(Parcel source) {
			return new EditUserInfoInputViewParams(source);
		}

		@Override
		public EditUserInfoInputViewParams[] newArray(int size) {
			return new EditUserInfoInputViewParams[size];
		}
	};
}
