/*
 * Holds two integer status codes returned by a payment-success check; both default to 0, so a
 * missing value reads as 0.
 */
package com.zalnonex.app.pandah4a.model.pay;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

/**
 * 检测是否成功
 */
public class CheckPaysSucessModel extends BaseModel {

	private int status;
	private int payStatus;

	public int getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(final int payStatus) {
		this.payStatus = payStatus;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(final int status) {
		this.status = status;
	}
}
