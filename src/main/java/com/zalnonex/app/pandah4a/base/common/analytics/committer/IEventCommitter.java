/*
 * Contract for a destination that receives tracked events and is identified by a string key. The
 * two-argument trackEvent forwards to the three-argument form with a null page, so implementations
 * must accept a missing page.
 */
package com.zalnonex.app.pandah4a.base.common.analytics.committer;

import com.ixrotix.panda.android.lib.bi.tracker.Page;
import com.ixrotix.panda.android.lib.bi.tracker.event.EventParamMap;

public interface IEventCommitter {

	/**
	 * 获取提交对象的key
	 *
	 * @return 提交对象的key
	 */
	String key();

	/**
	 * 提交事件动作
	 *
	 * @param eventName 事件名称
	 * @param page      所在的页面
	 * @param value     事件参数
	 */
	void trackEvent(String eventName, final Page page, EventParamMap<String, Object> value);

	/**
	 * 提交事件动作
	 *
	 * @param eventName 事件名称
	 * @param value     事件参数
	 */
	default void trackEvent(String eventName, EventParamMap<String, Object> value) {
		trackEvent(eventName, null, value);
	}
}
