/*
 * Callbacks that chat item providers invoke on the host: editing an order remark, sending feedback
 * or an issue, and showing the selected order.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.main.adapter;

import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.event.IssueEvent;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.event.RobotFeedBackEvent;

import app.robot.event.RobotEventListener;

public interface RobotAdapterAction extends RobotEventListener {

    void onModifyOrderRemarkAction(String orderSn);

    void onSendFeedBackAction(RobotFeedBackEvent event);

    void onSendIssueAction(IssueEvent issueEvent);

    void onShowSelectedOrder();

    /**
     * The chat rows' listener calls reach the matching action: a remark edit carries the order
     * number as its text, dismissing the order row shows the selected order.
     */
    @Override
    default void onText(String text) {
        onModifyOrderRemarkAction(text);
    }

    @Override
    default void onIssue(IssueEvent issueEvent) {
        onSendIssueAction(issueEvent);
    }

    @Override
    default void onFeedback(RobotFeedBackEvent feedback) {
        onSendFeedBackAction(feedback);
    }

    @Override
    default void onDismiss() {
        onShowSelectedOrder();
    }
}
