/*
 * Lint-checked integer codes for an option's position, limited to 0 and 1.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.constant;

import androidx.annotation.IntDef;

@IntDef(value = {RobotOptionPosition.OPTION_POSITION_0, RobotOptionPosition.OPTION_POSITION_1})
public @interface RobotOptionPosition {

    int OPTION_POSITION_0 = 0;
    int OPTION_POSITION_1 = 1;
}
