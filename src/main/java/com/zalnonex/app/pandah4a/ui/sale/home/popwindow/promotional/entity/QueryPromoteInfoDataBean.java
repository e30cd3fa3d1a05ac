/*
 * Holds the needConfirm int returned with a promotional query and carries it through a Parcel on
 * top of the BaseDataBean fields. Both writeToParcel and the Parcel constructor handle the base
 * part first and needConfirm second, so any new field has to go in the same position on both
 * sides.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.promotional.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class QueryPromoteInfoDataBean extends BaseDataBean {

	private int needConfirm;

	public int getNeedConfirm() {
		return needConfirm;
	}

	public void setNeedConfirm(int needConfirm) {
		this.needConfirm = needConfirm;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(this.needConfirm);
	}

	public QueryPromoteInfoDataBean() {
	}

	protected QueryPromoteInfoDataBean(Parcel in) {
		super(in);
		// This read must stay after super(in). The Parcel is read in sequence, so reading
		// needConfirm first would consume bytes that the base class wrote.
		this.needConfirm = in.readInt();
	}

	public static final Parcelable.Creator<QueryPromoteInfoDataBean> CREATOR = new Parcelable.Creator<QueryPromoteInfoDataBean>() {
		@Override
		public QueryPromoteInfoDataBean createFromParcel(Parcel source) {
			return new QueryPromoteInfoDataBean(source);
		}

		@Override
		public QueryPromoteInfoDataBean[] newArray(int size) {
			return new QueryPromoteInfoDataBean[size];
		}
	};
}
