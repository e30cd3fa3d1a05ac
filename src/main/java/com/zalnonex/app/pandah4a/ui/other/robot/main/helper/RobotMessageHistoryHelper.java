/*
 * Keeps the robot chat history as one JSON list in the "robot_service" preferences under a single
 * key. loadHistory parses that list into the shared in-memory messageList and drops stale entries.
 * The saveMessage overloads first call loadHistory if the list was never loaded, then append and
 * write the whole list back through save. Every save rewrites the full list, not just the new
 * messages.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.main.helper;

import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.RobotMessage;
import com.ixrotix.panda.android.lib.tool.ToolException;
import com.ixrotix.panda.android.lib.tool.ToolJson;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.ixrotix.panda.android.lib.tool.other.local.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class RobotMessageHistoryHelper extends SharedPreferenceHelper {

    private List<RobotMessage> messageList;

    private final String key = "history";
    /**
     * Three days in milliseconds: 3 * 24 * 60 * 60 * 1000 = 259,200,000.
     */
    private final long MSG_MAX_LIFE_TIME = 3 * 24 * 60 * 60 * 1000L;

    public RobotMessageHistoryHelper() {
        super(ToolAppExt.getAppContext(), "robot_service", 0);
    }

    public List<RobotMessage> loadHistory() {
        String history = getString(key, "");
        if (ToolText.isNotEmpty(history)) {
            try {
                // If parsing throws, the catch below leaves messageList as it was, and the null
                // check then turns a never-loaded list into an empty one.
                messageList = ToolJson.json2List(history, RobotMessage.class);
                long currentTime = System.currentTimeMillis();
                // 折叠已展开的回答，并丢弃无时间或已过期的消息
                messageList = messageList.stream().filter(message -> {
                    if (message.getAnswer() != null) {
                        message.getAnswer().setExpanded(false);
                    }
                    // Example: a message stamped four days ago gives a difference above
                    // 259,200,000 and is dropped. A time of 0 is always dropped.
                    return message.getTime() != 0 && currentTime - message.getTime() < MSG_MAX_LIFE_TIME;
                }).collect(Collectors.toList());
            } catch (Exception e) {
                ToolException.printStackTrace(RobotMessageHistoryHelper.class, e);
            }
        }
        // Guarantees a non-null list on return, so the saveMessage overloads can append right
        // after calling loadHistory.
        if (messageList == null) {
            messageList = new ArrayList<>();
        }
        return messageList;
    }

    public void saveMessage(RobotMessage robotMessage) {
        if (robotMessage == null) {
            return;
        }
        if (messageList == null) {
            loadHistory();
        }
        messageList.add(robotMessage);
        save();
    }

    public void saveMessage(List<RobotMessage> robotMessages) {
        if (ToolList.isNullOrEmpty(robotMessages)) {
            return;
        }
        if (messageList == null) {
            loadHistory();
        }
        messageList.addAll(robotMessages);
        save();
    }

    public void save() {
        if (messageList == null) {
            return;
        }
        String saveData = ToolJson.list2Json(messageList);
        // Nothing is written when list2Json returns null, so the stored history stays as it was.
        if (saveData != null) {
            setString(key, saveData).apply();
        }
    }
}
