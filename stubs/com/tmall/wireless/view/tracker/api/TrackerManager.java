// Stand-in for ViewTracker (no published artifact): TrackerManager, the process-wide tracker settings: the common info
// every record carries and the IDataCommit that uploads the records.
package com.tmall.wireless.view.tracker.api;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class TrackerManager {

    private static final TrackerManager INSTANCE = new TrackerManager();

    private final HashMap<String, Object> commonInfoMap = new HashMap<>();
    @Nullable
    private IDataCommit trackerCommit;

    public static TrackerManager getInstance() {
        return INSTANCE;
    }

    public HashMap<String, Object> getCommonInfoMap() {
        return commonInfoMap;
    }

    public void setCommonInfoMap(@Nullable Map<String, Object> commonInfo) {
        commonInfoMap.clear();
        if (commonInfo != null) {
            commonInfoMap.putAll(commonInfo);
        }
    }

    @Nullable
    public IDataCommit getTrackerCommit() {
        return trackerCommit;
    }

    public void setTrackerCommit(@Nullable IDataCommit trackerCommit) {
        this.trackerCommit = trackerCommit;
    }
}
