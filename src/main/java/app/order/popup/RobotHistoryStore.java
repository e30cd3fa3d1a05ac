/*
 * Persists robot chat messages as one JSON list under the "history" key of the "robot_service"
 * preferences and keeps the parsed list cached in memory. loadHistory parses and prunes the stored
 * list. The add methods append to that cache and rewrite the whole list through saveHistory.
 */
package app.order.popup;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.RobotMessage;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.JsonUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.ToastUtils;

import app.prefs.PreferencesEditor;

import app.util3.AppEnvUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class RobotHistoryStore extends PreferencesEditor {
    private final String historyKey = "history";
    private List<RobotMessage> messages;
    /**
     * This is 72 hours in milliseconds, 259,200,000, which stays within int range.
     */
    private final long retentionMillis = 72 * 60 * 60 * 1000;

    public RobotHistoryStore() {
        super(AppEnvUtil.getAppContext(), "robot_service", 0);
    }

    @NonNull
    public List<RobotMessage> loadHistory() {
        String json = getString(historyKey, "");
        if (StringUtilsKt.isNotEmpty(json)) {
            try {
                messages = JsonUtils.parseList(json, RobotMessage.class);
                long now = System.currentTimeMillis();
                messages = messages.stream().filter(msg -> filterByTime(now, msg)).collect(Collectors.toList());
            } catch (Exception e) {
                // A parse failure happens before the assignment, so any previous cache is kept,
                // and the null check below turns a missing cache into an empty list.
                ToastUtils.logError(RobotHistoryStore.class, e);
            }
        }
        if (messages == null) {
            messages = new ArrayList<>();
        }
        return messages;
    }

    /**
     * Keeps a message only if its time is set and its age is below retentionMillis. With now at
     * 300,000,000, a time of 50,000,000 (age 250,000,000) stays and a time of 30,000,000 is
     * dropped. Each answer is also collapsed as a side effect.
     */
    private boolean filterByTime(long now, RobotMessage msg) {
        if (msg.getAnswer() != null) {
            msg.getAnswer().setExpanded(false);
        }
        return msg.getTime() != 0 && (now - msg.getTime() < retentionMillis);
    }

    public void saveHistory() {
        if (messages != null) {
            String json = JsonUtils.toJson(messages);
            if (json != null) {
                putString(historyKey, json).apply();
            }
        }
    }

    public void addMessage(RobotMessage item) {
        if (item == null) return;
        if (messages == null) {
            loadHistory();
        }
        messages.add(item);
        saveHistory();
    }

    public void addMessages(List<RobotMessage> list) {
        // Adds only when the cache is null or empty; with two cached messages the whole call is
        // ignored.
        if (CollectionUtils.isNotEmpty(messages)) {
            return;
        }
        if (messages == null) {
            loadHistory();
        }
        messages.addAll(list);
        saveHistory();
    }
}
