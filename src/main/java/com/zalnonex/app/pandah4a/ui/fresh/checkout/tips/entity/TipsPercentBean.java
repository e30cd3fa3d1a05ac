/*
 * Describes one tip option, made of an id, a city id and a whole-number percent. It is parcelled
 * so that CheckoutTipsViewParams can send a list of them. writeToParcel writes no inherited
 * fields, and the Parcel constructor reads the three values back in the same order: long, long,
 * int.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.tips.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class TipsPercentBean  extends BaseParcelableBean {

	private long tipsId;
	private long cityId;
	private int percent;

	public long getTipsId() {
		return tipsId;
	}

	public void setTipsId(long tipsId) {
		this.tipsId = tipsId;
	}

	public long getCityId() {
		return cityId;
	}

	public void setCityId(long cityId) {
		this.cityId = cityId;
	}

	public int getPercent() {
		return percent;
	}

	public void setPercent(int percent) {
		this.percent = percent;
	}

	public TipsPercentBean() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Both ids are 8-byte longs, so swapping these two writes without swapping the reads would
		// silently exchange the tip id and the city id.
		dest.writeLong(this.tipsId);
		dest.writeLong(this.cityId);
		dest.writeInt(this.percent);
	}

	protected TipsPercentBean(Parcel in) {
		this.tipsId = in.readLong();
		this.cityId = in.readLong();
		this.percent = in.readInt();
	}

	public static final Parcelable.Creator<TipsPercentBean> CREATOR = new Parcelable.Creator<TipsPercentBean>() {
		@Override
		public TipsPercentBean createFromParcel(Parcel source) {
			return new TipsPercentBean(source);
		}

		@Override
		public TipsPercentBean[] newArray(int size) {
			return new TipsPercentBean[size];
		}
	};
}
