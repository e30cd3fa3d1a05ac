/*
 * Marks an int as a payment outcome, paid or unpaid, checked only by source-level IntDef lint.
 */
package com.zalnonex.app.pandah4a.ui.order.androidenum;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
		PayResultType.PAY_SUCCESS,
		PayResultType.UN_PAY})
public @interface PayResultType {
	int PAY_SUCCESS = 0;
	int UN_PAY = 1;
}
