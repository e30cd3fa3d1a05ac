/*
 * Sends events through SensorsManager. The outgoing Sensors JSON is filled in a callback, first
 * with the page's pv_id and page_name and then with the caller's non-null parameters.
 */
package com.zalnonex.app.pandah4a.base.common.analytics.committer.impl;

import com.zalnonex.app.pandah4a.base.common.analytics.committer.IEventCommitter;
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager;
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsParamsJson;
import com.ixrotix.panda.android.lib.bi.tracker.Page;
import com.ixrotix.panda.android.lib.bi.tracker.event.EventParamMap;

public class SensorsEventCommitter implements IEventCommitter {

	public static final String KEY = "SensorsDataCommitter";

	@Override
	public String key() {
		return KEY;
	}

	@Override
	public void trackEvent(String eventName, Page page, EventParamMap<String, Object> paramsMap) {
		SensorsManager.getInstance().sendEvent(
				eventName,
				paramsJson -> {
					putPageInfo(page, paramsJson);
					// Segments are put after the page info, so a custom parameter named pv_id or
					// page_name is written later than the page's value.
					putSegments(paramsMap, paramsJson);
				}
		);
	}

	private void putPageInfo(final Page page, final SensorsParamsJson paramsJson) {
		if (page != null) {
			paramsJson.put("pv_id", page.getPvId());
			paramsJson.put("page_name", page.getPageName());
		}
	}

	private void putSegments(EventParamMap<String, Object> paramsMap,
							 SensorsParamsJson paramsJson) {

		// A null parameter map leaves only the page info, if any, in the event.
		if (paramsMap == null) {
			return;
		}

		Object valueObj;
		for (String s : paramsMap.getParams().keySet()) {
			valueObj = paramsMap.getParams().get(s);
			if (valueObj != null) {
				// Unlike the AliYun committer, values keep their original type instead of being
				// turned into strings.
				paramsJson.put(s, valueObj);
			}
		}
	}
}
