/*
 * Integer item types for robot chat messages: received and sent text, order, issue, answer and
 * login-prompt rows; retained in source only.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RobotMessageType {

    int MSG_TYPE_TEXT_RECEIVER = 1;
    int MSG_TYPE_TEXT_SEND = 2;
    int MSG_TYPE_ORDER = 3;
    int MSG_TYPE_ISSUE = 4;
    int MSG_TYPE_ISSUE_ANSWER = 5;
    int MSG_TYPE_LOGIN_ISSUE = 6;
}
