// Stand-in for the Mapbox Java SDK 6.x directions model TrafficCodes (mapbox-sdk 5.8.0, the served
// version, lacks it): the Japanese (JARTIC) traffic cause and regulation codes of a road incident. Keys it does not know are kept in unrecognized.
package com.mapbox.api.directions.v5.models;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.mapbox.auto.value.gson.SerializableJsonElement;

import java.util.Map;

public abstract class TrafficCodes extends DirectionsJsonObject {

  /** JSON keys this model does not know, with their values; null when there were none. */
  @Nullable
  abstract Map<String, SerializableJsonElement> unrecognized();

  /** The jarticCauseCode value, or null. */
  @Nullable
  public abstract Integer jarticCauseCode();

  /** The jarticRegulationCode value, or null. */
  @Nullable
  public abstract Integer jarticRegulationCode();

  /** Reads and writes this model as JSON, unknown keys included. */
  public static TypeAdapter<TrafficCodes> typeAdapter(Gson gson) {
    return new AutoValue_TrafficCodes.GsonTypeAdapter(gson);
  }

  public static TrafficCodesBuilder builder() {
    return new $AutoValue_TrafficCodes.Builder();
  }

  public abstract static class TrafficCodesBuilder {

    abstract TrafficCodesBuilder unrecognized(@Nullable Map<String, SerializableJsonElement> unrecognized);

    public abstract TrafficCodesBuilder jarticCauseCode(@Nullable Integer jarticCauseCode);

    public abstract TrafficCodesBuilder jarticRegulationCode(@Nullable Integer jarticRegulationCode);

    public abstract TrafficCodes build();
  }
}
