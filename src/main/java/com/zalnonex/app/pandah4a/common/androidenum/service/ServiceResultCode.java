/*
 * Integer result codes a service response can report; with SOURCE retention the annotation is
 * discarded after compiling, while its constants remain usable in code.
 */
package com.zalnonex.app.pandah4a.common.androidenum.service;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ServiceResultCode {
    /**
     * 请求成功
     */
    int SUCCESS = 1000;
    /**
     * 该用户未登录
     */
    int UN_LOGIN = 2015;
    /**
     * 请求失败
     */
    int FAIL = 9999;
    /**
     * 该页面中未发现数据。
     */
    int DATA_EMPTY = 1012;

    /***
     * 没有付款的用户，不能使用红包
     */
    int UN_REDPACKET = 30005;

    /**
     * 老用户
     */
    int OLDUSER = 300010;
}
