/*
 * Holds two lists of theme red-packet reissue rules, ruleList and newUersRuleList, and moves them
 * through a Parcel after the BaseDataBean fields. Both lists are written with writeTypedList and
 * rebuilt with createTypedArrayList using ThemeRedReissueRuleBean.CREATOR. Each element is
 * therefore parcelled by that bean's own writeToParcel.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class ThemeRedReissueListRuleDataBean extends BaseDataBean {

	/**
	 * May be null. A null list is written as a marker and comes back as null rather than as an
	 * empty list.
	 */
	private List<ThemeRedReissueRuleBean> ruleList;

	// 新用户规则
	private List<ThemeRedReissueRuleBean> newUersRuleList;

	public List<ThemeRedReissueRuleBean> getRuleList() {
		return ruleList;
	}

	public void setRuleList(List<ThemeRedReissueRuleBean> ruleList) {
		this.ruleList = ruleList;
	}

	public List<ThemeRedReissueRuleBean> getNewUersRuleList() {
		return newUersRuleList;
	}

	public void setNewUersRuleList(List<ThemeRedReissueRuleBean> newUersRuleList) {
		this.newUersRuleList = newUersRuleList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.ruleList);
		dest.writeTypedList(this.newUersRuleList);
	}

	public ThemeRedReissueListRuleDataBean() {
	}

	protected ThemeRedReissueListRuleDataBean(Parcel in) {
		super(in);
		// ruleList is written before newUersRuleList, and each list starts with its own size. Both
		// lists have the same element type, so swapping these two reads would not fail; it would
		// silently put each set of rules in the other list.
		this.ruleList = in.createTypedArrayList(ThemeRedReissueRuleBean.CREATOR);
		this.newUersRuleList = in.createTypedArrayList(ThemeRedReissueRuleBean.CREATOR);
	}

	public static final Parcelable.Creator<ThemeRedReissueListRuleDataBean> CREATOR = new Parcelable.Creator<ThemeRedReissueListRuleDataBean>() {
		@Override
		public ThemeRedReissueListRuleDataBean createFromParcel(Parcel source) {
			return new ThemeRedReissueListRuleDataBean(source);
		}

		@Override
		public ThemeRedReissueListRuleDataBean[] newArray(int size) {
			return new ThemeRedReissueListRuleDataBean[size];
		}
	};
}
