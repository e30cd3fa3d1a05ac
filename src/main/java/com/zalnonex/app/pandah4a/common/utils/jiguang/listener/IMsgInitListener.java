package com.zalnonex.app.pandah4a.common.utils.jiguang.listener;

/**
 * <p>
 *  消息初始化
 * </p>
 */
public interface IMsgInitListener {

    /**
     * 消息初始化接口
     */
    void onReceiveMsgInit();
}
