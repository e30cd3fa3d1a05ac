/*
 * Holds one detail row of a red-packet tip as value, key and color strings, and copies it through
 * an Android Parcel, including as an element of RedPkgTipsBean's detail list.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * RedPkgTipsDetailBean Domain.
 *
 * @description: 红包描述详情
 */
public class RedPkgTipsDetailBean extends BaseParcelableBean {

	//描述
	private String value;
	private String key;
	//颜色
	private String color;

	public RedPkgTipsDetailBean() {
	}

	public String getColor() {
		return color;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.value);
		dest.writeString(this.key);
		dest.writeString(this.color);
	}

	/**
	 * RedPkgTipsBean passes this CREATOR to createTypedArrayList to rebuild each row of its list.
	 */
	public static final Creator<RedPkgTipsDetailBean> CREATOR = new Creator<RedPkgTipsDetailBean>() {
		@Override
		public RedPkgTipsDetailBean createFromParcel(Parcel source) {
			return new RedPkgTipsDetailBean(source);
		}

		@Override
		public RedPkgTipsDetailBean[] newArray(int size) {
			return new RedPkgTipsDetailBean[size];
		}
	};

	/**
	 * Fields are read in the order writeToParcel wrote them; since all three are strings, a
	 * mismatched order raises no error and only swaps their contents.
	 */
	protected RedPkgTipsDetailBean(Parcel in) {
		this.value = in.readString();
		this.key = in.readString();
		this.color = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
