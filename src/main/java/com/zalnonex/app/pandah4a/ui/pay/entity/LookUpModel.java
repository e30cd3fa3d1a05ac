/*
 * Wraps one nested record of card-lookup results (URLs, card data, flags, error fields, ids and a
 * payload) under a single field, all held as strings. LookUpModel only gets and sets the nested
 * LookUp, which in turn only gets and sets its thirteen string fields.
 */
package com.zalnonex.app.pandah4a.ui.pay.entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

import java.io.Serializable;

public class LookUpModel extends BaseModel {

	/**
	 * Null until setCardinalMPI is called. The capitalised field name is what any name-based
	 * mapper sees, so renaming it changes the mapped key.
	 */
	private LookUp CardinalMPI;

	public LookUp getCardinalMPI() {
		return CardinalMPI;
	}

	public void setCardinalMPI(LookUp cardinalMPI) {
		CardinalMPI = cardinalMPI;
	}


	/**
	 * This is a non-static inner class, so each LookUp keeps a hidden reference to an enclosing
	 * LookUpModel and can only be created through one, as in model.new LookUp(). Java
	 * serialization of a LookUp also writes that enclosing instance.
	 */
	public class LookUp implements Serializable{

		private String ACSUrl;
		private String CardBin;
		private String CardBrand;
		private String EciFlag;
		private String Enrolled;
		private String ErrorDesc;
		private String ErrorNo;
		private String OrderId;
		private String PAResStatus;
		private String Payload;
		private String RawACSUrl;
		private String ThreeDSVersion;
		private String TransactionId;

		public String getACSUrl() {
			return ACSUrl;
		}

		public String getCardBin() {
			return CardBin;
		}

		public String getCardBrand() {
			return CardBrand;
		}

		public String getEciFlag() {
			return EciFlag;
		}

		public String getEnrolled() {
			return Enrolled;
		}

		public String getErrorDesc() {
			return ErrorDesc;
		}

		public String getErrorNo() {
			return ErrorNo;
		}

		public String getOrderId() {
			return OrderId;
		}

		public String getPAResStatus() {
			return PAResStatus;
		}

		public String getPayload() {
			return Payload;
		}

		public String getRawACSUrl() {
			return RawACSUrl;
		}

		public String getThreeDSVersion() {
			return ThreeDSVersion;
		}

		public String getTransactionId() {
			return TransactionId;
		}

		/**
		 * The parameter has exactly the field's name, so this. is needed here. Setters whose
		 * parameter differs from the field only in case assign the field directly.
		 */
		public void setACSUrl(String ACSUrl) {
			this.ACSUrl = ACSUrl;
		}

		public void setCardBin(String cardBin) {
			CardBin = cardBin;
		}

		public void setCardBrand(String cardBrand) {
			CardBrand = cardBrand;
		}

		public void setEciFlag(String eciFlag) {
			EciFlag = eciFlag;
		}

		public void setEnrolled(String enrolled) {
			Enrolled = enrolled;
		}

		public void setErrorDesc(String errorDesc) {
			ErrorDesc = errorDesc;
		}

		public void setErrorNo(String errorNo) {
			ErrorNo = errorNo;
		}

		public void setOrderId(String orderId) {
			OrderId = orderId;
		}

		public void setPAResStatus(String PAResStatus) {
			this.PAResStatus = PAResStatus;
		}

		public void setPayload(String payload) {
			Payload = payload;
		}

		public void setRawACSUrl(String rawACSUrl) {
			RawACSUrl = rawACSUrl;
		}

		public void setThreeDSVersion(String threeDSVersion) {
			ThreeDSVersion = threeDSVersion;
		}

		public void setTransactionId(String transactionId) {
			TransactionId = transactionId;
		}
	}


}
