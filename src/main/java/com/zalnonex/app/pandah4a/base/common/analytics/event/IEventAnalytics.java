/*
 * Declares the event-sending entry points offered to callers. An event can carry a page, a single
 * key/value pair, or parameters that a Consumer writes into an EventParamMap.
 */
package com.zalnonex.app.pandah4a.base.common.analytics.event;

import com.zalnonex.app.pandah4a.base.common.analytics.committer.IEventCommitter;
import com.ixrotix.panda.android.lib.bi.tracker.Page;
import com.ixrotix.panda.android.lib.bi.tracker.event.EventParamMap;

import java.util.function.Consumer;

/**
 * One overload takes an explicit IEventCommitter, so a single event can go to that committer
 * instead of the implementation's usual destinations.
 */
public interface IEventAnalytics {


	/**
	 * 触发事件.
	 *
	 * @param eventName 事件名称.
	 */
	void sendEvent(String eventName);

	/**
	 * 触发事件.
	 *
	 * @param eventName 事件名称.
	 * @param page 所在的页面。
	 */
	void sendEvent(String eventName, Page page);

	/**
	 * 触发事件.
	 *
	 * @param eventName        事件名称.
	 * @param paramsCollector  事件参数收集
	 */
	void sendEvent(String eventName, Consumer<EventParamMap<String, Object>> paramsCollector);

	/**
	 * 触发事件.
	 *
	 * @param eventName        事件名称.
	 * @param page 所在的页面。
	 * @param paramsCollector  事件参数收集
	 */
	void sendEvent(String eventName, final Page page,  Consumer<EventParamMap<String, Object>> paramsCollector);
	/**
	 * 对指定提交者提交事件
	 * @param eventCommitter 指定的事件提交器
	 * @param eventName 事件名称
	 * @param paramsCollector 事件参数收集
	 */
	void sendEvent(IEventCommitter eventCommitter, String eventName, Consumer<EventParamMap<String, Object>> paramsCollector);

	/**
	 * 触发事件.
	 *
	 * @param eventName 事件名称.
	 * @param key       一个 key.
	 * @param value     一个 value.
	 */
	void sendEvent(String eventName, String key, Object value);
}
