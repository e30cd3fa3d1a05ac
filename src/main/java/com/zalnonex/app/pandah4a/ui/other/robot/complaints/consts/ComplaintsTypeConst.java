/*
 * Integer codes for what a complaint targets: merchant 1, rider 2, feedback 3, checked by lint
 * through the IntDef.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.complaints.consts;

import androidx.annotation.IntDef;

@IntDef(value = {ComplaintsTypeConst.MERCHANT, ComplaintsTypeConst.RIDER, ComplaintsTypeConst.FEEDBACK})
public @interface ComplaintsTypeConst {

    int MERCHANT = 1;

    int RIDER = 2;

    int FEEDBACK = 3;
}
