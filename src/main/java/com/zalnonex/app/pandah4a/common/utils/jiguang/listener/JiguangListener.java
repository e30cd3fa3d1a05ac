package com.zalnonex.app.pandah4a.common.utils.jiguang.listener;

/**
 * <p>
 *  极光推送：收到通知
 * </p>
 */
public interface JiguangListener {

    /**
     * 收到一条推送通知（页面据此刷新）
     */
    void onPushReceived();
}
