/*
 * Request parameters for an lanlatia payment that add a card token and cardNoMd5 to the fields of
 * BasePayRequestParams.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.lanlatia.entity;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams;

/**
 * @describe 空中云汇 支付 请求参数
 */

public class LanlatiaPayRequestParams extends BasePayRequestParams {
	private String paymentCardToken;
	private String cardNoMd5;

	/**
	 * Both values come only from this constructor or the setters; nothing here checks them, so
	 * nulls are passed on unchanged.
	 */
	public LanlatiaPayRequestParams(String paymentCardToken, String cardNoMd5) {
		this.paymentCardToken = paymentCardToken;
		this.cardNoMd5 = cardNoMd5;
	}

	public String getPaymentCardToken() {
		return paymentCardToken;
	}

	public void setPaymentCardToken(String paymentCardToken) {
		this.paymentCardToken = paymentCardToken;
	}

	public String getCardNoMd5() {
		return cardNoMd5;
	}

	public void setCardNoMd5(String cardNoMd5) {
		this.cardNoMd5 = cardNoMd5;
	}
}
