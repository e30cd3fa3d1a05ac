package com.zalnonex.app.pandah4a.service.helper.listener;

/**
 * <p>描述: 重新登录界面跳转类型</p>
 */
public interface ServiceLoginListener {
    // 重新登录界面跳转类型
    int loginBackType();
}
