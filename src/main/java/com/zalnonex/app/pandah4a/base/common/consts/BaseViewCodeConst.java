/*
 * Integer codes identifying screens: unknown and launcher sources sit below 100, and activities
 * start at 100.
 */
package com.zalnonex.app.pandah4a.base.common.consts;

/**
 * View 代码常量类
 *
 */
public interface BaseViewCodeConst {

    /**
     * 取值
     */
    int UNKNOWN = 0;
    int ANDROID_SYSTEM_LAUNCHER = 1;

    int LOADING_ACTIVITY = 100;
    int MAIN_ACTIVITY = 101;
    int LOGIN_ACTIVITY = 102;


}
