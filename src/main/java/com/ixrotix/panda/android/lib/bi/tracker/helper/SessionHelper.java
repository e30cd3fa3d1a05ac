/*
 * Supplies a random session id, created on first request and replaced once more than an hour has
 * passed since its creation.
 */
package com.ixrotix.panda.android.lib.bi.tracker.helper;

import java.util.UUID;

public class SessionHelper {
    /**
     * 1小时
     */
    private static final long MAX_INTERVAL_TIME = 60 * 60 * 1000;
    private String sessionId;
    private long lastSessionUpdateTime;

    public String getId() {
        if (sessionId == null) {
            initSession();
        } else {
            // Reads do not refresh lastSessionUpdateTime, so the hour counts from creation, not
            // from last use.
            if (System.currentTimeMillis() - lastSessionUpdateTime > MAX_INTERVAL_TIME) {
                initSession();
            }
        }
        return sessionId;
    }

    private void initSession() {
        lastSessionUpdateTime = System.currentTimeMillis();
        sessionId = UUID.randomUUID().toString();
    }
}
