/*
 * Mutable holder of location-request settings, each readable through a getter. Priority starts at
 * 100 and the interval at 5000 ms. Only minDistance, lastFixTime and intervalMillis have setters.
 */
package location;

public class LocationRequest2 {
    private int priority = 100;
    private long intervalMillis = 5000L;
    /**
     * Stays 0 until setLastFixTime is called; this class does no unit conversion.
     */
    private long lastFixTime;
    private float minDistance;
    private boolean enabled;

    private long firstFixTime;

    public long getFirstFixTime() {
        return firstFixTime;
    }

    public float getMinDistance() {
        return minDistance;
    }

    public long getLastFixTime() {
        return lastFixTime;
    }

    public int getPriority() {
        return priority;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setMinDistance(float minDistance) {
        this.minDistance = minDistance;
    }

    public void setLastFixTime(long lastFixTime) {
        this.lastFixTime = lastFixTime;
    }

    public void setIntervalMillis(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }
}
