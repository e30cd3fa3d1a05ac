/*
 * Describes one discount line of an order: a type code plus the amount, threshold, display name,
 * image path, prompt and a marker flag, all held as strings. It travels by Parcel. writeToParcel
 * writes the BaseCurrencyBean data, then type as an int, then the six strings in declaration
 * order. The Parcel constructor, reached through CREATOR, reads them back in the same sequence.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

/**
 * 优惠说明
 */
public class OrderDiscountBean extends BaseCurrencyBean {
/**
 *   type： 优惠类型
 *   discountAmount： 优惠金额
 *   showName： 说明名
 *   showImgPath： 图片地址
 *   showPrompt： 说明描述
 *   exclamationMark: 感叹号，是就显示，否就隐藏"!" (boolean) [String类型]
 */

/**
 * type：6 用户有红包，type=5配送上限折扣的，type=2首次下单折扣的
 type==5 配送上限折扣的   showName：配送费上限：优惠配送费上限
 showImgPath: 图标（固定：固定图标）
 showPrompt：描述
 type==6  用户有红包      showName： 优惠名称，showImgPath：图片
 showPrompt：请在优惠券页面内查看
 type==2 首次下单折扣   showName:  折扣名称showImgPath： 图片 showPrompt：描述
 */

	private int type;

	/**
	 * Kept as a string, so this class does no number formatting or rounding; callers show or parse
	 * it as they need.
	 */
	private String discountAmount;

	private String threshold;

	private String showName;

	private String showImgPath;

	private String showPrompt;

	/**
	 * Stored as text rather than a boolean, so callers must interpret the value themselves;
	 * nothing here converts it.
	 */
	private String exclamationMark;

	public int getType() {
		return type;
	}

	/**
	 * Any int is accepted; the codes listed in the class comment are not enforced.
	 */
	public void setType(int type) {
		this.type = type;
	}

	public String getDiscountAmount() {
		return discountAmount;
	}

	public void setDiscountAmount(String discountAmount) {
		this.discountAmount = discountAmount;
	}

	public String getThreshold() {
		return threshold;
	}

	public void setThreshold(String threshold) {
		this.threshold = threshold;
	}

	public String getShowName() {
		return showName;
	}

	public void setShowName(String showName) {
		this.showName = showName;
	}

	public String getShowImgPath() {
		return showImgPath;
	}

	public void setShowImgPath(String showImgPath) {
		this.showImgPath = showImgPath;
	}

	public String getShowPrompt() {
		return showPrompt;
	}

	public void setShowPrompt(String showPrompt) {
		this.showPrompt = showPrompt;
	}

	public String getExclamationMark() {
		return exclamationMark;
	}

	public void setExclamationMark(String exclamationMark) {
		this.exclamationMark = exclamationMark;
	}

	/**
	 * Leaves type at zero, which matches none of the documented codes, and all strings null.
	 */
	public  OrderDiscountBean() { }

	/**
	 * Zero means there are no file descriptors in the parcelled data.
	 */
	@Override public int describeContents() {
		return 0;
	}

	@Override public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// type must stay first after the superclass data, because the constructor reads an int
		// there before the strings.
		dest.writeInt(this.type);
		dest.writeString(this.discountAmount);
		dest.writeString(this.threshold);
		dest.writeString(this.showName);
		dest.writeString(this.showImgPath);
		dest.writeString(this.showPrompt);
		dest.writeString(this.exclamationMark);
	}

	/**
	 * A null string written by writeString reads back as null, so absent fields survive the round
	 * trip unchanged.
	 */
	protected OrderDiscountBean(Parcel in) {
		super(in);
		this.type = in.readInt();
		this.discountAmount = in.readString();
		this.threshold = in.readString();
		this.showName = in.readString();
		this.showImgPath = in.readString();
		this.showPrompt = in.readString();
		this.exclamationMark = in.readString();
	}

	public static final Parcelable.Creator<OrderDiscountBean> CREATOR =
			new Parcelable.Creator<OrderDiscountBean>() {
				@Override public OrderDiscountBean createFromParcel(Parcel source) {
					return new OrderDiscountBean(source);
				}

				@Override public OrderDiscountBean[] newArray(int size) {
					return new OrderDiscountBean[size];
				}
			};
}
