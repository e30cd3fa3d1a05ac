// Stand-in for Mapbox Common location (com.mapbox.common:common is not served on Maven Central): no
// device location is read here, a request for location updates.
package com.mapbox.common.location;

public final class LocationProviderRequest {

    private final IntervalSettings interval;
    private final AccuracyLevel accuracy;
    private final Float displacement;

    private LocationProviderRequest(Builder builder) {
        this.interval = builder.interval;
        this.accuracy = builder.accuracy;
        this.displacement = builder.displacement;
    }

    public IntervalSettings getInterval() {
        return interval;
    }

    public AccuracyLevel getAccuracy() {
        return accuracy;
    }

    public Float getDisplacement() {
        return displacement;
    }

    public static final class Builder {
        private IntervalSettings interval;
        private AccuracyLevel accuracy;
        private Float displacement;

        public Builder interval(IntervalSettings interval) {
            this.interval = interval;
            return this;
        }

        public Builder accuracy(AccuracyLevel accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder displacement(Float displacement) {
            this.displacement = displacement;
            return this;
        }

        public LocationProviderRequest build() {
            return new LocationProviderRequest(this);
        }
    }
}
