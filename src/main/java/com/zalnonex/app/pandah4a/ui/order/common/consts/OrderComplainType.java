/*
 * An annotation type whose int constants tell a complaint, 0, from a reminder, 1.
 */
package com.zalnonex.app.pandah4a.ui.order.common.consts;

public @interface OrderComplainType {
    //投诉
    int COMPLAINTS = 0;
    //催单
    int REMINDER = 1;
}
