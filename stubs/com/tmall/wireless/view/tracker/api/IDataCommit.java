// Stand-in for ViewTracker (com.tmall.wireless.view.tracker, no published artifact): IDataCommit, the app's uploader
// of exposure records.
package com.tmall.wireless.view.tracker.api;

import com.tmall.wireless.view.tracker.internal.ui.model.ExposureModel;

import java.util.HashMap;

public interface IDataCommit {
    /** One view's exposure: the common info, the view's record and how long (ms) it was seen. */
    void commitExposureEvent(HashMap<String, Object> commonInfo, ExposureModel exposureModel, long exposureTime);
}
