/*
 * Pairs an order number with a payInfo string for a payment request; both are plain strings stored
 * and returned unchanged.
 */
package com.zalnonex.app.pandah4a.model.pay;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

public class MAilPayModel extends BaseModel {

	private String orderSn;
	private String payInfo;


	public String getOrderSn() {
		return orderSn;
	}

	public void setOrderSn(final String orderSn) {
		this.orderSn = orderSn;
	}

	public String getPayInfo() {
		return payInfo;
	}

	public void setPayInfo(final String payInfo) {
		this.payInfo = payInfo;
	}


}
