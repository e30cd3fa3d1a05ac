/*
 * Callbacks that chat item providers invoke on the host: editing an order remark, sending feedback
 * or an issue, and showing the selected order.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.main.adapter;

import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.event.IssueEvent;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.event.RobotFeedBackEvent;

public interface RobotAdapterAction {

    void onModifyOrderRemarkAction(String orderSn);

    void onSendFeedBackAction(RobotFeedBackEvent event);

    void onSendIssueAction(IssueEvent issueEvent);

    void onShowSelectedOrder();
}
