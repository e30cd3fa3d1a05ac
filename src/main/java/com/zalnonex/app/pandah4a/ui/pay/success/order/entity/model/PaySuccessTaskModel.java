/*
 * Wraps a single OrderTaskDetailDataBean so the task details for a paid order can travel in a
 * Parcel. The bean is the only thing written to and read from the parcel, and it may be null.
 * There is no readFromParcel here, so rebuilding always goes through CREATOR and the protected
 * constructor.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskDetailDataBean;

public class PaySuccessTaskModel extends BasePaySuccessModel {

	private OrderTaskDetailDataBean taskDetailDataBean;

	@Override
	public int describeContents() {
		return 0;
	}

	public OrderTaskDetailDataBean getTaskDetailDataBean() {
		return taskDetailDataBean;
	}

	public void setTaskDetailDataBean(OrderTaskDetailDataBean taskDetailDataBean) {
		this.taskDetailDataBean = taskDetailDataBean;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.taskDetailDataBean, flags);
	}

	public PaySuccessTaskModel() {
	}

	/**
	 * Reads back the one parcelable that writeToParcel wrote, using the bean's own class loader.
	 */
	protected PaySuccessTaskModel(Parcel in) {
		this.taskDetailDataBean =
				in.readParcelable(OrderTaskDetailDataBean.class.getClassLoader());
	}

	public static final Parcelable.Creator<PaySuccessTaskModel> CREATOR = new Parcelable.Creator<PaySuccessTaskModel>() {
		@Override
		public PaySuccessTaskModel createFromParcel(Parcel source) {
			return new PaySuccessTaskModel(source);
		}

		@Override
		public PaySuccessTaskModel[] newArray(int size) {
			return new PaySuccessTaskModel[size];
		}
	};
}
