/*
 * Carries the result of a Barclays card payment step: whether verification is needed, the data for
 * that step, and the outcome values. Every field is a plain value with a getter and setter, and
 * interpreting them is left to the caller.
 */
package com.zalnonex.app.pandah4a.model.pay;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

/**
 * 巴克莱支付
 */

public class BarclaysResult extends BaseModel {

	/**
	 * Fields are stored as given; nothing here checks that pspReference, md or paRequest match the
	 * isElvavel3D flag.
	 */
	private String issuerUrl;
	private String paRequest;
	private String md;
	private String authoriseUrl;
	//1,需要验证  0,MD和paRequest 是支付成功后返回的参数
	private int isElvavel3D;
	//需要验证时,有值
	private String pspReference;

	/**
	 * A plain int like isElvavel3D, so it stays 0 when no value was filled in, and 0 cannot be
	 * told apart from a value that was never sent.
	 */
	private int isPaySuccess;
	/**
	 * Kept as text; nothing here maps it to isPaySuccess.
	 */
	private String resultCode;

	public int getIsPaySuccess() {
		return isPaySuccess;
	}

	public void setIsPaySuccess(final int isPaySuccess) {
		this.isPaySuccess = isPaySuccess;
	}


	public String getIssuerUrl() {
		return issuerUrl;
	}

	public void setIssuerUrl(final String issuerUrl) {
		this.issuerUrl = issuerUrl;
	}

	public String getPaRequest() {
		return paRequest;
	}

	public void setPaRequest(final String paRequest) {
		this.paRequest = paRequest;
	}

	public String getMd() {
		return md;
	}

	public void setMd(final String md) {
		this.md = md;
	}

	public String getAuthoriseUrl() {
		return authoriseUrl;
	}

	public void setAuthoriseUrl(final String authoriseUrl) {
		this.authoriseUrl = authoriseUrl;
	}

	public int getIsElvavel3D() {
		return isElvavel3D;
	}

	public void setIsElvavel3D(final int isElvavel3D) {
		this.isElvavel3D = isElvavel3D;
	}

	public String getPspReference() {
		return pspReference;
	}

	public void setPspReference(final String pspReference) {
		this.pspReference = pspReference;
	}

	public String getResultCode() {
		return resultCode;
	}

	public void setResultCode(final String resultCode) {
		this.resultCode = resultCode;
	}

}
