// Stand-in for Mapbox Common location (com.mapbox.common:common is not served on Maven Central): no
// device location is read here, how often a request wants updates.
package com.mapbox.common.location;

public final class IntervalSettings {

    private final Long interval;

    private IntervalSettings(Long interval) {
        this.interval = interval;
    }

    public Long getInterval() {
        return interval;
    }

    public static final class Builder {
        private Long interval;

        public Builder interval(Long interval) {
            this.interval = interval;
            return this;
        }

        public IntervalSettings build() {
            return new IntervalSettings(interval);
        }
    }
}
