/*
 * Restricts an int to one of three delivery time modes, checked by lint through a source-retained
 * IntDef.
 */
package com.zalnonex.app.pandah4a.ui.order.androidenum;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
		DeliveryType.SHOP,
		DeliveryType.DELIVERY,
		DeliveryType.SELF})
public @interface DeliveryType {
	int SHOP = 0;//店铺营业时间
	int DELIVERY = 1;//外卖配送时间
	int SELF = 2;//顾客指定提货时间
}
