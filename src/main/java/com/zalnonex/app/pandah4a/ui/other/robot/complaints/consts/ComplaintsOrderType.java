/*
 * Integer codes for the order kinds a complaint can concern, numbered 0 to 3; the IntDef lets lint
 * check that annotated ints use only these.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.complaints.consts;

import androidx.annotation.IntDef;

@IntDef(value = {ComplaintsOrderType.COMPLAINTS_ORDER_NORMAL, ComplaintsOrderType.COMPLAINTS_ORDER_INTEGRAL, ComplaintsOrderType.COMPLAINTS_ORDER_SPELL, ComplaintsOrderType.COMPLAINTS_ORDER_POINT})
public @interface ComplaintsOrderType {

    int COMPLAINTS_ORDER_NORMAL = 0;
    int COMPLAINTS_ORDER_INTEGRAL = 1;
    int COMPLAINTS_ORDER_SPELL = 2;
    int COMPLAINTS_ORDER_POINT = 3;
}
