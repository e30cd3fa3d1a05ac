/*
 * Carries one transaction id as a long for the transaction details screen. writeToParcel adds the
 * id after the base class's data, and CREATOR builds instances through the protected Parcel
 * constructor.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.trading.details.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * @description: 交易详情
 **/
public class BalanceTradingDetailsViewParams extends BaseViewParams {
	/**
	 * 流水id
	 */
	private long tradingDetailsId;
	
	/**
	 * The no-argument constructor below leaves the id at 0 instead.
	 */
	public BalanceTradingDetailsViewParams(long tradingDetailsId) {
		this.tradingDetailsId = tradingDetailsId;
	}
	
	public long getTradingDetailsId() {
		return tradingDetailsId;
	}
	
	public void setTradingDetailsId(long tradingDetailsId) {
		this.tradingDetailsId = tradingDetailsId;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeLong(this.tradingDetailsId);
	}
	
	public BalanceTradingDetailsViewParams() {
	}
	
	/**
	 * Reads the id as a long from the parcel's current position.
	 */
	protected BalanceTradingDetailsViewParams(Parcel in) {
		this.tradingDetailsId = in.readLong();
	}
	
	/**
	 * Parcelable requires this static CREATOR; both methods delegate to this class's constructors.
	 */
	public static final Parcelable.Creator<BalanceTradingDetailsViewParams> CREATOR = new Parcelable.Creator<BalanceTradingDetailsViewParams>() {
		@Override
		public BalanceTradingDetailsViewParams createFromParcel(Parcel source) {
			return new BalanceTradingDetailsViewParams(source);
		}
		
		@Override
		public BalanceTradingDetailsViewParams[] newArray(int size) {
			return new BalanceTradingDetailsViewParams[size];
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}
}
