package com.zalnonex.app.pandah4a.base.analytics.track.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.function.Consumer;

import analytics.event.EventDispatcher;
import app.analytics.AnalyticsManager;

/**
 * Sends an event that belongs to no page (or whose page is not at hand) to the app's trackers, the
 * ones every page's analytics sends through (AnalyticsManager).
 */
public final class EventTracker {

    private static final EventTracker INSTANCE = new EventTracker();

    /** No page info: the events go out without pv_id and page_name. */
    private final EventDispatcher dispatcher = new EventDispatcher(() -> null);

    private boolean trackersSet;

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Sends the event with the parameters the consumer puts (none when it is null).
     */
    public synchronized void track(@NonNull String event, @Nullable Consumer<TrackParams> paramsConsumer) {
        if (!trackersSet) {
            dispatcher.onTrackersChanged(AnalyticsManager.getInstance().getTrackers());
            trackersSet = true;
        }
        if (paramsConsumer == null) {
            dispatcher.commit(event, null, null);
            return;
        }
        TrackParams params = new TrackParams();
        paramsConsumer.accept(params);
        dispatcher.commit(event, null, builder -> builder.getMap().putAll(params.getMap()));
    }

    /**
     * Same as {@link #track(String, Consumer)}.
     */
    public void trackEvent(@NonNull String event, @Nullable Consumer<TrackParams> paramsConsumer) {
        track(event, paramsConsumer);
    }
}
