package com.zalnonex.app.pandah4a.common.event;

import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.ui.other.robot.entity.OrderBean;

/**
 * 机器人客服中选中一个问题: the issue picked in the robot chat (its id, title and level, the topic
 * it sits under), with the order it is about when the chat has one.
 */
public class IssueSelectEvent {

    /** The order's number (orderSn); null when the issue is not about an order. */
    @Nullable
    public final String orderId;
    @Nullable
    public final OrderBean order;
    public final String issueId;
    public final String title;
    public final String level;
    @Nullable
    public final String topicName;

    public IssueSelectEvent(@Nullable OrderBean order, String issueId, String title, String level,
                            @Nullable String topicName) {
        this.order = order;
        this.orderId = order == null ? null : order.getOrderSn();
        this.issueId = issueId;
        this.title = title;
        this.level = level;
        this.topicName = topicName;
    }

    public IssueSelectEvent(String issueId, String title, String level, @Nullable String topicName) {
        this(null, issueId, title, level, topicName);
    }
}
