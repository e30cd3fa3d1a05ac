// Stand-in for the Mapbox Java SDK 6.x geocoding v6 models (mapbox-sdk 5.8.0, the served version,
// lacks them): the context of a feature: its address and the street, neighborhood, place, postcode,
// region and country it lies in. Keys it does not know are kept in unrecognized.
package com.mapbox.api.geocoding.v6.models;

import androidx.annotation.Nullable;

import com.mapbox.auto.value.gson.SerializableJsonElement;

import java.io.Serializable;
import java.util.Map;

public abstract class V6Context implements Serializable {

  @Nullable
  abstract Map<String, SerializableJsonElement> unrecognized();

  @Nullable
  public abstract V6ContextAddress address();

  @Nullable
  public abstract V6ContextElement street();

  @Nullable
  public abstract V6ContextElement neighborhood();

  @Nullable
  public abstract V6ContextElement place();

  @Nullable
  public abstract V6ContextElement postcode();

  @Nullable
  public abstract V6ContextElement region();

  @Nullable
  public abstract V6ContextElement country();

  static Builder builder() {
    return new AbstractV6Context.Builder();
  }

  abstract static class Builder {

    abstract Builder setUnrecognized(@Nullable Map<String, SerializableJsonElement> unrecognized);

    abstract Builder setAddress(V6ContextAddress address);

    abstract Builder setStreet(V6ContextElement street);

    abstract Builder setNeighborhood(V6ContextElement neighborhood);

    abstract Builder setPlace(V6ContextElement place);

    abstract Builder setPostcode(V6ContextElement postcode);

    abstract Builder setRegion(V6ContextElement region);

    abstract Builder setCountry(V6ContextElement country);

    abstract V6Context build();
  }
}
