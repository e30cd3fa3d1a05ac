/*
 * Holds the two int switches and the text that control a startup dialog and a floating hint, and
 * carries them between Android components as a Parcelable. A Parcel is read back strictly in
 * sequence, so writeToParcel and the Parcel constructor each handle the superclass part first and
 * then the same three fields in the same order. Android rebuilds the object through CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * The four SOURCE_ codes run from 1 to 4, and no field in this class stores them. Both show
 * switches are ints rather than booleans, so they are 0 until set and this class gives no meaning
 * to any value.
 */
public class AppOpenNotificationBean extends BaseDataBean {

	/**
	 * 订单列表
	 */
	public static final int SOURCE_ORDER_LIST = 1;

	/**
	 * 订单详情
	 */
	public static final int SOURCE_ORDER_DETAILS = 2;

	/**
	 * 优惠券列表
	 */
	public static final int SOURCE_COUPON_LIST = 3;

	/**
	 * 消息列表
	 */
	public static final int SOURCE_MESSAGE_LIST = 4;

	/**
	 * 控制启动弹窗的显示
	 */
	private int isShowDialogHint;

	/**
	 * 控制浮窗提示 是否显示
	 */
	private int isShowFloatHint;

	/**
	 * 浮窗提示文案
	 */
	private String floatHintText;

	@Override
	public int describeContents() {
		return 0;
	}

	public String getFloatHintText() {
		return floatHintText;
	}

	public int getIsShowDialogHint() {
		return isShowDialogHint;
	}

	public int getIsShowFloatHint() {
		return isShowFloatHint;
	}

	public void setFloatHintText(String floatHintText) {
		this.floatHintText = floatHintText;
	}

	public void setIsShowDialogHint(int isShowDialogHint) {
		this.isShowDialogHint = isShowDialogHint;
	}

	public void setIsShowFloatHint(int isShowFloatHint) {
		this.isShowFloatHint = isShowFloatHint;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The superclass part is written first, which is why the Parcel constructor calls
		// super(in) before it reads int, int, then String in this same order.
		super.writeToParcel(dest, flags);
		dest.writeInt(this.isShowDialogHint);
		dest.writeInt(this.isShowFloatHint);
		dest.writeString(this.floatHintText);
	}

	public AppOpenNotificationBean() {
	}

	protected AppOpenNotificationBean(Parcel in) {
		super(in);
		this.isShowDialogHint = in.readInt();
		this.isShowFloatHint = in.readInt();
		this.floatHintText = in.readString();
	}

	public static final Parcelable.Creator<AppOpenNotificationBean> CREATOR = new Parcelable.Creator<AppOpenNotificationBean>() {
		@Override
		public AppOpenNotificationBean createFromParcel(Parcel source) {
			return new AppOpenNotificationBean(source);
		}

		@Override
		public AppOpenNotificationBean[] newArray(int size) {
			return new AppOpenNotificationBean[size];
		}
	};
}
