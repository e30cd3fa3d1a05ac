/*
 * Forwards events to the shared Tracker's event helper, copying caller parameters into the
 * tracker's own parameter map as strings.
 */
package com.zalnonex.app.pandah4a.base.common.analytics.committer.impl;

import com.zalnonex.app.pandah4a.base.common.analytics.committer.IEventCommitter;
import com.ixrotix.panda.android.lib.bi.tracker.Page;
import com.ixrotix.panda.android.lib.bi.tracker.Tracker;
import com.ixrotix.panda.android.lib.bi.tracker.event.EventParamMap;

public class AliYunEventCommitter implements IEventCommitter {

	public static final String KEY = "AliYunEventCommitter";

	@Override
	public String key() {
		return KEY;
	}

	@Override
	public void trackEvent(String eventName, Page page, EventParamMap<String, Object> value) {
		// With no custom parameters, the tracker is called without a collector, so only the
		// parameters the tracker adds itself are sent.
		if (value == null) {
			Tracker.getInstance().getEventHelper().trackEvent(eventName, page);
		} else {
			Tracker.getInstance().getEventHelper()
					.trackEvent(eventName, page, allParamsMap -> collectParams(allParamsMap, value));
		}
	}

	private void collectParams(EventParamMap<String, Object> allParamsMap, EventParamMap<String, Object> customParamsMap) {
		Object valueObj;
		for (String s : customParamsMap.getParams().keySet()) {
			valueObj = customParamsMap.getParams().get(s);
			if (valueObj != null) {
				// Null values are skipped and every other value is stored as its toString() text,
				// so an Integer 5 arrives as "5".
				allParamsMap.put(s, valueObj.toString());
			}
		}
	}
}
