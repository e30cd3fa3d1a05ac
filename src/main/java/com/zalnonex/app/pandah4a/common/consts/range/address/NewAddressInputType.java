package com.zalnonex.app.pandah4a.common.consts.range.address;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 新建地址输入类型
 */
@IntDef({NewAddressInputType.ADD, NewAddressInputType.MODIFY, NewAddressInputType.DELETE})
@Retention(RetentionPolicy.SOURCE)
public @interface NewAddressInputType {

    //新建
    int ADD = 1;
    //编辑
    int MODIFY = 2;
    //删除
    int DELETE = 3;
}
