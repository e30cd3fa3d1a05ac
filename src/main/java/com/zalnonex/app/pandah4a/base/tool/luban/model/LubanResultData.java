package com.zalnonex.app.pandah4a.base.tool.luban.model;

import java.io.File;

/**
 * The outcome of one compression: its request, the compressed file (on success) and its 1-based
 * position in the batch.
 */
public class LubanResultData {

    private final LubanRequestData requestData;

    private File afterFile;

    private boolean success;

    private int times;

    public LubanResultData(LubanRequestData requestData) {
        this.requestData = requestData;
    }

    public LubanRequestData getRequestData() {
        return requestData;
    }

    public File getAfterFile() {
        return afterFile;
    }

    public LubanResultData setAfterFile(File afterFile) {
        this.afterFile = afterFile;
        return this;
    }

    public boolean isSuccess() {
        return success;
    }

    public LubanResultData setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public int getTimes() {
        return times;
    }

    public LubanResultData setTimes(int times) {
        this.times = times;
        return this;
    }
}
