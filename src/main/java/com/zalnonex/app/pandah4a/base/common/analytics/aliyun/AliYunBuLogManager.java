/*
 * Sets the log store name used by the shared sending logic to "tracking-log" and exposes a single
 * lazily created instance. The holder class is loaded only on the first getInstance call, and Java
 * class initialization rules make that creation thread-safe without explicit locking.
 */
package com.zalnonex.app.pandah4a.base.common.analytics.aliyun;

/**
 * 阿里云日志管理类
 * <p>
 * 使用官方SDK：<a href="https://help.aliyun.com/document_detail/171443.html">阿里云日志Android SDK</a>
 */
public class AliYunBuLogManager extends BaseAliYunLogManager {

    @Override
    public String getLogStore() {
        return "tracking-log";
    }

    /**
     * Lazy Holder - 单例模式
     */
    private static class SingletonHolder {

        private static final AliYunBuLogManager INSTANCE = new AliYunBuLogManager();
    }

    private AliYunBuLogManager() {
    }

    public static AliYunBuLogManager getInstance() {
        return SingletonHolder.INSTANCE;
    }
}
