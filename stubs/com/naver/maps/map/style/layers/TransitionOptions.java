// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk is not served on Maven Central). How long a
// style property takes to change and after what delay, in milliseconds.
package com.naver.maps.map.style.layers;

public class TransitionOptions {

    private final long duration;
    private final long delay;

    public TransitionOptions(long duration, long delay) {
        this.duration = duration;
        this.delay = delay;
    }

    public long getDuration() {
        return duration;
    }

    public long getDelay() {
        return delay;
    }
}
