/*
 * Callback interface receiving robot events: text, issue, feedback and dismissal, each through its
 * own method.
 */
package app.robot.event;

import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.event.IssueEvent;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.event.RobotFeedBackEvent;

public interface RobotEventListener {

    void onText(String text);

    void onIssue(IssueEvent issueEvent);

    void onFeedback(RobotFeedBackEvent feedback);

    void onDismiss();
}
