/*
 * Bundles a checkout order, a chosen preorder day, a chosen time slot, a delivery type string and
 * an Android Context into one holder that can be passed around as a single value. The constructor
 * sets every field, and afterwards the fields can only be read, except the Context, which
 * setContext can replace.
 */
package com.zalnonex.app.pandah4a.ui.order.create.entity.model;

import android.content.Context;

import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean;

public class DeliveryTimeInfoModel {

	private CheckOutOrderBean checkOutOrderBean;
	private PreorderDayModel selectDayModel;
	private PreorderTimeModel selectTimeModel;
	private String deliveryType;
	/**
	 * The only field that can change after construction; setContext replaces it.
	 */
	private Context context;

	public DeliveryTimeInfoModel(CheckOutOrderBean checkOutOrderBean, PreorderDayModel selectDayModel, PreorderTimeModel selectTimeModel, String deliveryType, Context context) {
		this.checkOutOrderBean = checkOutOrderBean;
		this.selectDayModel = selectDayModel;
		this.selectTimeModel = selectTimeModel;
		this.deliveryType = deliveryType;
		this.context = context;
	}

	public PreorderDayModel getSelectDayModel() {
		return selectDayModel;
	}

	public PreorderTimeModel getSelectTimeModel() {
		return selectTimeModel;
	}

	public String getDeliveryType() {
		return deliveryType;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public CheckOutOrderBean getCheckOutOrderBean() {
		return checkOutOrderBean;
	}

}
