/*
 * Groups the delivery options at checkout: preorder time slots, the selected way, the full list of
 * ways, an original delivery time and an int flag for showing a preorder delivery amount. Objects
 * cross Android Parcels by writing the parent's data and then these fields in a fixed order. The
 * Parcel constructor reads them back in that same order, so any change to one side must be made to
 * the other.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.DeliveryWay;
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.PreorderDeliveryTimeListBean;
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.faraway.DeliveryTimeBean;

import java.util.List;

public class DeliveryWayBean extends BaseDataBean {

	private List<PreorderDeliveryTimeListBean> deliveryTime;
	private DeliveryWay optDeliveryWay;
	private List<DeliveryWay> deliveryWayList;
	private DeliveryTimeBean orgDeliveryTime;
	private int showPreorderDeliveryAmount;

	public List<PreorderDeliveryTimeListBean> getDeliveryTime() {
		return deliveryTime;
	}

	public void setDeliveryTime(List<PreorderDeliveryTimeListBean> deliveryTime) {
		this.deliveryTime = deliveryTime;
	}

	public DeliveryWay getOptDeliveryWay() {
		return optDeliveryWay;
	}

	public void setOptDeliveryWay(DeliveryWay optDeliveryWay) {
		this.optDeliveryWay = optDeliveryWay;
	}

	public List<DeliveryWay> getDeliveryWayList() {
		return deliveryWayList;
	}

	public void setDeliveryWayList(List<DeliveryWay> deliveryWayList) {
		this.deliveryWayList = deliveryWayList;
	}

	public DeliveryTimeBean getOrgDeliveryTime() {
		return orgDeliveryTime;
	}

	public void setOrgDeliveryTime(DeliveryTimeBean orgDeliveryTime) {
		this.orgDeliveryTime = orgDeliveryTime;
	}

	public int getShowPreorderDeliveryAmount() {
		return showPreorderDeliveryAmount;
	}

	public void setShowPreorderDeliveryAmount(int showPreorderDeliveryAmount) {
		this.showPreorderDeliveryAmount = showPreorderDeliveryAmount;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Parent state is written first because the Parcel constructor calls super(in) before
		// reading these fields. Reordering either side shifts every later read onto the wrong
		// field.
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.deliveryTime);
		// writeParcelable records the concrete class name before the object's data, so
		// readParcelable can rebuild the right class. A null selection survives the round trip as
		// null.
		dest.writeParcelable(this.optDeliveryWay, flags);
		dest.writeTypedList(this.deliveryWayList);
		dest.writeParcelable(this.orgDeliveryTime, flags);
		dest.writeInt(this.showPreorderDeliveryAmount);
	}

	public DeliveryWayBean() {
	}

	protected DeliveryWayBean(Parcel in) {
		super(in);
		this.deliveryTime = in.createTypedArrayList(PreorderDeliveryTimeListBean.CREATOR);
		// The class loader of the expected type is passed so the class name recorded by
		// writeParcelable can be resolved when the Parcel is read in another component.
		this.optDeliveryWay = in.readParcelable(DeliveryWay.class.getClassLoader());
		this.deliveryWayList = in.createTypedArrayList(DeliveryWay.CREATOR);
		this.orgDeliveryTime = in.readParcelable(DeliveryTimeBean.class.getClassLoader());
		this.showPreorderDeliveryAmount = in.readInt();
	}

	public static final Parcelable.Creator<DeliveryWayBean> CREATOR = new Parcelable.Creator<DeliveryWayBean>() {
		@Override
		public DeliveryWayBean createFromParcel(Parcel source) {
			return new DeliveryWayBean(source);
		}

		@Override
		public DeliveryWayBean[] newArray(int size) {
			return new DeliveryWayBean[size];
		}
	};
}
