// Stand-in for the Mapbox Java SDK 6.x directions model MergingArea (mapbox-sdk 5.8.0, the served
// version, lacks it): where traffic merges along a route, with its type. Keys it does not know are kept in unrecognized.
package com.mapbox.api.directions.v5.models;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.mapbox.auto.value.gson.SerializableJsonElement;

import java.util.Map;

public abstract class MergingArea extends DirectionsJsonObject {

  /** JSON keys this model does not know, with their values; null when there were none. */
  @Nullable
  abstract Map<String, SerializableJsonElement> unrecognized();

  /** The type value, or null. */
  @Nullable
  public abstract String type();

  /** Reads and writes this model as JSON, unknown keys included. */
  public static TypeAdapter<MergingArea> typeAdapter(Gson gson) {
    return new AutoValue_MergingArea.GsonTypeAdapter(gson);
  }

  public static MergingAreaBuilder builder() {
    return new $AutoValue_MergingArea.Builder();
  }

  public abstract static class MergingAreaBuilder {

    abstract MergingAreaBuilder unrecognized(@Nullable Map<String, SerializableJsonElement> unrecognized);

    public abstract MergingAreaBuilder type(@Nullable String type);

    public abstract MergingArea build();
  }
}
