/*
 * Bundles the authorization data for a payment channel into a Parcelable so it can travel between
 * Android components. A payChannel int identifies the channel and is set only through the
 * constructor, while five nested auth-data beans sit beside it, each set separately and possibly
 * null. writeToParcel and the Parcel constructor handle payChannel first and then the five beans
 * in one fixed sequence, which both sides must keep.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.authorize;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.pay.member.entity.AlipayAuthDataBean;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.bean.DalneNorAuthDataBean;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.bean.LatipayAuthDataBean;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.bean.WechatPayAuthDataBean;

/**
 * There is no setter for payChannel, so it is fixed once constructed; the no-argument constructor
 * leaves it at 0.
 */
public class PayAuthorizeTransitViewParams implements Parcelable {
	private int payChannel;
	private AlipayAuthDataBean alipayAuthData;
	private LatipayAuthDataBean latipayAuthData;
	private DalneNorAuthDataBean dalneNorAuthData;
	/**
	 * Shares the AlipayAuthDataBean type with alipayAuthData, so only its position in the parcel
	 * tells the two apart; swapping their order on one side only would silently exchange them.
	 */
	private AlipayAuthDataBean alipayAuthDataExt;
	private WechatPayAuthDataBean wechatPayAuthData;

	public PayAuthorizeTransitViewParams() {

	}

	public PayAuthorizeTransitViewParams(int payChannel) {
		this.payChannel = payChannel;
	}

	public AlipayAuthDataBean getAlipayAuthData() {
		return alipayAuthData;
	}

	public DalneNorAuthDataBean getDalneNorAuthData() {
		return dalneNorAuthData;
	}

	public AlipayAuthDataBean getAlipayAuthDataExt() {
		return alipayAuthDataExt;
	}

	public LatipayAuthDataBean getLatipayAuthData() {
		return latipayAuthData;
	}

	public int getPayChannel() {
		return payChannel;
	}

	public WechatPayAuthDataBean getWechatPayAuthData() {
		return wechatPayAuthData;
	}

	public void setAlipayAuthData(AlipayAuthDataBean alipayAuthData) {
		this.alipayAuthData = alipayAuthData;
	}

	public void setDalneNorAuthData(DalneNorAuthDataBean dalneNorAuthData) {
		this.dalneNorAuthData = dalneNorAuthData;
	}

	public void setAlipayAuthDataExt(AlipayAuthDataBean alipayAuthDataExt) {
		this.alipayAuthDataExt = alipayAuthDataExt;
	}

	public void setLatipayAuthData(LatipayAuthDataBean latipayAuthData) {
		this.latipayAuthData = latipayAuthData;
	}

	public void setWechatPayAuthData(WechatPayAuthDataBean wechatPayAuthData) {
		this.wechatPayAuthData = wechatPayAuthData;
	}

	/**
	 * Reads payChannel and then the five beans in the same order writeToParcel writes them; each
	 * read uses the bean's own class loader, and a null written by writeParcelable comes back as
	 * null.
	 */
	protected PayAuthorizeTransitViewParams(Parcel in) {
		payChannel = in.readInt();
		alipayAuthData = in.readParcelable(AlipayAuthDataBean.class.getClassLoader());
		latipayAuthData = in.readParcelable(LatipayAuthDataBean.class.getClassLoader());
		dalneNorAuthData = in.readParcelable(DalneNorAuthDataBean.class.getClassLoader());
		alipayAuthDataExt = in.readParcelable(AlipayAuthDataBean.class.getClassLoader());
		wechatPayAuthData = in.readParcelable(WechatPayAuthDataBean.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// payChannel goes first as a plain int so the constructor's first readInt picks it up.
		dest.writeInt(payChannel);
		dest.writeParcelable(alipayAuthData, flags);
		dest.writeParcelable(latipayAuthData, flags);
		dest.writeParcelable(dalneNorAuthData, flags);
		dest.writeParcelable(alipayAuthDataExt, flags);
		dest.writeParcelable(wechatPayAuthData, flags);
	}

	@Override
	public int describeContents() {
		// Returns 0 because no file descriptors are written into the parcel.
		return 0;
	}

	/**
	 * Android finds this public static field by name to recreate instances; createFromParcel
	 * defers to the protected Parcel constructor, and newArray returns an array of null slots.
	 */
	public static final Creator<PayAuthorizeTransitViewParams> CREATOR = new Creator<PayAuthorizeTransitViewParams>() {
		@Override
		public PayAuthorizeTransitViewParams createFromParcel(Parcel in) {
			return new PayAuthorizeTransitViewParams(in);
		}

		@Override
		public PayAuthorizeTransitViewParams[] newArray(int size) {
			return new PayAuthorizeTransitViewParams[size];
		}
	};
}
