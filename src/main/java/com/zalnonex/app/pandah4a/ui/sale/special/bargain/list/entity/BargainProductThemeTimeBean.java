/*
 * Describes one time slot of a theme: its state, countdown value, display text, theme identifiers
 * and whether it is selected, and parcels all seven fields. writeToParcel writes them in
 * declaration order, and the Parcel constructor reads them in that same order. CREATOR relies on
 * that constructor to rebuild an instance.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.bargain.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 主题时间信息
 */
public class BargainProductThemeTimeBean extends BaseParcelableBean {
	/**
	 * 主题时间状态
	 * 1 已结束
	 * 2 进行中
	 * 3 未开始
	 *
	 * @see #TIME_STATE_ENDED
	 * @see #TIME_STATE_IN_PROGRESS
	 * @see #TIME_STATE_NOT_STARTED
	 */
	public static final int TIME_STATE_ENDED = 1;
	/**
	 * Together with TIME_STATE_ENDED, these are the only codes defined for timeState; any other
	 * value matches none of them.
	 */
	public static final int TIME_STATE_IN_PROGRESS = 2;
	public static final int TIME_STATE_NOT_STARTED = 3;

	/**
	 * 选中状态
	 */
	private int isSelected;
	/**
	 * 倒计时时间
	 */
	private long remainTime;
	/**
	 * 时间描述
	 */
	private String showTime;
	/**
	 * 主题id
	 */
	private long themeId;
	/**
	 * 主题号
	 */
	private String themeSn;
	/**
	 * 主题时间ID
	 */
	private long themeTimeId;
	/**
	 * 主题时间状态
	 */
	private int timeState;

	/**
	 * An int rather than a boolean; nothing here decides which value means selected.
	 */
	public int getIsSelected() {
		return isSelected;
	}

	/**
	 * Returned as stored. This class never counts it down, so the value stays what was set or
	 * parcelled until setRemainTime is called again.
	 */
	public long getRemainTime() {
		return remainTime;
	}

	public String getShowTime() {
		return showTime;
	}

	public long getThemeId() {
		return themeId;
	}

	public String getThemeSn() {
		return themeSn;
	}

	public long getThemeTimeId() {
		return themeTimeId;
	}

	/**
	 * Compare with the TIME_STATE constants; the raw value is returned without checks.
	 */
	public int getTimeState() {
		return timeState;
	}

	public void setIsSelected(int isSelected) {
		this.isSelected = isSelected;
	}

	public void setRemainTime(long remainTime) {
		this.remainTime = remainTime;
	}

	public void setShowTime(String showTime) {
		this.showTime = showTime;
	}

	public void setThemeId(long themeId) {
		this.themeId = themeId;
	}

	public void setThemeSn(String themeSn) {
		this.themeSn = themeSn;
	}

	public void setThemeTimeId(long themeTimeId) {
		this.themeTimeId = themeTimeId;
	}

	public void setTimeState(int timeState) {
		this.timeState = timeState;
	}

	public BargainProductThemeTimeBean() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// int, long and String writes are mixed here. A Parcel keeps no field names, so each write
		// must meet a read of the same type at the same position in the constructor.
		dest.writeInt(this.isSelected);
		dest.writeLong(this.remainTime);
		dest.writeString(this.showTime);
		dest.writeLong(this.themeId);
		dest.writeString(this.themeSn);
		dest.writeLong(this.themeTimeId);
		dest.writeInt(this.timeState);
	}

	protected BargainProductThemeTimeBean(Parcel in) {
		this.isSelected = in.readInt();
		this.remainTime = in.readLong();
		this.showTime = in.readString();
		this.themeId = in.readLong();
		this.themeSn = in.readString();
		this.themeTimeId = in.readLong();
		this.timeState = in.readInt();
	}

	public static final Parcelable.Creator<BargainProductThemeTimeBean> CREATOR =
			new Parcelable.Creator<BargainProductThemeTimeBean>() {
		@Override
		public BargainProductThemeTimeBean createFromParcel(Parcel source) {
			return new BargainProductThemeTimeBean(source);
		}

		@Override
		public BargainProductThemeTimeBean[] newArray(int size) {
			return new BargainProductThemeTimeBean[size];
		}
	};
}
