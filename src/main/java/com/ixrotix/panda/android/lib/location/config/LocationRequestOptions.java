/*
 * Mutable holder for the settings of one location request. Each field has a plain getter and
 * setter, and no setter checks its value, so code that reads these options must enforce any
 * ranges.
 */
package com.ixrotix.panda.android.lib.location.config;

public class LocationRequestOptions {

    /**
     * Starts at 100 and is never checked or limited by this class.
     */
    private int quality = 100;


    /**
     * The interval, the minimum interval and the minimum distance all start at zero until they are
     * set.
     */
    private long intervalMillis;
    private long minUpdateIntervalMillis;
    private float minUpdateDistance;

    /**
     * Starts at LocationConst.DEFAULT_TIMEOUT, which is 5000 ms.
     */
    private long timeout = LocationConst.DEFAULT_TIMEOUT;
    /**
     * Starts false until it is set.
     */
    private boolean waitForAccurateLocation;


    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public void setIntervalMillis(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public long getMinUpdateIntervalMillis() {
        return minUpdateIntervalMillis;
    }

    public void setMinUpdateIntervalMillis(long minUpdateIntervalMillis) {
        this.minUpdateIntervalMillis = minUpdateIntervalMillis;
    }

    public float getMinUpdateDistance() {
        return minUpdateDistance;
    }

    public void setMinUpdateDistance(float minUpdateDistance) {
        this.minUpdateDistance = minUpdateDistance;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public boolean isWaitForAccurateLocation() {
        return waitForAccurateLocation;
    }

    public void setWaitForAccurateLocation(boolean waitForAccurateLocation) {
        this.waitForAccurateLocation = waitForAccurateLocation;
    }

}
