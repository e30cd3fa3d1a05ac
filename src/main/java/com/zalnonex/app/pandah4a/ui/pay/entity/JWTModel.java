/*
 * Holds a token, a result code and two URLs as strings on top of BaseModel, with plain accessors
 * and no logic; every field is null until set.
 */
package com.zalnonex.app.pandah4a.ui.pay.entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

public class JWTModel extends BaseModel {

	private String jwt;
	private String resultCode;
	/**
	 * Kept separate from termUrl, so callers can read the two values independently.
	 */
	private String preDefinedTermUrl;
	private String termUrl;

	public String getJwt() {
		return jwt;
	}

	public String getPreDefinedTermUrl() {
		return preDefinedTermUrl;
	}

	public String getResultCode() {
		return resultCode;
	}

	public String getTermUrl() {
		return termUrl;
	}

	public void setJwt(String jwt) {
		this.jwt = jwt;
	}

	public void setPreDefinedTermUrl(String preDefinedTermUrl) {
		this.preDefinedTermUrl = preDefinedTermUrl;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public void setTermUrl(String termUrl) {
		this.termUrl = termUrl;
	}
}
