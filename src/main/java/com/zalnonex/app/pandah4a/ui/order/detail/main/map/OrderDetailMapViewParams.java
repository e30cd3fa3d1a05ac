/*
 * Wraps one OrderDetailMapModel so a map screen can receive it as a Parcelable view parameter. The
 * model travels as a nested Parcelable and is read back with its own class loader.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailMapModel;

public class OrderDetailMapViewParams extends BaseViewParams {

	private OrderDetailMapModel mapModel;

	public OrderDetailMapViewParams(OrderDetailMapModel mapModel) {
		this.mapModel = mapModel;
	}

	public OrderDetailMapModel getMapModel() {
		return mapModel;
	}

	public void setMapModel(OrderDetailMapModel mapModel) {
		this.mapModel = mapModel;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// writeParcelable stores the concrete class name along with the object, which lets
		// readParcelable rebuild it with the given loader. A null model is written as null and
		// comes back as null.
		dest.writeParcelable(this.mapModel, flags);
	}

	public OrderDetailMapViewParams() {
	}

	protected OrderDetailMapViewParams(Parcel in) {
		this.mapModel = in.readParcelable(OrderDetailMapModel.class.getClassLoader());
	}

	public static final Parcelable.Creator<OrderDetailMapViewParams> CREATOR = new Parcelable.Creator<OrderDetailMapViewParams>() {
		@Override
		public OrderDetailMapViewParams createFromParcel(Parcel source) {
			return new OrderDetailMapViewParams(source);
		}

		@Override
		public OrderDetailMapViewParams[] newArray(int size) {
			return new OrderDetailMapViewParams[size];
		}
	};
}
