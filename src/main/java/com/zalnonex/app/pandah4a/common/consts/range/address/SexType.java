/*
 * Three int codes, 1 to 3, that lint accepts for annotated values; SOURCE retention drops the
 * annotation after compiling.
 */
package com.zalnonex.app.pandah4a.common.consts.range.address;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 性别聚合注解
 */
@IntDef({SexType.NAN, SexType.NV, SexType.OTHER})
@Retention(RetentionPolicy.SOURCE)
public @interface SexType {
    int NAN = 1;
    int NV = 2;
    int OTHER = 3;


}
