/*
 * Wraps a ThemeRedContainerBean as view parameters so it can be passed as a Parcelable.
 * writeToParcel writes the BaseViewParams part and then the container. The Parcel constructor
 * restores the container with readParcelable. The no-arg constructor leaves the container null.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class HomeThemeRedViewParams extends BaseViewParams {
	private ThemeRedContainerBean redContainerBean;

	/**
	 * The given container is kept by reference. A null container is allowed, and writeParcelable
	 * records it as null.
	 */
	public HomeThemeRedViewParams(ThemeRedContainerBean redContainerBean) {
		this.redContainerBean = redContainerBean;
	}

	public ThemeRedContainerBean getRedContainerBean() {
		return redContainerBean;
	}

	public void setRedContainerBean(ThemeRedContainerBean redContainerBean) {
		this.redContainerBean = redContainerBean;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.redContainerBean, flags);
	}

	public HomeThemeRedViewParams() {
	}

	protected HomeThemeRedViewParams(Parcel in) {
		// The ThemeRedContainerBean class loader is passed so that the class named in the Parcel
		// can be found while reading.
		this.redContainerBean = in.readParcelable(ThemeRedContainerBean.class.getClassLoader());
	}

	public static final Parcelable.Creator<HomeThemeRedViewParams> CREATOR = new Parcelable.Creator<HomeThemeRedViewParams>() {
		@Override
		public HomeThemeRedViewParams createFromParcel(Parcel source) {
			return new HomeThemeRedViewParams(source);
		}

		@Override
		public HomeThemeRedViewParams[] newArray(int size) {
			return new HomeThemeRedViewParams[size];
		}
	};
}
