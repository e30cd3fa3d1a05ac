package analytics.event;

import androidx.annotation.NonNull;

import app.analytics.TrackersListener;
import app.tracker.PageInfo;
import app.tracking3.ExposureTracker;
import app.tracking3.TrackingSink;

import java.util.Map;

public interface PageEventEmitter extends ExposureTracker, TrackingSink, TrackersListener {

    /**
     * Overwrites any existing pv_id and page_name entries in params.
     */
    default void addPageInfo(@NonNull Map<String, Object> params, @NonNull PageInfo pageInfo) {
        params.put("pv_id", pageInfo.getPvId());
        params.put("page_name", pageInfo.getPageName());
    }
}
