/*
 * Carries an order number and a SpellOrderInviteBean as view params for the group-order invite
 * dialog, parcelled so they can be passed to it. writeToParcel writes the parent's data, then
 * orderSn, then the bean. The Parcel constructor and readFromParcel both read orderSn and then the
 * bean with that bean's class loader, so any new field must be added at the same place in all
 * three.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpellOrderInviteBean;

/**
 * 拼单邀请
 */
public class SpellOrderInviteViewParams extends BaseViewParams {
	private String orderSn;
	private SpellOrderInviteBean inviteBean;

	/**
	 * The only public constructor, so every instance made in code starts with both values
	 * supplied; either may still be null.
	 */
	public SpellOrderInviteViewParams(String orderSn, SpellOrderInviteBean bean) {
		this.orderSn = orderSn;
		this.inviteBean = bean;
	}

	public String getOrderSn() {
		return orderSn;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	public SpellOrderInviteBean getInviteBean() {
		return inviteBean;
	}

	public void setInviteBean(SpellOrderInviteBean inviteBean) {
		this.inviteBean = inviteBean;
	}

	/**
	 * CREATOR hands each parcel to the protected constructor below, which reads fields in the
	 * order writeToParcel wrote them.
	 */
	public static final Parcelable.Creator<SpellOrderInviteViewParams> CREATOR
			= new Parcelable.Creator<SpellOrderInviteViewParams>() {
		@Override
		public SpellOrderInviteViewParams createFromParcel(Parcel source) {
			return new SpellOrderInviteViewParams(source);
		}

		@Override
		public SpellOrderInviteViewParams[] newArray(int size) {
			return new SpellOrderInviteViewParams[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * orderSn is written as a string, then the invite bean with writeParcelable, which needs
	 * SpellOrderInviteBean to be Parcelable.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.orderSn);
		dest.writeParcelable(this.inviteBean, flags);
	}

	/**
	 * Reads only the two own fields, not the parent's, so the parcel must already be positioned at
	 * orderSn.
	 */
	public void readFromParcel(Parcel source) {
		this.orderSn = source.readString();
		this.inviteBean = source.readParcelable(SpellOrderInviteBean.class.getClassLoader());
	}

	/**
	 * The class loader passed to readParcelable lets the nested SpellOrderInviteBean be found.
	 * Without it, the default loader may not resolve the app's class.
	 */
	protected SpellOrderInviteViewParams(Parcel in) {
		this.orderSn = in.readString();
		this.inviteBean = in.readParcelable(SpellOrderInviteBean.class.getClassLoader());
	}
}
