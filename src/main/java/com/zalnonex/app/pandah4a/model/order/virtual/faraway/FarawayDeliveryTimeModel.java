/*
 * Holds the same date and DeliveryTimeBean list as FarawayDeliveryTimeBean but is not Parcelable.
 * The constructor keeps the given list reference without copying it.
 */
package com.zalnonex.app.pandah4a.model.order.virtual.faraway;

import java.util.List;

public class FarawayDeliveryTimeModel {

	public FarawayDeliveryTimeModel(String date, List<DeliveryTimeBean> timeList) {
		this.date = date;
		this.timeList = timeList;
	}

	private String date;

	private List<DeliveryTimeBean> timeList;

	public String getDate() {
		return date;
	}

	public List<DeliveryTimeBean> getTimeList() {
		return timeList;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setTimeList(List<DeliveryTimeBean> timeList) {
		this.timeList = timeList;
	}
}
