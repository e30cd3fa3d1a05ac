// Stand-in for the PingPong payment SDK's Forter wrapper (fraud-prevention device tracking; the SDK's
// glue is in the tree, its jar is not). It keeps the site id and the tracked actions and sends
// nothing; with no Forter service there is no mobile UID, so initForter answers an empty one.
package com.pellavo.ppforter;

import android.app.Application;

import com.forter.mobile.fortersdk.models.TrackType;

import java.util.ArrayList;
import java.util.List;

public class PPForterManager {

    private final List<TrackType> trackedActions = new ArrayList<>();
    private String siteId;

    private PPForterManager() {
    }

    public static PPForterManager createInstance() {
        return new PPForterManager();
    }

    public String initForter(Application application, String siteId) {
        this.siteId = siteId;
        return "";
    }

    public void trackAction(TrackType type) {
        trackedActions.add(type);
    }

    public List<TrackType> getTrackedActions() {
        return new ArrayList<>(trackedActions);
    }

    public String getSiteId() {
        return siteId;
    }
}
