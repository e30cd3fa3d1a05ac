/*
 * Carries a tip category bean and a default integer amount into a screen as Android Parcelable
 * view parameters. The two-argument constructor or the setters fill the fields. writeToParcel and
 * the protected Parcel constructor, reached through CREATOR, move them across a Parcel.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.reward.edit.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip.TipsClassBean;

public class RewardEditTipViewParams extends BaseViewParams {

	private TipsClassBean tipsClassBean;

	/**
	 * Primitive int, so the no-argument constructor leaves it at 0.
	 */
	private int defaultAmount;

	public RewardEditTipViewParams(TipsClassBean tipsClassBean, int defaultAmount) {
		this.tipsClassBean = tipsClassBean;
		this.defaultAmount = defaultAmount;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public int getDefaultAmount() {
		return defaultAmount;
	}

	public TipsClassBean getTipsClassBean() {
		return tipsClassBean;
	}

	public void setDefaultAmount(int defaultAmount) {
		this.defaultAmount = defaultAmount;
	}

	public void setTipsClassBean(TipsClassBean tipsClassBean) {
		this.tipsClassBean = tipsClassBean;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The superclass data is written first. The bean is then written before the amount, and
		// the Parcel constructor reads these two in the same order, so swapping either side would
		// misread the int.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.tipsClassBean, flags);
		dest.writeInt(this.defaultAmount);
	}

	/**
	 * Leaves the bean null and the amount 0 until the setters are called.
	 */
	public RewardEditTipViewParams() {
	}

	protected RewardEditTipViewParams(Parcel in) {
		// The class loader of TipsClassBean lets readParcelable instantiate the concrete bean that
		// writeParcelable recorded.
		this.tipsClassBean = in.readParcelable(TipsClassBean.class.getClassLoader());
		this.defaultAmount = in.readInt();
	}

	/**
	 * Android's Parcelable contract looks up this static field by name to rebuild instances and
	 * arrays from a Parcel.
	 */
	public static final Creator<RewardEditTipViewParams> CREATOR = new Creator<RewardEditTipViewParams>() {
		@Override
		public RewardEditTipViewParams createFromParcel(Parcel source) {
			return new RewardEditTipViewParams(source);
		}

		@Override
		public RewardEditTipViewParams[] newArray(int size) {
			return new RewardEditTipViewParams[size];
		}
	};
}
