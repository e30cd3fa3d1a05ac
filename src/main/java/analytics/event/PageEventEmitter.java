/*
 * Combines the exposure, sink and tracker-listener contracts into one emitter type and adds
 * default helpers on top. addPageInfo copies the page-view id and page name into a flat param map.
 * Every other default is an alias that forwards straight to reportSegment. An implementer
 * therefore overrides reportSegment once, and all the aliases report the same way through it. The
 * one-key aliases wrap the key and value in a lambda, so the builder receives exactly one put per
 * report. The consumer aliases pass the caller's consumer through unchanged, null included.
 */
package analytics.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.TrackersListener;
import app.analytics.params.MapBuilder;
import app.tracker.PageInfo;
import app.tracking3.ExposureTracker;
import app.tracking3.TrackingSink;

import java.util.Map;
import java.util.function.Consumer;

public interface PageEventEmitter extends ExposureTracker, TrackingSink, TrackersListener {

    /**
     * Any pv_id or page_name already in the map is overwritten. exposeWithDelay calls this on an
     * empty map before adding extras.
     */
    default void addPageInfo(@NonNull Map<String, Object> params, @NonNull PageInfo pageInfo) {
        params.put("pv_id", pageInfo.getPvId());
        params.put("page_name", pageInfo.getPageName());
    }

    // The screens report an event under these names too: each is reportSegment (the event with the
    // params the consumer puts; none for the one-argument form, one key and value for the three-argument form).
    default void trackEvent(@NonNull String event) { reportSegment(event, null); }
    /**
     * A null consumer here means the event goes out with no params, the same as in the
     * one-argument form.
     */
    default void trackEvent(@NonNull String event, @Nullable Consumer<MapBuilder<String, Object>> params) { reportSegment(event, params); }
    /**
     * The lambda runs only if reportSegment builds params. With EventDispatcher it runs before
     * each dispatch.
     */
    default void trackEvent(@NonNull String event, @NonNull String key, @Nullable Object value) { reportSegment(event, b -> b.put(key, value)); }
    default void sendEvent(@NonNull String event) { reportSegment(event, null); }
    default void sendEvent(@NonNull String event, @Nullable Consumer<MapBuilder<String, Object>> params) { reportSegment(event, params); }
    default void sendEvent(@NonNull String event, @NonNull String key, @Nullable Object value) { reportSegment(event, b -> b.put(key, value)); }
    default void track(@NonNull String event) { reportSegment(event, null); }
    default void track(@NonNull String event, @Nullable Consumer<MapBuilder<String, Object>> params) { reportSegment(event, params); }
    default void track(@NonNull String event, @NonNull String key, @Nullable Object value) { reportSegment(event, b -> b.put(key, value)); }
    /**
     * The WithParams names behave the same as the two-argument trackEvent and add nothing beyond
     * the name.
     */
    default void trackWithParams(@NonNull String event, @Nullable Consumer<MapBuilder<String, Object>> params) { reportSegment(event, params); }
    default void trackEventWithParams(@NonNull String event, @Nullable Consumer<MapBuilder<String, Object>> params) { reportSegment(event, params); }
    default void logEvent(@NonNull String event) { reportSegment(event, null); }
    default void logEvent(@NonNull String event, @NonNull String key, @Nullable Object value) { reportSegment(event, b -> b.put(key, value)); }
    default void emit(@NonNull String event, @Nullable Consumer<MapBuilder<String, Object>> params) { reportSegment(event, params); }
    default void e(@NonNull String event, @Nullable Consumer<MapBuilder<String, Object>> params) { reportSegment(event, params); }
    default void trackWith(@NonNull String event, @Nullable Consumer<MapBuilder<String, Object>> params) { reportSegment(event, params); }
    default void sendEventWithParams(@NonNull String event, @Nullable Consumer<MapBuilder<String, Object>> params) { reportSegment(event, params); }
    default void logEventWithParams(@NonNull String event, @Nullable Consumer<MapBuilder<String, Object>> params) { reportSegment(event, params); }
    default void trackEventWithParam(@NonNull String event, @NonNull String key, @Nullable Object value) { reportSegment(event, b -> b.put(key, value)); }
    default void sendSimpleEvent(@NonNull String event) { reportSegment(event, null); }
    /**
     * Click events have no separate path: they are reported exactly like any other segment event.
     */
    default void trackClick(@NonNull String event) { reportSegment(event, null); }
    default void trackClick(@NonNull String event, @NonNull String key, @Nullable Object value) { reportSegment(event, b -> b.put(key, value)); }
    default void reportEvent(@NonNull String event, @Nullable Consumer<MapBuilder<String, Object>> params) { reportSegment(event, params); }
}
