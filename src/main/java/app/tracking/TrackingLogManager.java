/*
 * Tracking manager that tags its logs "tracking-log" and is exposed as a singleton. The holder
 * class creates INSTANCE on the first getInstance call, and class initialisation makes that
 * creation thread-safe.
 */
package app.tracking;

import androidx.annotation.NonNull;

public class TrackingLogManager extends BaseAliYunLogManager {

    public static TrackingLogManager getInstance() {
        return TrackingLogManager.SingletonHolder.getInstance();
    }

    @NonNull
    @Override
    public String getLogTag() {
        return "tracking-log";
    }


    private static class SingletonHolder {

        static TrackingLogManager getInstance() {
            return TrackingLogManager.SingletonHolder.INSTANCE;
        }

        private static final TrackingLogManager INSTANCE = new TrackingLogManager();
    }

    private TrackingLogManager() {
    }
}
