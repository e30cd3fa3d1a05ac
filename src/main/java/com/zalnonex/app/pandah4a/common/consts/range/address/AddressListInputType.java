package com.zalnonex.app.pandah4a.common.consts.range.address;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 地址本输入类型
 */
@IntDef({AddressListInputType.SELECT, AddressListInputType.FROM_MINE})
@Retention(RetentionPolicy.SOURCE)
public @interface AddressListInputType {
    //选择地址
    int SELECT = 1;
    //编辑地址
    int FROM_MINE = 2;
}
