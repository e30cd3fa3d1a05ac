/*
 * Pairs an issue id with a usefulness value, both kept as the strings passed in.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.main.entity.event;

public class RobotFeedBackEvent {

    public RobotFeedBackEvent(String mIssueId, String mUseful) {
        this.issueId = mIssueId;
        this.useful = mUseful;
    }

    public String issueId; // 问题唯一id

    public String useful; // 是否有用

}
