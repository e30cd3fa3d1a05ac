/*
 * Holds the tip text shown in the new refund-request dialog and carries it through a Parcel via
 * the Creator. writeToParcel writes the base class fields and then the tip string.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.dialog.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 新的退款申请，弹窗入参
 */
public class CreateRefundTipViewParams extends BaseViewParams {

	/**
	 * Text shown in the dialog; it stays null until setTipContent is called, and
	 * Parcel.writeString/readString carry a null through unchanged.
	 */
	private String tipContent;

	public static final Creator<CreateRefundTipViewParams> CREATOR = new Creator<CreateRefundTipViewParams>() {
		@Override
		public CreateRefundTipViewParams createFromParcel(Parcel in) {
			return new CreateRefundTipViewParams(in);
		}

		@Override
		public CreateRefundTipViewParams[] newArray(int size) {
			return new CreateRefundTipViewParams[size];
		}
	};

	public CreateRefundTipViewParams() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getTipContent() {
		return tipContent;
	}

	public void setTipContent(String tipContent) {
		this.tipContent = tipContent;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.tipContent);
	}

	protected CreateRefundTipViewParams(Parcel in) {
		this.tipContent = in.readString();
	}
}
