/*
 * Integer codes 1 to 7 for robot chat actions; BaseRobotItemProvider maps each to a title, an icon
 * and the action run when it is tapped.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RobotOptionType {

    int OPTION_MANUAL_CUSTOMER_SERVICE = 1;
    int OPTION_CALL_MERCHANT_PHONE = 2;
    int OPTION_MODIFY_REMARK = 3;
    int OPTION_CALL_DELIVERY_MAN_PHONE = 4;
    int OPTION_GO_COMPLAIN_MERCHANT = 5;
    int OPTION_GO_COMPLAIN_RIDER = 6;
    int OPTION_GO_FORGET_PASSWORD = 7;

}
