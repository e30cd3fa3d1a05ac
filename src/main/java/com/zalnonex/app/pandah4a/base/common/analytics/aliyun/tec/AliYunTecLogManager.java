/*
 * Provides one shared log manager instance, created lazily through a holder class. Its only
 * override gives "tec-log" as the log store.
 */
package com.zalnonex.app.pandah4a.base.common.analytics.aliyun.tec;

import com.zalnonex.app.pandah4a.base.common.analytics.aliyun.BaseAliYunLogManager;

public class AliYunTecLogManager extends BaseAliYunLogManager {

	public static AliYunTecLogManager getInstance() {
		return SingletonHolder.INSTANCE;
	}

	/**
	 * 为了线程安全采用Holder占位类实现单例
	 */
	private static class SingletonHolder {
		/**
		 * 单例实例
		 */
		private static final AliYunTecLogManager INSTANCE = new AliYunTecLogManager();
	}

	private AliYunTecLogManager() {
	}

	@Override
	public String getLogStore() {
		return "tec-log";
	}
}
