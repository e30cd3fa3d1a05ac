// Stand-in for the Mapbox Java SDK 6.x geocoding v6 models (mapbox-sdk 5.8.0, the served version,
// lacks them): a point where a route to a feature can start or end (longitude, latitude, name).
package com.mapbox.api.geocoding.v6.models;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;

public abstract class V6RoutablePoint implements Serializable {

  public abstract Double longitude();

  public abstract Double latitude();

  @Nullable
  public abstract String name();

  /** Reads and writes a routable point as JSON. */
  public static TypeAdapter<V6RoutablePoint> typeAdapter(Gson gson) {
    return new AutoValue_V6RoutablePoint.GsonTypeAdapter(gson);
  }
}
