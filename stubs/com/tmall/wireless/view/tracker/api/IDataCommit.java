// Stand-in for ViewTracker (no published artifact): IDataCommit, where the tracker hands each exposure (the common
// info, the exposed view's model and how long it was seen, in ms) to be reported.
package com.tmall.wireless.view.tracker.api;

import com.tmall.wireless.view.tracker.internal.ui.model.ExposureModel;

import java.util.HashMap;

public interface IDataCommit {
    void commitExposureEvent(HashMap<String, Object> commonInfo, ExposureModel exposureModel, long exposureData);
}
