/*
 * Contract for components that take a delivery type string and may also take a time selection
 * callback, which implementers can ignore.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.deliverytime;

public interface IPreorderTime {

	void setDeliveryType(String type);

	/**
	 * 设置选择交付时间的回调
	 */
	default void setSelectTimeCallback(ISelectValidDeliveryTime selectTimeCallback) {
	}
}
