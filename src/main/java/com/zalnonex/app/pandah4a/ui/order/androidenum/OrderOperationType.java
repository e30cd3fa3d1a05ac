/*
 * Int codes for order actions; the IntDef has SOURCE retention, so only lint checks it and nothing
 * survives at runtime.
 */
package com.zalnonex.app.pandah4a.ui.order.androidenum;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        OrderOperationType.APPLY_BACK,
        OrderOperationType.CALL_CS,
        OrderOperationType.CANCEL,
        OrderOperationType.CONFIRM_SERVICE,
        OrderOperationType.EVAL,
        OrderOperationType.NONE,
        OrderOperationType.PAY,
        OrderOperationType.EVAL_NONE,
})
public @interface OrderOperationType {
    // NONE and EVAL_NONE sit outside the 5008–5013 block that the other actions use.
    int NONE = -1;
    int EVAL_NONE = 3;
    int APPLY_BACK = 5010;
    int CALL_CS = 5013;
    int CANCEL = 5009;
    int CONFIRM_SERVICE = 5011;
    int EVAL = 5012;
    int PAY = 5008;
}
