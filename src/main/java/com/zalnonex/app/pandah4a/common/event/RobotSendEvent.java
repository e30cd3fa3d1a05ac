package com.zalnonex.app.pandah4a.common.event;

/**
 * 机器人客服中发送一条消息: the text sent in the robot chat and the order it is about.
 */
public class RobotSendEvent {

    public final String orderId;
    public final String content;

    public RobotSendEvent(String orderId, String content) {
        this.orderId = orderId;
        this.content = content;
    }
}
