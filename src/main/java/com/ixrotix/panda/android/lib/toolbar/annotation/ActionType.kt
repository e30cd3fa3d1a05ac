/*
 * Source-retained IntDef naming which toolbar part a click came from. The code is the Int passed
 * to click callbacks, and CenterView sends ACTION_CENTER_TEXT.
 */
package com.ixrotix.panda.android.lib.toolbar.annotation

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@IntDef(
    ActionType.ACTION_LEFT_TEXT,
    ActionType.ACTION_LEFT_BUTTON,
    ActionType.ACTION_RIGHT_TEXT,
    ActionType.ACTION_RIGHT_BUTTON,
    ActionType.ACTION_CENTER_TEXT)
@Retention(AnnotationRetention.SOURCE)
annotation class ActionType {
    companion object {
        const val ACTION_LEFT_TEXT = 0//左边TextView

        const val ACTION_LEFT_BUTTON = 1//左边返回按钮或自定义按钮

        const val ACTION_RIGHT_TEXT = 2//右边TextView

        /**
         * Right-side button.
         */
        const val ACTION_RIGHT_BUTTON = 3

        const val ACTION_CENTER_TEXT = 4//中间TextView
    }
}
