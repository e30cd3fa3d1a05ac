/*
 * The three allowed toast priority ints; ToolToast treats a larger value as higher priority.
 */
package com.ixrotix.panda.android.lib.tool.toast;

import androidx.annotation.IntDef;

/**
 * @Introduction Toast优先级
 */
@IntDef({ToastPriority.LOW_PRIORITY, ToastPriority.MIDDLE_PRIORITY, ToastPriority.HIGH_PRIORITY})
public @interface ToastPriority {

    int LOW_PRIORITY = 0;

    int MIDDLE_PRIORITY = 1;

    int HIGH_PRIORITY = 2;

}
