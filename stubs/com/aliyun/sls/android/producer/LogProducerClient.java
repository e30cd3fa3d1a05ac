// Stand-in for the Aliyun SLS Android producer SDK's LogProducerClient (not served on Maven Central).
// It keeps the last logs it is given in memory and sends nothing.
package com.aliyun.sls.android.producer;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class LogProducerClient {

    private static final int MAX_LOGS = 500;

    private final LogProducerConfig config;
    private final LogProducerCallback callback;
    private final ArrayDeque<Log> logs = new ArrayDeque<>();

    public LogProducerClient(LogProducerConfig config) throws LogProducerException {
        this(config, null);
    }

    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) throws LogProducerException {
        if (config == null) {
            throw new LogProducerException("config is required");
        }
        this.config = config;
        this.callback = callback;
    }

    public LogProducerResult addLog(Log log) {
        return addLog(log, 0);
    }

    public LogProducerResult addLog(Log log, int flush) {
        if (log == null) {
            return LogProducerResult.LOG_PRODUCER_INVALID;
        }
        synchronized (logs) {
            if (logs.size() == MAX_LOGS) {
                logs.removeFirst();
            }
            logs.addLast(log);
        }
        return LogProducerResult.LOG_PRODUCER_OK;
    }

    /** The logs kept so far, oldest first. */
    public List<Log> getKeptLogs() {
        synchronized (logs) {
            return new ArrayList<>(logs);
        }
    }

    public LogProducerConfig getConfig() {
        return config;
    }

    public void destroyLogProducer() {
        synchronized (logs) {
            logs.clear();
        }
    }
}
