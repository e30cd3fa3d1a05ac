/*
 * Carries a channel id as a Parcelable parameter object. writeToParcel stores the base class's
 * data and then the id as a long. CREATOR rebuilds an instance through the protected Parcel
 * constructor, which reads one long.
 */
package com.zalnonex.app.pandah4a.ui.sale.channel.container.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class ChannelLandingContainerViewParams extends BaseViewParams {

	/**
	 * Stays 0 when the no-argument constructor is used and setChannelId is never called.
	 */
	private long channelId;

	public ChannelLandingContainerViewParams(long channelId) {
		this.channelId = channelId;
	}

	public ChannelLandingContainerViewParams() {

	}

	protected ChannelLandingContainerViewParams(Parcel in) {
		channelId = in.readLong();
	}

	/**
	 * Android reads this static field to unparcel instances.
	 */
	public static final Parcelable.Creator<ChannelLandingContainerViewParams> CREATOR = new Parcelable.Creator<ChannelLandingContainerViewParams>() {
		@Override
		public ChannelLandingContainerViewParams createFromParcel(Parcel in) {
			return new ChannelLandingContainerViewParams(in);
		}

		@Override
		public ChannelLandingContainerViewParams[] newArray(int size) {
			return new ChannelLandingContainerViewParams[size];
		}
	};

	public long getChannelId() {
		return channelId;
	}

	public void setChannelId(long channelId) {
		this.channelId = channelId;
	}

	@Override
	public int describeContents() {
		// Zero reports that the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeLong(channelId);
	}

}
