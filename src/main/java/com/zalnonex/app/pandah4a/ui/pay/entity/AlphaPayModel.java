/*
 * Plain holder for ten string fields describing a payment order and its result codes, with no
 * logic beyond getters and setters. Each field starts null and stays null until its setter is
 * called; nothing validates or parses the values.
 */
package com.zalnonex.app.pandah4a.ui.pay.entity;

public class AlphaPayModel {

	/**
	 * Field and accessor names use snake_case. Any serializer that maps by field or property name
	 * depends on them, so renaming one changes the key it reads or writes.
	 */
	private String channel;
	private String result_code;
	private String return_code;
	private String order_id;
	private String partner_code;
	private String partner_order_id;
	private String partner_name;
	private String full_name;
	/**
	 * Kept as a raw string; nothing in this class parses it.
	 */
	private String sdk_params;
	private String pay_url;

	public String getChannel() {
		return channel;
	}

	public String getFull_name() {
		return full_name;
	}

	public String getOrder_id() {
		return order_id;
	}

	public String getPartner_code() {
		return partner_code;
	}

	public String getPartner_name() {
		return partner_name;
	}

	public String getPartner_order_id() {
		return partner_order_id;
	}

	public String getPay_url() {
		return pay_url;
	}

	public String getResult_code() {
		return result_code;
	}

	public String getReturn_code() {
		return return_code;
	}

	public String getSdk_params() {
		return sdk_params;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setFull_name(String full_name) {
		this.full_name = full_name;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public void setPartner_code(String partner_code) {
		this.partner_code = partner_code;
	}

	public void setPartner_name(String partner_name) {
		this.partner_name = partner_name;
	}

	public void setPartner_order_id(String partner_order_id) {
		this.partner_order_id = partner_order_id;
	}

	public void setPay_url(String pay_url) {
		this.pay_url = pay_url;
	}

	public void setResult_code(String result_code) {
		this.result_code = result_code;
	}

	public void setReturn_code(String return_code) {
		this.return_code = return_code;
	}

	public void setSdk_params(String sdk_params) {
		this.sdk_params = sdk_params;
	}
}
