/*
 * Source-only annotation that groups the int constants 0 to 3 identifying a shop's type.
 */
package com.zalnonex.app.pandah4a.common.androidenum;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 商家
 */

@Retention(RetentionPolicy.SOURCE)
public @interface ShopType {
    // 普通商家
    int Shop_Type_Normal = 0;

    int Shop_Type_Super = 1;

    // 广场商家
    int Shop_Type_Mall = 2;

    // 实体商店
    int Shop_Type_Stall = 3;
}
