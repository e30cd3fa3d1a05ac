/*
 * Integer codes for driver delivery (1) and customer self-pickup (2).
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.consts;

/**
* 1 送货上门，2 到店自取
*/

public @interface DeliveryMethodTypeConst {

	int BY_DRIVER = 1;
	int SELF_TAKE = 2;
}
