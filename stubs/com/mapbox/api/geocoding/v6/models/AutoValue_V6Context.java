// Stand-in for the Mapbox Java SDK 6.x geocoding v6 models (mapbox-sdk 5.8.0, the served version,
// lacks them): the value class a context's builder makes.
package com.mapbox.api.geocoding.v6.models;

import androidx.annotation.Nullable;

import com.mapbox.auto.value.gson.SerializableJsonElement;

import java.util.Map;

final class AutoValue_V6Context extends AbstractV6Context {

  AutoValue_V6Context(
      @Nullable Map<String, SerializableJsonElement> unrecognized,
      @Nullable V6ContextAddress address,
      @Nullable V6ContextElement street,
      @Nullable V6ContextElement neighborhood,
      @Nullable V6ContextElement place,
      @Nullable V6ContextElement postcode,
      @Nullable V6ContextElement region,
      @Nullable V6ContextElement country) {
    super(unrecognized, address, street, neighborhood, place, postcode, region, country);
  }
}
