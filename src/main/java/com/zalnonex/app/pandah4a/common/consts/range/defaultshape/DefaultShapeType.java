/*
 * Two image shape codes checked by @IntDef; without @Retention, Java's default CLASS retention
 * applies.
 */
package com.zalnonex.app.pandah4a.common.consts.range.defaultshape;

import androidx.annotation.IntDef;

@IntDef({DefaultShapeType.WIDTH_HEIGHT_EQUAL, DefaultShapeType.WIDTH_HEIGHT_NOT_EQUAL})
public @interface DefaultShapeType {
    //图片宽高相等
    int WIDTH_HEIGHT_EQUAL = 1;

    //图片宽高不等
    int WIDTH_HEIGHT_NOT_EQUAL = 2;
}
