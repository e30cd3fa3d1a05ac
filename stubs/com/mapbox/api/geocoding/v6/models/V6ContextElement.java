// Stand-in for the Mapbox Java SDK 6.x geocoding v6 models (mapbox-sdk 5.8.0, the served version,
// lacks them): one named part of a feature's context (street, place, region...), with its Mapbox id.
// Keys it does not know are kept in unrecognized.
package com.mapbox.api.geocoding.v6.models;

import androidx.annotation.Nullable;

import com.mapbox.auto.value.gson.SerializableJsonElement;

import java.io.Serializable;
import java.util.Map;

public abstract class V6ContextElement implements Serializable {

  @Nullable
  abstract Map<String, SerializableJsonElement> unrecognized();

  @Nullable
  public abstract String mapboxId();

  @Nullable
  public abstract String name();

  public static Builder builder() {
    return new AbstractV6ContextElement.Builder();
  }

  public abstract static class Builder {

    public abstract Builder setMapboxId(String mapboxId);

    public abstract Builder setName(String name);

    abstract Builder setUnrecognized(@Nullable Map<String, SerializableJsonElement> unrecognized);

    abstract V6ContextElement build();
  }
}
