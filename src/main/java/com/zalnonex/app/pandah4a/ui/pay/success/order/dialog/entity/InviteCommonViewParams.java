/*
 * Wraps a HomeAdInviteCommonBean as view params so the invite-coupon dialog can receive it through
 * a Parcel, and CREATOR builds it back through the Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeAdInviteCommonBean;

/**
 * 邀请领券
 */
public class InviteCommonViewParams extends BaseViewParams {

	/**
	 * The bean must itself be Parcelable, because writeToParcel stores it with writeParcelable.
	 */
	private HomeAdInviteCommonBean inviteCommonBean;

	/**
	 * Used when opening the dialog with data already fetched. The no-argument constructor leaves
	 * the bean null, and writeParcelable then writes a null marker.
	 */
	public InviteCommonViewParams(HomeAdInviteCommonBean bean) {
		this.inviteCommonBean = bean;
	}

	public HomeAdInviteCommonBean getInviteCommonBean() {
		return inviteCommonBean;
	}

	public void setInviteCommonBean(HomeAdInviteCommonBean inviteCommonBean) {
		this.inviteCommonBean = inviteCommonBean;
	}

	public static final Parcelable.Creator<InviteCommonViewParams> CREATOR = new Parcelable.Creator<InviteCommonViewParams>() {
		@Override
		public InviteCommonViewParams createFromParcel(Parcel source) {
			return new InviteCommonViewParams(source);
		}

		@Override
		public InviteCommonViewParams[] newArray(int size) {
			return new InviteCommonViewParams[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The parent's fields are written before the bean.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.inviteCommonBean, flags);
	}

	public InviteCommonViewParams() {
	}

	/**
	 * Reads the bean with HomeAdInviteCommonBean's class loader so the nested parcelable class can
	 * be found when it is rebuilt.
	 */
	protected InviteCommonViewParams(Parcel in) {
		this.inviteCommonBean = in.readParcelable(HomeAdInviteCommonBean.class.getClassLoader());
	}
}
