package trackerenv;

import android.app.Application;

/**
 * The exposure tracker's process-wide switches, set once by TrackerConfig.init.
 */
public class TrackerSettings {

    public static Application application;

    public static boolean trackActivities;

    public static boolean trackViews;

    public static boolean debug;

    /**
     * The delay an exposure gets when the one asked for is beyond the int range.
     */
    public static long maxExposureDelay = Integer.MAX_VALUE;

    private TrackerSettings() {
    }
}
