/*
 * Process-wide tracking configuration held in one lazily created instance. It stores global
 * parameters and the exposure listener; init copies its flags into TrackerSettings and, when
 * activity or view tracking is on, registers lifecycle callbacks that attach trackers to screens.
 */
package app.tracker2;

import android.app.Application;

import androidx.annotation.NonNull;

import java.util.HashMap;

import trackerimpl.DefaultExposureListener;
import trackerenv.TrackerSettings;

public class TrackerConfig {

    private final @NonNull HashMap<String, Object> params;

    private static TrackerConfig instance;

    private ExposureListener listener;

    private TrackerLifecycleCallbacks lifecycleCallbacks;

    private TrackerConfig() {
        params = new HashMap<>();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized TrackerConfig getInstance() {
        if (null == instance) {
            instance = new TrackerConfig();
        }
        return instance;
    }

    public @NonNull HashMap<String, Object> getParams() {
        return params;
    }

    /**
     * Falls back to a DefaultExposureListener, created on first request and then kept, when none
     * was set.
     */
    public @NonNull ExposureListener getListener() {
        if (listener == null) {
            listener = new DefaultExposureListener();
        }
        return listener;
    }

    public void init(@NonNull Application application, boolean trackActivities, boolean trackViews, boolean debug) {
        TrackerSettings.application = application;
        TrackerSettings.trackActivities = trackActivities;
        TrackerSettings.trackViews = trackViews;
        TrackerSettings.debug = debug;
        if (TrackerSettings.trackActivities || TrackerSettings.trackViews) {
            lifecycleCallbacks = new TrackerLifecycleCallbacks(null);
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    /**
     * Replaces all entries; getParams returns this same map, so earlier holders see the new
     * contents.
     */
    public void setParams(@NonNull HashMap<String, String> params) {
        this.params.clear();
        this.params.putAll(params);
    }

    public void setListener(@NonNull ExposureListener listener) {
        this.listener = listener;
    }
}
