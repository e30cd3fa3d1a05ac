/*
 * Passes one GuideAdItemBean to the ad page as parameters, storing it in a Parcel as a nested
 * Parcelable so that CREATOR can rebuild it on the receiving side.
 */
package com.zalnonex.app.pandah4a.ui.other.start.advert.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class GuideAdViewParams extends BaseViewParams {
	private GuideAdItemBean adItemBean;


	public GuideAdViewParams(GuideAdItemBean adItemBean) {
		this.adItemBean = adItemBean;
	}

	public GuideAdItemBean getAdItemBean() {
		return adItemBean;
	}

	public void setAdItemBean(GuideAdItemBean adItemBean) {
		this.adItemBean = adItemBean;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.adItemBean, flags);
	}

	public GuideAdViewParams() {
	}

	protected GuideAdViewParams(Parcel in) {
		// The item's class loader is passed because readParcelable loads GuideAdItemBean by the
		// class name written with it; a null item reads back as null.
		this.adItemBean = in.readParcelable(GuideAdItemBean.class.getClassLoader());
	}

	public static final Parcelable.Creator<GuideAdViewParams> CREATOR = new Parcelable.Creator<GuideAdViewParams>() {
		@Override
		public GuideAdViewParams createFromParcel(Parcel source) {
			return new GuideAdViewParams(source);
		}

		@Override
		public GuideAdViewParams[] newArray(int size) {
			return new GuideAdViewParams[size];
		}
	};
}
