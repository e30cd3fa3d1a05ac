/*
 * Lists directory names as string constants, together with a source-retained marker annotation for
 * them.
 */
package com.zalnonex.app.pandah4a.base.common.consts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 通用范围常量类
 *
 */
public interface BaseRangeConst {

    /**
     * 枚举常量
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface DIR_NAME {};
    /**
     * These are plain strings, not checked by the compiler.
     */
    String DIR_UNIQUE = "unique";
    String DIR_IMAGE = "image";
    String DIR_CACHE = "cache";
    String DIR_RESOURCE = "resource";
    String DIR_TEMP = "temp";

}
