// Stand-in for the Mapbox Java SDK 6.x directions model IntersectionLaneAccess (mapbox-sdk 5.8.0, the served
// version, lacks it): the access classes (for example hov) a lane is designated for. Keys it does not know are kept in unrecognized.
package com.mapbox.api.directions.v5.models;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.mapbox.auto.value.gson.SerializableJsonElement;

import java.util.List;
import java.util.Map;

public abstract class IntersectionLaneAccess extends DirectionsJsonObject {

  /** JSON keys this model does not know, with their values; null when there were none. */
  @Nullable
  abstract Map<String, SerializableJsonElement> unrecognized();

  /** The designated value, or null. */
  @Nullable
  public abstract List<String> designated();

  /** Reads and writes this model as JSON, unknown keys included. */
  public static TypeAdapter<IntersectionLaneAccess> typeAdapter(Gson gson) {
    return new AutoValue_IntersectionLaneAccess.GsonTypeAdapter(gson);
  }

  public static IntersectionLaneAccessBuilder builder() {
    return new $AutoValue_IntersectionLaneAccess.Builder();
  }

  public abstract static class IntersectionLaneAccessBuilder {

    abstract IntersectionLaneAccessBuilder unrecognized(@Nullable Map<String, SerializableJsonElement> unrecognized);

    public abstract IntersectionLaneAccessBuilder designated(@Nullable List<String> designated);

    public abstract IntersectionLaneAccess build();
  }
}
