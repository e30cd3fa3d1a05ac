/*
 * Same 1 and 2 code pair as DefaultShapeType, for group-buy images, also with default CLASS
 * retention.
 */
package com.zalnonex.app.pandah4a.common.consts.range.defaultshape;

import androidx.annotation.IntDef;

@IntDef({GroupBuyDefaultShapeType.SQUARE, GroupBuyDefaultShapeType.BANNER_TEXT_WRAP})
public @interface GroupBuyDefaultShapeType {
    //图片宽高相等
    int SQUARE = 1;

    //图片宽高不等
    int BANNER_TEXT_WRAP = 2;
}
