package com.zalnonex.app.pandah4a.common.consts.range.other;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 商家类型
 */
@IntDef({ShopType.NORMAL, ShopType.SUPER, ShopType.STALL, ShopType.MALL, ShopType.POINT})
@Retention(RetentionPolicy.SOURCE)
public @interface ShopType {

    //普通商家
    int NORMAL = 0;
    //美食超市
    int SUPER = 1;
    //摆摊
    int STALL = 3;
    //商城
    int MALL = 2;
    //积分商城
    int POINT = 4;

}
