// Stand-in for ViewTracker (no published artifact): TrackerManager, the tracker's singleton: the common info put on
// every event and the IDataCommit that exposures go to. Nothing in this app registers a committer, so the one given
// out drops every exposure: nothing is sent.
package com.tmall.wireless.view.tracker.api;

import java.util.HashMap;

public class TrackerManager {

    private static final TrackerManager INSTANCE = new TrackerManager();

    private final HashMap<String, Object> commonInfoMap = new HashMap<>();
    private final IDataCommit trackerCommit = (commonInfo, exposureModel, exposureData) -> {
    };

    private TrackerManager() {
    }

    public static TrackerManager getInstance() {
        return INSTANCE;
    }

    public HashMap<String, Object> getCommonInfoMap() {
        return commonInfoMap;
    }

    public IDataCommit getTrackerCommit() {
        return trackerCommit;
    }
}
