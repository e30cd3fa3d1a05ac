/*
 * Holds the body of a request that creates or changes the payment password: the old password, the
 * new one, a verification token and an int source, all given at once through the constructor and
 * still changeable through setters.
 */
package com.zalnonex.app.pandah4a.ui.pay.pwd.modify.entity;

/**
 * @describe：创建或修改支付密码的请求参数
 */

public class CreateUpdatePayPasswordRequestParams {

	private String orgPassword;
	private String password;
	private String userVerifyToken;
	private int source;

	/**
	 * The only constructor, so callers must supply source; none of the four values is checked
	 * here, and nulls pass through as given.
	 */
	public CreateUpdatePayPasswordRequestParams(String orgPassword, String password, String userVerifyToken, int source) {
		this.orgPassword = orgPassword;
		this.password = password;
		this.userVerifyToken = userVerifyToken;
		this.source = source;
	}

	public String getOrgPassword() {
		return orgPassword;
	}

	public void setOrgPassword(String orgPassword) {
		this.orgPassword = orgPassword;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getUserVerifyToken() {
		return userVerifyToken;
	}

	public void setUserVerifyToken(String userVerifyToken) {
		this.userVerifyToken = userVerifyToken;
	}

	public int getSource() {
		return source;
	}

	public void setSource(int source) {
		this.source = source;
	}
}
