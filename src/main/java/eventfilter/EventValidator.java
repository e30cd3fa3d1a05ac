/*
 * Classifies tracking events held in JSON as instant (1) or not (0). Hybrid H5 events carry their
 * own is_instant_event flag. Native events are instant when their event name is in TrackerConfig's
 * instant-event list. Both paths also require one of four track types, and any exception is logged
 * and yields 0.
 */
package eventfilter;

import android.text.TextUtils;

import com.ixrotix.panda.android.lib.event.tracker.ErrorLogger;
import com.ixrotix.panda.android.lib.event.tracker.TrackerConfig;

import java.util.List;

import org.json.JSONObject;

import tracker.EventType;
import app.log2.EventData;

public class EventValidator {

    /**
     * A null or empty type is never a track event.
     */
    private static boolean isTrackEvent(String type) {
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        return type.equals(EventType.TRACK.getEventType()) ||
                type.equals(EventType.TRACK_SIGNUP.getEventType()) ||
                type.equals(EventType.TRACK_ID_BIND.getEventType()) ||
                type.equals(EventType.TRACK_ID_UNBIND.getEventType());
    }

    /**
     * 检测事件是否有效
     *
     * @param jsonObject 事件数据
     * @return 有效时返回 1，否则返回 0
     */
    public static int checkEventValid(JSONObject jsonObject) {
        try {
            if (jsonObject.optBoolean("_hybrid_h5", false)) {
                boolean isInstantEvent = jsonObject.optBoolean("is_instant_event", false);
                String type = jsonObject.optString("type", "");
                // The flag key is removed from the caller's object before the decision, so it is
                // stripped whether or not 1 is returned.
                jsonObject.remove("is_instant_event");
                if (isTrackEvent(type) && isInstantEvent) {
                    return 1;
                }
            } else {
                String type = jsonObject.optString("type", "");
                String event = jsonObject.optString("event", "");
                // A null list makes every native event non-instant.
                List<String> eventTypeArray = TrackerConfig.getInstance().getInstantEvents();
                if (isTrackEvent(type) && !TextUtils.isEmpty(event) && eventTypeArray != null && eventTypeArray.contains(event)) {
                    return 1;
                }
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }

        return 0;
    }

    /**
     * 判断事件是否需要跳过，当前总是返回 false
     *
     * @param eventData 事件数据
     * @return boolean
     */
    public static boolean shouldSkipEvent(EventData eventData) {
        return false;
    }

}
