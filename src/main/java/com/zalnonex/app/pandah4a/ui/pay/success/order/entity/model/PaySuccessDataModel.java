/*
 * Carries the three beans used by the pay-success page (home ad data, share data and second-half
 * data) so they can be passed through a Parcel. writeToParcel writes them in a fixed order. The
 * Parcel constructor, which CREATOR uses, and readFromParcel both read them back in that same
 * order, so a field added or reordered here has to change in all three places together. Any of the
 * beans may be null, because writeParcelable and readParcelable both carry a null through the
 * parcel.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.PaySuccessShareBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.SecondHalfBean;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeAdDataBean;

public class PaySuccessDataModel extends BaseParcelableModel {

	private HomeAdDataBean homeAdDataBean;
	private PaySuccessShareBean paySuccessShareBean;
	private SecondHalfBean secondHalfBean;

	@Override
	public int describeContents() {
		return 0;
	}

	public HomeAdDataBean getHomeAdDataBean() {
		return homeAdDataBean;
	}

	public PaySuccessShareBean getPaySuccessShareBean() {
		return paySuccessShareBean;
	}

	public SecondHalfBean getSecondHalfBean() {
		return secondHalfBean;
	}

	/**
	 * Fills an existing instance from a parcel instead of building a new one. It repeats the
	 * constructor's reads, so it only works on data written by writeToParcel in the order ad,
	 * share, second half.
	 */
	public void readFromParcel(Parcel in) {
		this.homeAdDataBean = in.readParcelable(HomeAdDataBean.class.getClassLoader());
		this.paySuccessShareBean = in.readParcelable(PaySuccessShareBean.class.getClassLoader());
		this.secondHalfBean = in.readParcelable(SecondHalfBean.class.getClassLoader());
	}

	public void setHomeAdDataBean(HomeAdDataBean homeAdDataBean) {
		this.homeAdDataBean = homeAdDataBean;
	}

	public void setPaySuccessShareBean(PaySuccessShareBean paySuccessShareBean) {
		this.paySuccessShareBean = paySuccessShareBean;
	}

	public void setSecondHalfBean(SecondHalfBean secondHalfBean) {
		this.secondHalfBean = secondHalfBean;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here is the wire format. Swapping two lines without swapping the
		// matching reads would put each bean's bytes into the wrong field.
		dest.writeParcelable(this.homeAdDataBean, flags);
		dest.writeParcelable(this.paySuccessShareBean, flags);
		dest.writeParcelable(this.secondHalfBean, flags);
	}

	public PaySuccessDataModel() {
	}

	protected PaySuccessDataModel(Parcel in) {
		this.homeAdDataBean = in.readParcelable(HomeAdDataBean.class.getClassLoader());
		this.paySuccessShareBean = in.readParcelable(PaySuccessShareBean.class.getClassLoader());
		this.secondHalfBean = in.readParcelable(SecondHalfBean.class.getClassLoader());
	}

	/**
	 * Android uses this to rebuild the model from a parcel and to size typed arrays.
	 * createFromParcel delegates to the protected constructor.
	 */
	public static final Parcelable.Creator<PaySuccessDataModel> CREATOR = new Parcelable.Creator<PaySuccessDataModel>() {
		@Override
		public PaySuccessDataModel createFromParcel(Parcel source) {
			return new PaySuccessDataModel(source);
		}

		@Override
		public PaySuccessDataModel[] newArray(int size) {
			return new PaySuccessDataModel[size];
		}
	};
}
