/*
 * Bundles an integer auth channel with up to three optional auth-data beans so they travel as one
 * Parcelable. The channel is fixed by the public constructor and has no setter. Each bean is set
 * afterwards and stays null unless set. writeToParcel writes the int and then each bean with
 * writeParcelable. The protected constructor reads them back in the same sequence, and CREATOR
 * delegates to that constructor.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.authorize;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.pay.member.entity.AlipayAuthDataBean;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.bean.DalneNorAuthDataBean;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.bean.LatipayAuthDataBean;

public class AliPayAuthorizeTransitViewParams implements Parcelable {

	/**
	 * Only the constructors assign this field, so it changes only when an object is rebuilt from a
	 * Parcel.
	 */
	private int authChannel;
	private AlipayAuthDataBean alipayAuthData;
	private DalneNorAuthDataBean dalneNorAuthData;
	private LatipayAuthDataBean latipayAuthData;

	public AliPayAuthorizeTransitViewParams(int authChannel) {
		this.authChannel = authChannel;
	}

	public AlipayAuthDataBean getAlipayAuthData() {
		return alipayAuthData;
	}

	public DalneNorAuthDataBean getDalneNorAuthData() {
		return dalneNorAuthData;
	}

	public LatipayAuthDataBean getLatipayAuthData() {
		return latipayAuthData;
	}

	public int getAuthChannel() {
		return authChannel;
	}

	public void setAlipayAuthData(AlipayAuthDataBean alipayAuthData) {
		this.alipayAuthData = alipayAuthData;
	}

	public void setDalneNorAuthData(DalneNorAuthDataBean dalneNorAuthData) {
		this.dalneNorAuthData = dalneNorAuthData;
	}

	public void setLatipayAuthData(LatipayAuthDataBean latipayAuthData) {
		this.latipayAuthData = latipayAuthData;
	}

	/**
	 * The write order is alipay, latipay, dalneNor, which differs from the declaration order. The
	 * Parcel constructor reads in this same write order, so both must change together.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The int goes first so the reader takes it with readInt before any nested object. A null
		// bean is still written as a null marker, so each later slot keeps its position.
		dest.writeInt(this.authChannel);
		dest.writeParcelable(this.alipayAuthData, flags);
		dest.writeParcelable(this.latipayAuthData, flags);
		dest.writeParcelable(this.dalneNorAuthData, flags);
	}

	protected AliPayAuthorizeTransitViewParams(Parcel in) {
		this.authChannel = in.readInt();
		// Each read passes the bean's own class loader so the nested class named in the Parcel can
		// be resolved. A bean that was never set comes back as null.
		this.alipayAuthData = in.readParcelable(AlipayAuthDataBean.class.getClassLoader());
		this.latipayAuthData = in.readParcelable(LatipayAuthDataBean.class.getClassLoader());
		this.dalneNorAuthData = in.readParcelable(DalneNorAuthDataBean.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<AliPayAuthorizeTransitViewParams> CREATOR = new Parcelable.Creator<AliPayAuthorizeTransitViewParams>() {
		@Override
		public AliPayAuthorizeTransitViewParams createFromParcel(Parcel source) {
			return new AliPayAuthorizeTransitViewParams(source);
		}

		@Override
		public AliPayAuthorizeTransitViewParams[] newArray(int size) {
			return new AliPayAuthorizeTransitViewParams[size];
		}
	};
}
