/*
 * Integer ids 0 to 5 naming view selector states; the annotation is kept only in source, so at
 * runtime the ids are plain ints.
 */
package com.zalnonex.app.pandah4a.base.common.consts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 选中器状态常量
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SelectorStateConst {

    /**********************  SELECTOR STATE CONST  **********************/
    int STATE_SELECTED = 0;
    int STATE_PRESSED = 1;
    int STATE_CHECKED = 2;
    int STATE_ENABLED = 3;
    int STATE_FOCUSED = 4;
    int STATE_CHECKABLE = 5;
}
