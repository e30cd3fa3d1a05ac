/*
 * Carries the newcomer red-packet data and the newcomer broadcast bean together and flattens both
 * into a Parcel. The one-argument constructor sets only the broadcast bean, so the red-packet
 * field stays null until its setter is called. writeToParcel writes the red packet first and the
 * broadcast second, and the protected Parcel constructor reads them back in that same order.
 * CREATOR calls that constructor when the object is restored.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeSpellGroupBroadcastBean;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedContainerDataBean;

/**
 * 首页 新人特惠
 *
 */
public class NewcomerSpecialOfferModel extends BaseParcelableModel {

	private NewcomerRedContainerDataBean newUserRedPacketVo;

	private HomeSpellGroupBroadcastBean newUserBroadcastVO;

	public NewcomerSpecialOfferModel(HomeSpellGroupBroadcastBean newUserBroadcastVO) {
		this.newUserBroadcastVO = newUserBroadcastVO;
	}

	public NewcomerSpecialOfferModel() {
	}

	public HomeSpellGroupBroadcastBean getNewUserBroadcastVO() {
		return newUserBroadcastVO;
	}

	public NewcomerRedContainerDataBean getNewUserRedPacketVo() {
		return newUserRedPacketVo;
	}

	public void setNewUserBroadcastVO(HomeSpellGroupBroadcastBean newUserBroadcastVO) {
		this.newUserBroadcastVO = newUserBroadcastVO;
	}

	public void setNewUserRedPacketVo(NewcomerRedContainerDataBean newUserRedPacketVo) {
		this.newUserRedPacketVo = newUserRedPacketVo;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeParcelable accepts null, so either field may still be unset when the model is
		// written, and the matching read yields null.
		dest.writeParcelable(this.newUserRedPacketVo, flags);
		dest.writeParcelable(this.newUserBroadcastVO, flags);
	}

	protected NewcomerSpecialOfferModel(Parcel in) {
		// Each bean is read with its own class's loader so that its nested Parcelable type can be
		// resolved during unmarshalling.
		this.newUserRedPacketVo = in.readParcelable(NewcomerRedContainerDataBean.class.getClassLoader());
		this.newUserBroadcastVO = in.readParcelable(HomeSpellGroupBroadcastBean.class.getClassLoader());
	}

	public static final Parcelable.Creator<NewcomerSpecialOfferModel> CREATOR = new Parcelable.Creator<NewcomerSpecialOfferModel>() {
		@Override
		public NewcomerSpecialOfferModel createFromParcel(Parcel source) {
			return new NewcomerSpecialOfferModel(source);
		}

		@Override
		public NewcomerSpecialOfferModel[] newArray(int size) {
			return new NewcomerSpecialOfferModel[size];
		}
	};
}
