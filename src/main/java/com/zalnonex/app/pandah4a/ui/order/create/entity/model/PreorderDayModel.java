/*
 * Parcelable model for one selectable preorder day, holding a request string, a display string,
 * raw date text and a selection flag. writeToParcel and the Parcel constructor move the four
 * fields in the same fixed order, and CREATOR rebuilds instances through that constructor.
 */
package com.zalnonex.app.pandah4a.ui.order.create.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class PreorderDayModel extends BaseParcelableModel {

	private String requestDay;

	/**
	 * 展示的日期。
	 */
	private String showDay;

	// 原始时间
	private String orgDateStr;

	private boolean selected;

	public PreorderDayModel() {
	}

	/**
	 * Leaves orgDateStr null and selected false until their setters are called.
	 */
	public PreorderDayModel(String requestDay, String showDay) {
		this.requestDay = requestDay;
		this.showDay = showDay;
	}

	public String getRequestDay() {
		return requestDay;
	}

	public void setRequestDay(String requestDay) {
		this.requestDay = requestDay;
	}

	public String getShowDay() {
		return showDay;
	}

	public void setShowDay(String showDay) {
		this.showDay = showDay;
	}

	public String getOrgDateStr() {
		return orgDateStr;
	}

	public void setOrgDateStr(String orgDateStr) {
		this.orgDateStr = orgDateStr;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.requestDay);
		dest.writeString(this.showDay);
		dest.writeString(this.orgDateStr);
		// The flag is stored as a single byte, 1 for true and 0 for false; the Parcel constructor
		// treats any nonzero byte as true.
		dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
	}

	/**
	 * Must read the three strings in the order writeToParcel wrote them, or values land in the
	 * wrong fields.
	 */
	protected PreorderDayModel(Parcel in) {
		this.requestDay = in.readString();
		this.showDay = in.readString();
		this.orgDateStr = in.readString();
		this.selected = in.readByte() != 0;
	}

	public static final Parcelable.Creator<PreorderDayModel> CREATOR = new Parcelable.Creator<PreorderDayModel>() {
		@Override
		public PreorderDayModel createFromParcel(Parcel source) {
			return new PreorderDayModel(source);
		}

		@Override
		public PreorderDayModel[] newArray(int size) {
			return new PreorderDayModel[size];
		}
	};
}
