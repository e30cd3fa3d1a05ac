/*
 * Process-wide holder that lazily creates and hands out two analytics trackers, one remote and one
 * local. Each getter is synchronized on the single instance, so each tracker is built at most
 * once.
 */
package app.analytics;

import androidx.annotation.NonNull;

import app.analytics2.AliYunEventCommitter;
import app.analytics2.SensorsDataCommitter;

import java.util.Collections;
import java.util.List;

public class AnalyticsManager {

    private Tracker remoteTracker;

    private Tracker localTracker;

    private AnalyticsManager() {

    }

    public static synchronized AnalyticsManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @NonNull
    public synchronized Tracker getLocalTracker() {
        if (localTracker == null) {
            localTracker = new AliYunEventCommitter();
        }
        return localTracker;
    }

    @NonNull
    public synchronized List<Tracker> getTrackers() {
        // The returned list holds only the remote tracker, never the local one, and callers cannot
        // change it.
        return Collections.singletonList(getInstance().getRemoteTracker());
    }

    @NonNull
    public synchronized Tracker getRemoteTracker() {
        if (remoteTracker == null) {
            remoteTracker = new SensorsDataCommitter();
        }
        return remoteTracker;
    }

    private static class SingletonHolder {
        static final AnalyticsManager INSTANCE = new AnalyticsManager();
    }
}
