/*
 * Carries a list of promotion discount entries on top of the currency data inherited from
 * BaseCurrencyBean, and moves both through an Android Parcel. writeToParcel and the Parcel
 * constructor handle the inherited fields first and the list second, so the two must keep that
 * order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

import java.util.List;

/**
 * 优惠列表
 */
public class PromotionDiscountListBean extends BaseCurrencyBean {

	private List<PromotionDiscountBean> message;

	public List<PromotionDiscountBean> getMessage() {
		return message;
	}

	public void setMessage(List<PromotionDiscountBean> message) {
		this.message = message;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.message);
	}

	/**
	 * Refills only the list, reading it as the next item in the source, and leaves the inherited
	 * fields untouched.
	 */
	public void readFromParcel(Parcel source) {
		this.message = source.createTypedArrayList(PromotionDiscountBean.CREATOR);
	}

	public PromotionDiscountListBean() {
	}

	protected PromotionDiscountListBean(Parcel in) {
		super(in);
		this.message = in.createTypedArrayList(PromotionDiscountBean.CREATOR);
	}

	public static final Parcelable.Creator<PromotionDiscountListBean> CREATOR = new Parcelable.Creator<PromotionDiscountListBean>() {
		@Override
		public PromotionDiscountListBean createFromParcel(Parcel source) {
			return new PromotionDiscountListBean(source);
		}

		@Override
		public PromotionDiscountListBean[] newArray(int size) {
			return new PromotionDiscountListBean[size];
		}
	};
}
