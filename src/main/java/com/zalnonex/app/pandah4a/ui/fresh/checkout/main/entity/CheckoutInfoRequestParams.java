/*
 * Holds the checkout request parameters in a mutable object whose setters each return the same
 * instance, so a caller can chain them, e.g. new
 * CheckoutInfoRequestParams().setAddressId(id).setDeliveryMethod(m). All fields are boxed types
 * that start as null, so a value that is never set stays null instead of becoming zero. Getters
 * return exactly what was last set. Nothing here validates input, so deciding which fields are
 * required is left to the code that builds and sends the object.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity;

/**
 * @description 键,如果字段为空或非必须, 则不能传字段名
 */
public class CheckoutInfoRequestParams {

	/**
	 * 必传, 收货地址id
	 */
	private Long addressId;

	/**
	 * 必传, 配送方式
	 */
	private Integer deliveryMethod;

	/**
	 * 非必传, 配送日期
	 */
	private String deliveryDate;

	/**
	 * 非必传, 配送时间
	 */
	private String deliveryTime;

	/**
	 * 非必传, 配送日期时间id
	 */
	private Long deliveryTimeId;

	/**
	 * 非必传, 即时达配送时间id
	 */
	private Long deliveryInTimeId;

	/**
	 * 非必传, 预约自提时间id
	 */
	private Long takesTimeId;


	/**
	 * 非必传,选择店铺下所有红包，店铺红包，必选必传
	 */
	private Long redPacketUserId;

	/**
	 * 非必传,选择平台红包，平台红包，可选，默认最优
	 */
	private Long redPacketCouponUserId;

	/**
	 * 非必传,是否自动使用账户余额 1：使用 2：不使用
	 */
	private Integer autoDeductRedPacket;

	/**
	 * 非必传,是否使用平台优惠券， 1：是 2：否
	 */
	private Integer isPfRedPacket;

	/**
	 * Returns null until setAddressId is called, because the field is a boxed Long with no
	 * default.
	 */
	public Long getAddressId() {
		return addressId;
	}

	/**
	 * Returns this instance so calls can chain; passing null clears a value set earlier.
	 */
	public CheckoutInfoRequestParams setAddressId(Long addressId) {
		this.addressId = addressId;
		return this;
	}

	public Integer getDeliveryMethod() {
		return deliveryMethod;
	}

	/**
	 * Stores the method code as given, with no range or allowed-value check.
	 */
	public CheckoutInfoRequestParams setDeliveryMethod(Integer deliveryMethod) {
		this.deliveryMethod = deliveryMethod;
		return this;
	}

	public String getDeliveryDate() {
		return deliveryDate;
	}

	/**
	 * Date and time are kept as plain strings with no parsing or format check, so the caller owns
	 * their format.
	 */
	public CheckoutInfoRequestParams setDeliveryDate(String deliveryDate) {
		this.deliveryDate = deliveryDate;
		return this;
	}

	public String getDeliveryTime() {
		return deliveryTime;
	}

	public CheckoutInfoRequestParams setDeliveryTime(String deliveryTime) {
		this.deliveryTime = deliveryTime;
		return this;
	}

	public Long getDeliveryTimeId() {
		return deliveryTimeId;
	}

	/**
	 * The delivery-slot, instant-delivery and pickup-slot id setters are independent, and setting
	 * one never clears the others, so a caller that switches option must null the unused ids
	 * itself.
	 */
	public CheckoutInfoRequestParams setDeliveryTimeId(Long deliveryTimeId) {
		this.deliveryTimeId = deliveryTimeId;
		return this;
	}

	public Long getDeliveryInTimeId() {
		return deliveryInTimeId;
	}

	public CheckoutInfoRequestParams setDeliveryInTimeId(Long deliveryInTimeId) {
		this.deliveryInTimeId = deliveryInTimeId;
		return this;
	}

	public Long getTakesTimeId() {
		return takesTimeId;
	}

	public CheckoutInfoRequestParams setTakesTimeId(Long takesTimeId) {
		this.takesTimeId = takesTimeId;
		return this;
	}

	public Long getRedPacketUserId() {
		return redPacketUserId;
	}

	public CheckoutInfoRequestParams setRedPacketUserId(Long redPacketUserId) {
		this.redPacketUserId = redPacketUserId;
		return this;
	}

	public Long getRedPacketCouponUserId() {
		return redPacketCouponUserId;
	}

	public CheckoutInfoRequestParams setRedPacketCouponUserId(Long redPacketCouponUserId) {
		this.redPacketCouponUserId = redPacketCouponUserId;
		return this;
	}

	public Integer getAutoDeductRedPacket() {
		return autoDeductRedPacket;
	}

	/**
	 * The field comment documents 1 or 2, but any Integer, including null, is stored unchanged.
	 */
	public CheckoutInfoRequestParams setAutoDeductRedPacket(Integer autoDeductRedPacket) {
		this.autoDeductRedPacket = autoDeductRedPacket;
		return this;
	}

	public Integer getIsPfRedPacket() {
		return isPfRedPacket;
	}

	/**
	 * Like setAutoDeductRedPacket, this does not check the value against the documented 1 or 2.
	 */
	public CheckoutInfoRequestParams setIsPfRedPacket(Integer isPfRedPacket) {
		this.isPfRedPacket = isPfRedPacket;
		return this;
	}

}
