/*
 * Integer codes for a delivery time choice: scheduled appointment (1) or immediate (2).
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.consts;

/**
* 配送时间类型：
*	 预约 1
*	立即 2
*/

public @interface DeliveryTimeType {
	int APPOINTMENT = 1;
	int IMMEDIATE = 2;
}
