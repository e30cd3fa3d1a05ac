/*
 * Holds a red-packet tip's title, detail rows and icon number, and copies them through an Android
 * Parcel. writeToParcel emits content, then detailList, then icon, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

/**
 * RedPkgTipsBean Domain.
 *
 * @description: 红包显示
 */
public class RedPkgTipsBean extends BaseParcelableBean {

	//标题
	private String content;
	//描述详情
	private List<RedPkgTipsDetailBean> detailList;
	//图标
	private int icon;

	public RedPkgTipsBean() {
	}

	public String getContent() {
		return content;
	}

	public List<RedPkgTipsDetailBean> getDetailList() {
		return detailList;
	}

	public int getIcon() {
		return icon;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDetailList(List<RedPkgTipsDetailBean> detailList) {
		this.detailList = detailList;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.content);
		// writeTypedList stores the row count, or -1 for a null list, then each row through
		// RedPkgTipsDetailBean.writeToParcel; createTypedArrayList below turns -1 back into null.
		dest.writeTypedList(this.detailList);
		dest.writeInt(this.icon);
	}

	public static final Creator<RedPkgTipsBean> CREATOR = new Creator<RedPkgTipsBean>() {
		@Override
		public RedPkgTipsBean createFromParcel(Parcel source) {
			return new RedPkgTipsBean(source);
		}

		@Override
		public RedPkgTipsBean[] newArray(int size) {
			return new RedPkgTipsBean[size];
		}
	};

	/**
	 * The read order must mirror writeToParcel exactly, or every later field is misread.
	 */
	protected RedPkgTipsBean(Parcel in) {
		this.content = in.readString();
		this.detailList = in.createTypedArrayList(RedPkgTipsDetailBean.CREATOR);
		this.icon = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
