/*
 * Parcelable view parameters that carry a single CreateOrderStoreBean. writeToParcel writes the
 * base params data first and then the shop as a nested Parcelable, and CREATOR rebuilds an
 * instance through the Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.component.header.child.pickup;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.CreateOrderStoreBean;

public class PickUpMapViewFragmentViewParams extends BaseViewParams {
	private CreateOrderStoreBean shop;

	public PickUpMapViewFragmentViewParams(CreateOrderStoreBean shop) {
		this.shop = shop;
	}

	public CreateOrderStoreBean getShop() {
		return shop;
	}

	public void setShop(CreateOrderStoreBean shop) {
		this.shop = shop;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Writes the shop as a nested Parcelable; the store bean in turn writes its base fields
		// and then its own fields.
		dest.writeParcelable(this.shop, flags);
	}

	public PickUpMapViewFragmentViewParams() {
	}

	protected PickUpMapViewFragmentViewParams(Parcel in) {
		// Passing CreateOrderStoreBean's class loader lets the Parcel resolve the nested type, and
		// a shop written as null comes back as null.
		this.shop = in.readParcelable(CreateOrderStoreBean.class.getClassLoader());
	}

	public static final Parcelable.Creator<PickUpMapViewFragmentViewParams> CREATOR = new Parcelable.Creator<PickUpMapViewFragmentViewParams>() {
		@Override
		public PickUpMapViewFragmentViewParams createFromParcel(Parcel source) {
			return new PickUpMapViewFragmentViewParams(source);
		}

		@Override
		public PickUpMapViewFragmentViewParams[] newArray(int size) {
			return new PickUpMapViewFragmentViewParams[size];
		}
	};
}
