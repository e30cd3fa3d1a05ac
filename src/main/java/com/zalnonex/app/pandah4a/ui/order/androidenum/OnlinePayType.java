/*
 * Restricts an int to three payment filters (all, online, not online), checked only at source
 * level by IntDef.
 */
package com.zalnonex.app.pandah4a.ui.order.androidenum;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
		OnlinePayType.ALL,
		OnlinePayType.ON_LINE,
		OnlinePayType.UN_ON_LINE})
public @interface OnlinePayType {
	int ALL = 0;
	int ON_LINE = 1;
	int UN_ON_LINE = 2;
}
