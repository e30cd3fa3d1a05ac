/*
 * Carries a list of invite page configurations, each an InvitePageItemBean, and moves it through
 * an Android Parcel. writeToParcel and the Parcel constructor mirror each other: base state goes
 * first, then the typed list, so both methods must change together.
 */
package com.zalnonex.app.pandah4a.ui.other.entity.bean.invite;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class InviteConfigDataBean extends BaseDataBean {
	private List<InvitePageItemBean> pageVOList;

	public List<InvitePageItemBean> getPageVOList() {
		return pageVOList;
	}

	public void setPageVOList(List<InvitePageItemBean> pageVOList) {
		this.pageVOList = pageVOList;
	}

	public static final Parcelable.Creator<InviteConfigDataBean> CREATOR = new Parcelable.Creator<InviteConfigDataBean>() {
		@Override
		public InviteConfigDataBean createFromParcel(Parcel source) {
			return new InviteConfigDataBean(source);
		}

		@Override
		public InviteConfigDataBean[] newArray(int size) {
			return new InviteConfigDataBean[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// A null list is written as a marker and comes back as null from createTypedArrayList, not
		// as an empty list.
		dest.writeTypedList(this.pageVOList);
	}

	public InviteConfigDataBean() {
	}

	protected InviteConfigDataBean(Parcel in) {
		super(in);
		this.pageVOList = in.createTypedArrayList(InvitePageItemBean.CREATOR);
	}
}
