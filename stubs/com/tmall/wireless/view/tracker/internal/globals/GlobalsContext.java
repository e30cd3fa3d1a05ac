// Stand-in for ViewTracker (no published artifact): GlobalsContext, the exposure time limits (ms): a view seen for
// less than the minimum is not recorded, and longer durations count as the maximum.
package com.tmall.wireless.view.tracker.internal.globals;

public class GlobalsContext {
    public static long minTimeThreshold = 500;
    public static long maxTimeThreshold = 3600 * 1000;

    private GlobalsContext() {
    }
}
