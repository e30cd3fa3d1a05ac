/*
 * Holds a fixed point's name, its longitude and latitude as text, a display distance and a list of
 * image URLs, so a screen can receive them through a Parcel. Setters return this so values can be
 * chained. writeToParcel, the Parcel constructor and readFromParcel share one field order. That
 * order must stay the same in all three, or values land in the wrong fields.
 */
package com.zalnonex.app.pandah4a.ui.dialog.point.near.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import java.util.List;

public class PointNearViewParams extends BaseViewParams {
	private String fixPointName;
	/**
	 * Coordinates are kept and passed on as strings, never parsed here.
	 */
	private String lng;
	private String lat;
	private String distanceShow;
	private List<String> fixPointImageListShow;

	public PointNearViewParams() {
	}

	public String getDistanceShow() {
		return distanceShow;
	}

	public List<String> getFixPointImageListShow() {
		return fixPointImageListShow;
	}

	public String getFixPointName() {
		return fixPointName;
	}

	public String getLat() {
		return lat;
	}

	public String getLng() {
		return lng;
	}

	/**
	 * Refills an existing instance in the same order writeToParcel uses; a string list written as
	 * null comes back as null.
	 */
	public void readFromParcel(Parcel source) {
		this.fixPointName = source.readString();
		this.lng = source.readString();
		this.lat = source.readString();
		this.distanceShow = source.readString();
		this.fixPointImageListShow = source.createStringArrayList();
	}

	/**
	 * Chainable, e.g. new PointNearViewParams().setFixPointName(n).setLat(a).setLng(b).
	 */
	public PointNearViewParams setDistanceShow(String distanceShow) {
		this.distanceShow = distanceShow;
		return this;
	}

	public PointNearViewParams setFixPointImageListShow(List<String> fixPointImageListShow) {
		this.fixPointImageListShow = fixPointImageListShow;
		return this;
	}

	public PointNearViewParams setFixPointName(String fixPointName) {
		this.fixPointName = fixPointName;
		return this;
	}

	public PointNearViewParams setLat(String lat) {
		this.lat = lat;
		return this;
	}

	public PointNearViewParams setLng(String lng) {
		this.lng = lng;
		return this;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.fixPointName);
		dest.writeString(this.lng);
		dest.writeString(this.lat);
		dest.writeString(this.distanceShow);
		// The image list is written last, so both readers read it last.
		dest.writeStringList(this.fixPointImageListShow);
	}

	protected PointNearViewParams(Parcel in) {
		this.fixPointName = in.readString();
		this.lng = in.readString();
		this.lat = in.readString();
		this.distanceShow = in.readString();
		this.fixPointImageListShow = in.createStringArrayList();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Lets Android rebuild instances and arrays from a Parcel through the protected constructor.
	 */
	public static final Parcelable.Creator<PointNearViewParams> CREATOR = new Parcelable.Creator<PointNearViewParams>() {
		@Override
		public PointNearViewParams createFromParcel(Parcel source) {
			return new PointNearViewParams(source);
		}

		@Override
		public PointNearViewParams[] newArray(int size) {
			return new PointNearViewParams[size];
		}
	};
}
