/*
 * Describes one reissue rule for theme red packets: a ruleType, a long value, and two string lists
 * of reissue serials and ids. The constants name rule types 1 through 7, but this class never
 * checks ruleType against them. writeToParcel and the Parcel constructor move the four fields in
 * the order ruleType, value, reissueSns, reissueIds. ThemeRedReissueListRuleDataBean uses CREATOR
 * to rebuild whole lists of these beans.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class ThemeRedReissueRuleBean extends BaseParcelableBean {

	public static final int RULE_TYPE_VIEW = 1;

	public static final int RULE_TYPE_IN_SHOP = 2;

	public static final int RULE_TYPE_IN_CHECKOUT = 3;

	public static final int RULE_TYPE_SEARCH_VIEW = 4;

	public static final int RULE_TYPE_UN_ADD_CART = 5;

	public static final int RULE_TYPE_CART_UN_CHECKOUT = 6;

	// 未登陆浏览
	public static final int RULE_TYPE_VIEW_UN_LOGIN = 7;

	/**
	 * setRuleType accepts any int, including values outside the RULE_TYPE_ constants, and that
	 * value is parcelled unchanged.
	 */
	private int ruleType;

	/**
	 * Nothing in this class restricts the value; it is parcelled as a full 64-bit long.
	 */
	private long value;

	private List<String> reissueSns;

	private List<String> reissueIds;

	public int getRuleType() {
		return ruleType;
	}

	public void setRuleType(int ruleType) {
		this.ruleType = ruleType;
	}

	public List<String> getReissueIds() {
		return reissueIds;
	}

	public void setReissueIds(List<String> reissueIds) {
		this.reissueIds = reissueIds;
	}

	public List<String> getReissueSns() {
		return reissueSns;
	}

	public void setReissueSns(List<String> reissueSns) {
		this.reissueSns = reissueSns;
	}

	public long getValue() {
		return value;
	}

	public void setValue(long value) {
		this.value = value;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.ruleType);
		dest.writeLong(this.value);
		// writeStringList keeps a null list distinct from an empty one, and createStringArrayList
		// returns either null or a new ArrayList to match. reissueSns is written before
		// reissueIds, and the constructor reads them in that order.
		dest.writeStringList(this.reissueSns);
		dest.writeStringList(this.reissueIds);
	}

	public ThemeRedReissueRuleBean() {
	}

	protected ThemeRedReissueRuleBean(Parcel in) {
		this.ruleType = in.readInt();
		this.value = in.readLong();
		this.reissueSns = in.createStringArrayList();
		this.reissueIds = in.createStringArrayList();
	}

	public static final Parcelable.Creator<ThemeRedReissueRuleBean> CREATOR = new Parcelable.Creator<ThemeRedReissueRuleBean>() {
		@Override
		public ThemeRedReissueRuleBean createFromParcel(Parcel source) {
			return new ThemeRedReissueRuleBean(source);
		}

		@Override
		public ThemeRedReissueRuleBean[] newArray(int size) {
			return new ThemeRedReissueRuleBean[size];
		}
	};
}
