package com.zalnonex.app.pandah4a.service.helper.listener;

/**
 * <p>描述: service设置接口</p>
 */
public interface ServiceSettingListener {


    /**
     * 是否需要登录
     */
    boolean isInterceptLogin();

    /**
     * 是否显示错误信息
     */
    boolean isShowMsg();
}
