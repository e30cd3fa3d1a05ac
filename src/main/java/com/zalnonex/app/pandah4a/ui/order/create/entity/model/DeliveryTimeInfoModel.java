/*
 * Bundles a checkout order, a chosen preorder day, a chosen time slot, a delivery type string and
 * an Android Context into one holder that can be passed around as a single value. The constructor
 * sets every field, and afterwards the fields can only be read, except the Context, which
 * setContext can replace.
 */
package com.zalnonex.app.pandah4a.ui.order.create.entity.model;

import android.content.Context;

import com.zalnonex.app.pandah4a.base.config.AppConfig;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CustomCheckOutModel;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.DeliveryWayBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderOptBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderOtherBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.CreateOrderBean;
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.PreorderDeliveryTimeListBean;
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.faraway.DeliveryTimeBean;

import java.util.ArrayList;
import java.util.List;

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

	/**
	 * For the older create-order page, whose order is a CreateOrderBean: the delivery-time family reads
	 * a checkout order, so the fields it reads (order type, preorder open type, the preorder day/time
	 * list) are copied into one; the strings come from the application context.
	 */
	public DeliveryTimeInfoModel(CreateOrderBean orderBean, PreorderDayModel selectDayModel, PreorderTimeModel selectTimeModel, String deliveryType) {
		this(toCheckOutOrderBean(orderBean), selectDayModel, selectTimeModel, deliveryType, AppConfig.getContext());
	}

	private static CheckOutOrderBean toCheckOutOrderBean(CreateOrderBean orderBean) {
		OrderOtherBean orderOther = new OrderOtherBean();
		orderOther.setOrderType(orderBean.getOrderType());
		orderOther.setPreorderOpenType(orderBean.getPreorderOpenType());
		List<PreorderDeliveryTimeListBean> days = new ArrayList<>();
		if (orderBean.getPreorderDeliveryTimeList() != null) {
			for (com.zalnonex.app.pandah4a.model.order.virtual.PreorderDeliveryTimeListBean day : orderBean.getPreorderDeliveryTimeList()) {
				PreorderDeliveryTimeListBean copy = new PreorderDeliveryTimeListBean();
				copy.setDate(day.getDate());
				List<DeliveryTimeBean> times = new ArrayList<>();
				if (day.getTimeList() != null) {
					for (com.zalnonex.app.pandah4a.model.order.virtual.faraway.DeliveryTimeBean time : day.getTimeList()) {
						DeliveryTimeBean timeCopy = new DeliveryTimeBean();
						timeCopy.setStartTime(time.getStartTime());
						timeCopy.setEndTime(time.getEndTime());
						timeCopy.setStopTime(time.getStopTime());
						times.add(timeCopy);
					}
				}
				copy.setTimeList(times);
				days.add(copy);
			}
		}
		DeliveryWayBean deliveryWay = new DeliveryWayBean();
		deliveryWay.setDeliveryTime(days);
		OrderOptBean orderOpt = new OrderOptBean();
		orderOpt.setDeliveryWay(deliveryWay);
		CheckOutOrderBean checkOutOrderBean = new CheckOutOrderBean();
		checkOutOrderBean.setOrderOther(orderOther);
		checkOutOrderBean.setOrderOpt(orderOpt);
		checkOutOrderBean.setCustomCheckOutModel(new CustomCheckOutModel());
		return checkOutOrderBean;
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
