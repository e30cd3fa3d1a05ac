package com.zalnonex.app.pandah4a.base.common.consts;

/**
 * Bundle数据常量类
 *
 */
public interface BaseBundleConst {

    /**
     * path 转跳常量
     */
    String KEY_ACTIVITY_INTERCEPTOR_VIEW_PATH = "KEY_ACTIVITY_INTERCEPTOR_VIEW_PATH";

}
