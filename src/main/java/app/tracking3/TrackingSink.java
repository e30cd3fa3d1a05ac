package app.tracking3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.Tracker;
import app.analytics.params.MapBuilder;

import java.util.function.Consumer;

/**
 * 埋点处理接口.<br>
 * 实现该接口用以自定义埋点处理.<br>
 * <br>
 * Customized tracking sink processor interface，implement this interface for your custom tracking sink processor.
 */
public interface TrackingSink {

    /**
     * Set business param for event specified.
     *
     * @param event      event id
     * @param paramKey   param key
     * @param paramValue param value
     */
    void setEventParam(@NonNull String event, @NonNull String paramKey, @Nullable Object paramValue);

    /**
     * Param description for exposure event specified.
     *
     * @param exposureTracker exposure tracker
     * @param event           event id
     * @param paramConsumer   exposure param consumer
     */
    void reportExposure(@NonNull Tracker exposureTracker, @NonNull String event, @Nullable Consumer<MapBuilder<String, Object>> paramConsumer);

    /**
     * Param description for segment event specified.
     *
     * @param event         event id
     * @param paramConsumer segment param consumer
     */
    void reportSegment(@NonNull String event, @Nullable Consumer<MapBuilder<String, Object>> paramConsumer);

    /**
     * Finish the event specified.
     *
     * @param event event id
     */
    void finishEvent(@NonNull String event);
}
