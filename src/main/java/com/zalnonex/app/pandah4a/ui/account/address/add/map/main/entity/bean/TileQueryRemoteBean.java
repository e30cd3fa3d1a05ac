/*
 * Carries a map tile query response: the fields inherited from OldRemoteBean plus one
 * AddressListBean result, which can be sent through an Android Parcel. Both writeToParcel and the
 * Parcel constructor handle the parent's fields first and then result, so in the stream the
 * parent's data always comes before result.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.remote.old.OldRemoteBean;

import lombok.Getter;
import lombok.Setter;

/**
 * The type Tile query remote bean.
 *
 */
@Getter
@Setter
public class TileQueryRemoteBean extends OldRemoteBean {

	private AddressListBean result;


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(result, flags);
	}

	@Override
	public void readFromParcel(Parcel source) {
		super.readFromParcel(source);
		// Reads result after the parent's fields, in the same order writeToParcel wrote them. A
		// null result written by writeParcelable comes back as null.
		this.result = source.readParcelable(AddressListBean.class.getClassLoader());
	}

	public TileQueryRemoteBean() {
	}

	protected TileQueryRemoteBean(Parcel in) {
		super(in);
		this.result = in.readParcelable(AddressListBean.class.getClassLoader());
	}

	public static final Parcelable.Creator<TileQueryRemoteBean> CREATOR = new Parcelable.Creator<TileQueryRemoteBean>() {
		@Override
		public TileQueryRemoteBean createFromParcel(Parcel source) {
			return new TileQueryRemoteBean(source);
		}

		@Override
		public TileQueryRemoteBean[] newArray(int size) {
			return new TileQueryRemoteBean[size];
		}
	};
}
