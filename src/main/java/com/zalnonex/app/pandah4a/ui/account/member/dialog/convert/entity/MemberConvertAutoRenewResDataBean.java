package com.zalnonex.app.pandah4a.ui.account.member.dialog.convert.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * 兑换码对应的会员续费信息：续费价格（分，币种见 currency）与兑换后是否自动续费
 */
public class MemberConvertAutoRenewResDataBean extends BaseDataBean {
	private int renewPrice;
	private boolean autoRenew;

	public MemberConvertAutoRenewResDataBean() {
	}

	public int getRenewPrice() {
		return renewPrice;
	}

	public void setRenewPrice(int renewPrice) {
		this.renewPrice = renewPrice;
	}

	public boolean isAutoRenew() {
		return autoRenew;
	}

	public void setAutoRenew(boolean autoRenew) {
		this.autoRenew = autoRenew;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(this.renewPrice);
		dest.writeByte(this.autoRenew ? (byte) 1 : (byte) 0);
	}

	protected MemberConvertAutoRenewResDataBean(Parcel in) {
		super(in);
		this.renewPrice = in.readInt();
		this.autoRenew = in.readByte() != 0;
	}

	public static final Parcelable.Creator<MemberConvertAutoRenewResDataBean> CREATOR = new Parcelable.Creator<MemberConvertAutoRenewResDataBean>() {
		@Override
		public MemberConvertAutoRenewResDataBean createFromParcel(Parcel source) {
			return new MemberConvertAutoRenewResDataBean(source);
		}

		@Override
		public MemberConvertAutoRenewResDataBean[] newArray(int size) {
			return new MemberConvertAutoRenewResDataBean[size];
		}
	};
}
