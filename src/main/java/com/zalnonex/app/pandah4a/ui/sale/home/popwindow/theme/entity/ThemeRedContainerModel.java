/*
 * Pairs a ThemeRedContainerBean with an int themeType so the pair can cross a Parcel.
 * writeToParcel writes the container as a nested Parcelable followed by the int, and the Parcel
 * constructor reads them back in the same order. Neither side passes anything to
 * BaseParcelableModel. The no-arg constructor leaves the container null and themeType at 0.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class ThemeRedContainerModel extends BaseParcelableModel {

	private ThemeRedContainerBean redContainerBean;

	/**
	 * A plain int; this class defines no allowed values for it and runs no checks on it.
	 */
	private int themeType;

	public ThemeRedContainerModel(ThemeRedContainerBean redContainerBean, int themeType) {
		this.redContainerBean = redContainerBean;
		this.themeType = themeType;
	}

	public ThemeRedContainerBean getRedContainerBean() {
		return redContainerBean;
	}

	public void setRedContainerBean(ThemeRedContainerBean redContainerBean) {
		this.redContainerBean = redContainerBean;
	}

	public int getThemeType() {
		return themeType;
	}

	public void setThemeType(int themeType) {
		this.themeType = themeType;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.redContainerBean, flags);
		dest.writeInt(this.themeType);
	}

	public ThemeRedContainerModel() {
	}

	protected ThemeRedContainerModel(Parcel in) {
		// The container has to be read first because it was written before themeType. Reversing
		// the two reads would misalign everything read from the Parcel.
		this.redContainerBean = in.readParcelable(ThemeRedContainerBean.class.getClassLoader());
		this.themeType = in.readInt();
	}

	public static final Parcelable.Creator<ThemeRedContainerModel> CREATOR = new Parcelable.Creator<ThemeRedContainerModel>() {
		@Override
		public ThemeRedContainerModel createFromParcel(Parcel source) {
			return new ThemeRedContainerModel(source);
		}

		@Override
		public ThemeRedContainerModel[] newArray(int size) {
			return new ThemeRedContainerModel[size];
		}
	};
}
