/*
 * Holds the reply of a JWT validation for a payment: action code, error number and text, a
 * validated flag and a nested Payment object. PaymentModel and its ExtendedData are non-static
 * inner classes. Each of their instances is therefore bound to an enclosing outer instance and
 * cannot be created with a bare new from unrelated code.
 */
package com.zalnonex.app.pandah4a.model.pay;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

/**
 * 验证成功后返回的mode
 */
public class JWTValidationModel extends BaseModel {

	private String ActionCode;
	private String ErrorDescription;
	/**
	 * An int, so an absent value reads as 0.
	 */
	private int ErrorNumber;
	private PaymentModel Payment;
	private boolean Validated;


	public String getActionCode() {
		return ActionCode;
	}

	/**
	 * Works without this because the parameter name is lower-case; renaming it to match the field
	 * would turn the line into a self-assignment.
	 */
	public void setActionCode(final String actionCode) {
		ActionCode = actionCode;
	}

	public String getErrorDescription() {
		return ErrorDescription;
	}

	public void setErrorDescription(final String errorDescription) {
		ErrorDescription = errorDescription;
	}

	public int getErrorNumber() {
		return ErrorNumber;
	}

	public void setErrorNumber(final int errorNumber) {
		ErrorNumber = errorNumber;
	}

	public PaymentModel getPayment() {
		return Payment;
	}

	public void setPayment(final PaymentModel payment) {
		Payment = payment;
	}

	public boolean isValidated() {
		return Validated;
	}

	public void setValidated(final boolean validated) {
		Validated = validated;
	}

	public class PaymentModel extends BaseModel {

		public ExtendedData getExtendedData() {
			return ExtendedData;
		}

		public void setExtendedData(final ExtendedData extendedData) {
			ExtendedData = extendedData;
		}

		public String getType() {
			return Type;
		}

		public void setType(final String type) {
			Type = type;
		}

		/**
		 * The field shares its name with the ExtendedData type; Java tells them apart by position,
		 * so in the getter the return type names the class while the body reads the field.
		 */
		private ExtendedData ExtendedData;
		private String Type;

		public class ExtendedData extends BaseModel {

			public String getCAVV() {
				return CAVV;
			}

			public void setCAVV(final String CAVV) {
				this.CAVV = CAVV;
			}

			public String getECIFlag() {
				return ECIFlag;
			}

			public void setECIFlag(final String ECIFlag) {
				this.ECIFlag = ECIFlag;
			}

			public String getEnrolled() {
				return Enrolled;
			}

			public void setEnrolled(final String enrolled) {
				Enrolled = enrolled;
			}

			public String getPAResStatus() {
				return PAResStatus;
			}

			public void setPAResStatus(final String PAResStatus) {
				this.PAResStatus = PAResStatus;
			}

			public String getSignatureVerification() {
				return SignatureVerification;
			}

			public void setSignatureVerification(final String signatureVerification) {
				SignatureVerification = signatureVerification;
			}

			public String getXID() {
				return XID;
			}

			public void setXID(final String XID) {
				this.XID = XID;
			}

			private String CAVV;
			private String ECIFlag;
			private String Enrolled;
			private String PAResStatus;
			private String SignatureVerification;
			private String XID;
		}


	}


}
