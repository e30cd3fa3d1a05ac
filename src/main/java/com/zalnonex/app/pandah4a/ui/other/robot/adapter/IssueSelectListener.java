package com.zalnonex.app.pandah4a.ui.other.robot.adapter;

import com.zalnonex.app.pandah4a.common.event.IssueSelectEvent;
import com.zalnonex.app.pandah4a.common.event.RobotSendEvent;

/**
 * What the robot chat's cards report to the page that shows them (the robot page implements it).
 */
public interface IssueSelectListener {

    /**
     * An issue row was tapped; the event carries the issue and, when known, its order.
     */
    void onIssueSelect(IssueSelectEvent event);

    /**
     * A robot card for the order with this id was tapped.
     */
    void onRobotCardClick(String orderId);

    /**
     * A card asks to send content for an order to the robot.
     */
    void onSendEvent(RobotSendEvent event);

    /**
     * A card asks the user to pick an order.
     */
    void onSelectOrder();
}
