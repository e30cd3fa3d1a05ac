/*
 * Hands out one shared factory that creates and caches a single Sensors committer and a single
 * AliYun committer, so every call to getSensors or getAliYun returns the same object. All
 * accessors are synchronized on the factory, so two threads cannot both pass a getter's null check
 * and build two instances. getDefault wraps the cached Sensors committer in a one-element list.
 */
package com.zalnonex.app.pandah4a.base.common.analytics.committer;

import com.zalnonex.app.pandah4a.base.common.analytics.committer.impl.AliYunEventCommitter;
import com.zalnonex.app.pandah4a.base.common.analytics.committer.impl.SensorsEventCommitter;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class EventCommitterFactory {

	private IEventCommitter sensorsEventCommitter;

	private IEventCommitter aliYunEventCommitter;

	private EventCommitterFactory() {
	}

	public static synchronized EventCommitterFactory getIns() {
		return EventCommitterFactoryHolder.INSTANCE;
	}

	private static class EventCommitterFactoryHolder {
		static final EventCommitterFactory INSTANCE = new EventCommitterFactory();
	}

	/**
	 * 获取默认的事件提交器，也就是默认把事件提交到某个组件
	 *
	 * @return 默认的事件提交器列表
	 */
	public synchronized List<IEventCommitter> getDefault() {
		// getIns() returns this same factory, so the list always holds the cached Sensors
		// committer, created here on first use.
		return Collections.singletonList(getIns().getSensors());
	}

	/**
	 * 获取Sensors提交器
	 *
	 * @return 获取Sensors提交器
	 */
	public synchronized IEventCommitter getSensors() {
		if (Objects.isNull(sensorsEventCommitter)) {
			sensorsEventCommitter = new SensorsEventCommitter();
		}

		return sensorsEventCommitter;
	}

	/**
	 * 获取 AliYunEventCommitter 的提交器
	 *
	 * @return 获取 AliYunEventCommitter 的提交器
	 */
	public synchronized IEventCommitter getAliYun() {
		if (Objects.isNull(aliYunEventCommitter)) {
			aliYunEventCommitter = new AliYunEventCommitter();
		}

		return aliYunEventCommitter;
	}
}
