package com.zalnonex.app.pandah4a.base.analytics.track.event;

import androidx.annotation.NonNull;

import app.analytics.params.MapBuilder;

/**
 * The parameters of one tracked event, filled by the caller's consumer (typed puts for the
 * callers that name the value's type).
 */
public class TrackParams extends MapBuilder<String, Object> {

    @NonNull
    @Override
    public TrackParams put(@NonNull String key, Object value) {
        super.put(key, value);
        return this;
    }

    @NonNull
    public TrackParams putString(@NonNull String key, String value) {
        return put(key, value);
    }

    @NonNull
    public TrackParams putInt(@NonNull String key, int value) {
        return put(key, value);
    }

    @NonNull
    public TrackParams putLong(@NonNull String key, long value) {
        return put(key, value);
    }

    @NonNull
    public TrackParams putBoolean(@NonNull String key, boolean value) {
        return put(key, value);
    }
}
