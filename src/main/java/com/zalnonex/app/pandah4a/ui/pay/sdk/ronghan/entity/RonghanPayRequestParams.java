/*
 * Request parameters for a Ronghan payment: the card token of the chosen or newly bound card on top of
 * the fields of BasePayRequestParams (the same body the lanlatia payment sends).
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.ronghan.entity;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams;

public class RonghanPayRequestParams extends BasePayRequestParams {
	private String paymentCardToken;

	public RonghanPayRequestParams(String paymentCardToken) {
		this.paymentCardToken = paymentCardToken;
	}

	public String getPaymentCardToken() {
		return paymentCardToken;
	}

	public void setPaymentCardToken(String paymentCardToken) {
		this.paymentCardToken = paymentCardToken;
	}
}
