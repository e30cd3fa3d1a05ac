package com.zalnonex.app.pandah4a.base.base.interceptor.clicker;

/**
 * 拦截 视图的点击事件
 **/
public class ViewClickerInterceptor extends BaseClickerInterceptor {
}
