// Stand-in for the Mapbox Java SDK 6.x geocoding v6 models (mapbox-sdk 5.8.0, the served version,
// lacks them): the value class a context element's builder makes.
package com.mapbox.api.geocoding.v6.models;

import androidx.annotation.Nullable;

import com.mapbox.auto.value.gson.SerializableJsonElement;

import java.util.Map;

final class AutoValue_V6ContextElement extends AbstractV6ContextElement {

  AutoValue_V6ContextElement(
      @Nullable Map<String, SerializableJsonElement> unrecognized,
      @Nullable String mapboxId,
      @Nullable String name) {
    super(unrecognized, mapboxId, name);
  }
}
