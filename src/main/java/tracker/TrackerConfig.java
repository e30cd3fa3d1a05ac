/*
 * Holds tracking settings as public mutable fields with defaults: sending and retry on,
 * synchronous, debug off, a 30-second timeout, and logging off.
 */
package tracker;

import android.content.Context;

import com.ixrotix.panda.android.lib.event.tracker.EventTracker;
import com.ixrotix.panda.android.lib.event.tracker.TrackerListener;

/**
 * 埋点配置
 */
public class TrackerConfig {

    /**
     * 是否 debug 模式
     */
    public boolean debug = false;

    /**
     * Has no default: it stays null until set, unlike the flags that start with fixed values.
     */
    public String appKey;

    /**
     * 上下文
     */
    public Context context;

    /**
     * 默认 true
     */
    public boolean sendEnabled = true;

    /**
     * 是否失败重试
     */
    public boolean retryEnabled = true;

    /**
     * 异步
     */
    public boolean async = false;

    /**
     * 超时时间 毫秒
     */
    public int timeoutMillis = 30 * 1000;

    /**
     * 调试日志级别
     */
    public EventTracker.DebugMode logLevel = EventTracker.DebugMode.DEBUG_OFF;

    /**
     * 自定义日志监听器
     */
    public TrackerListener listener;
}
