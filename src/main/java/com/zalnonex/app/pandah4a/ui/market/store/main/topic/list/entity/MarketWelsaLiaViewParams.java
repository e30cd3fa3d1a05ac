/*
 * Extends the container screen parameters with the one topic menu entry a page shows and that
 * entry's position. A copy constructor takes the store info, scenes type and clicked product id
 * from a container's parameters. The menu entry and position are set afterwards through their
 * setters. Parcelling appends the two extra fields after everything the parent writes.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.topic.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.market.store.main.topic.container.entity.MarketWelsaLiaContainerViewParams;
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.container.entity.MarketWelsaLiaMenuBean;

public class MarketWelsaLiaViewParams extends MarketWelsaLiaContainerViewParams {

	private MarketWelsaLiaMenuBean menuBean;
	private int menuPosition;

	/**
	 * Only the inherited fields are copied, so menuBean stays null and menuPosition stays 0 until
	 * their setters run.
	 */
	public MarketWelsaLiaViewParams(MarketWelsaLiaContainerViewParams containerViewParams) {
		super(containerViewParams.getStoreDetailInfoBean(), containerViewParams.getScenesType());
		setClickProductId(containerViewParams.getClickProductId());
	}

	public MarketWelsaLiaMenuBean getMenuBean() {
		return menuBean;
	}

	public void setMenuBean(MarketWelsaLiaMenuBean menuBean) {
		this.menuBean = menuBean;
	}

	public int getMenuPosition() {
		return menuPosition;
	}

	public void setMenuPosition(int menuPosition) {
		this.menuPosition = menuPosition;
	}

	public MarketWelsaLiaViewParams() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.menuBean, flags);
		dest.writeInt(this.menuPosition);
	}

	protected MarketWelsaLiaViewParams(Parcel in) {
		// Parent fields must be consumed first, matching the order in writeToParcel, before
		// menuBean and then menuPosition are read.
		super(in);
		this.menuBean = in.readParcelable(MarketWelsaLiaMenuBean.class.getClassLoader());
		this.menuPosition = in.readInt();
	}

	public static final Parcelable.Creator<MarketWelsaLiaViewParams> CREATOR = new Parcelable.Creator<MarketWelsaLiaViewParams>() {
		@Override
		public MarketWelsaLiaViewParams createFromParcel(Parcel source) {
			return new MarketWelsaLiaViewParams(source);
		}

		@Override
		public MarketWelsaLiaViewParams[] newArray(int size) {
			return new MarketWelsaLiaViewParams[size];
		}
	};
}
