/*
 * Carries the buyer's phone, email, first name and last name for a KakaoPay request, on top of the
 * shared BasePayRequestParams fields, and is built through its Builder.
 */
package com.zalnonex.app.pandah4a.ui.pay.center.entity.pingpong.kakao;

import com.zalnonex.app.pandah4a.ui.pay.center.entity.BasePayRequestParams;

public class KaKaoPayRequestParams extends BasePayRequestParams {

	/**
	 * 电话
	 */
	private String userTelephone;
	/**
	 * 邮箱
	 */
	private String email;
	/**
	 * 名
	 */
	private String firstName;
	/**
	 * 姓
	 */
	private String lastName;

	/**
	 * Hands the builder to the base constructor, then copies the four strings. This class has only
	 * getters, so these four values cannot change after construction.
	 */
	public KaKaoPayRequestParams(KaKaoPayRequestParams.Builder builder) {
		super(builder);
		this.email = builder.email;
		this.userTelephone = builder.userTelephone;
		this.firstName = builder.firstName;
		this.lastName = builder.lastName;
	}

	public String getEmail() {
		return email;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getUserTelephone() {
		return userTelephone;
	}

	public static class Builder extends BasePayRequestParams.Builder<KaKaoPayRequestParams.Builder> {

		private String userTelephone;
		private String email;
		private String firstName;
		private String lastName;

		/**
		 * Returns a new params object from the current builder values; unset fields come through
		 * as null.
		 */
		public KaKaoPayRequestParams builder() {
			return new KaKaoPayRequestParams(this);
		}

		public KaKaoPayRequestParams.Builder setEmail(String email) {
			this.email = email;
			return this;
		}

		public KaKaoPayRequestParams.Builder setFirstName(String firstName) {
			this.firstName = firstName;
			return this;
		}

		public KaKaoPayRequestParams.Builder setLastName(String lastName) {
			this.lastName = lastName;
			return this;
		}

		public KaKaoPayRequestParams.Builder setUserTelephone(String userTelephone) {
			this.userTelephone = userTelephone;
			return this;
		}
	}
}
