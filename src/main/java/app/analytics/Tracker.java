/*
 * Contract for an analytics sink: each tracker names itself by key and sends events, and track is
 * send with no page info.
 */
package app.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.params.MapBuilder;
import app.tracker.PageInfo;

public interface Tracker {

    @NonNull
    String key();

    default void track(@NonNull String event, @Nullable MapBuilder<String, Object> params) {
        send(event, null, params);
    }

    void send(@NonNull String event, @Nullable PageInfo pageInfo, @Nullable MapBuilder<String, Object> params);
}
