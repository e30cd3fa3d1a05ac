/*
 * Wraps an UpdateVersionBean as page parameters for the version-upgrade screen and moves it across
 * a Parcel. writeToParcel stores the bean as a nested Parcelable, and both the Parcel constructor
 * used by CREATOR and readFromParcel read it back using the bean class's own class loader.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.main.update.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.UpdateVersionBean;

/**
 * 版本升级
 */
public class UpdateVersionViewParams extends BaseViewParams {

	private UpdateVersionBean updateVersionBean;

	public UpdateVersionViewParams(UpdateVersionBean updateVersionBean) {
		this.updateVersionBean = updateVersionBean;
	}

	public UpdateVersionBean getUpdateVersionBean() {
		return updateVersionBean;
	}

	public void setUpdateVersionBean(UpdateVersionBean updateVersionBean) {
		this.updateVersionBean = updateVersionBean;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// writeParcelable records the bean's class name before its fields, so the read side needs
		// a class loader that can find UpdateVersionBean; a null bean is written as a null marker
		// and reads back as null.
		dest.writeParcelable(this.updateVersionBean, flags);
	}

	public void readFromParcel(Parcel source) {
		this.updateVersionBean = source.readParcelable(UpdateVersionBean.class.getClassLoader());
	}

	protected UpdateVersionViewParams(Parcel in) {
		this.updateVersionBean = in.readParcelable(UpdateVersionBean.class.getClassLoader());
	}

	public static final Parcelable.Creator<UpdateVersionViewParams> CREATOR = new Parcelable.Creator<UpdateVersionViewParams>() {
		@Override
		public UpdateVersionViewParams createFromParcel(Parcel source) {
			return new UpdateVersionViewParams(source);
		}

		@Override
		public UpdateVersionViewParams[] newArray(int size) {
			return new UpdateVersionViewParams[size];
		}
	};
}
