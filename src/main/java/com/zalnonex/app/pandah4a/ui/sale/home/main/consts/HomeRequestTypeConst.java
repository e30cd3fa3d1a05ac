/*
 * Integer codes 1 to 5 that record why home data is being requested: a refresh, a location or
 * address change, a login change, or first entry.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.consts;

public interface HomeRequestTypeConst {
    /**
     * 刷新请求
     */
    int REQUEST_DATA_TYPE_REFRESH = 1;
    /**
     * 位置切换请求
     */
    int REQUEST_DATA_TYPE_LOCATION = 2;
    /**
     * 地址切换请求
     */
    int REQUEST_DATA_TYPE_CHANGED_ADDRESS = 3;
    /**
     * 登录状态发生变化请求
     */
    int REQUEST_DATA_TYPE_LOGIN_CHANGED = 4;
    /**
     * 第一次进来请求
     */
    int REQUEST_DATA_TYPE_FIRST = 5;
}
