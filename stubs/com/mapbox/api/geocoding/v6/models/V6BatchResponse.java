// Stand-in for the Mapbox Java SDK 6.x geocoding v6 models (mapbox-sdk 5.8.0, the served version,
// lacks them): the answers of a batch geocoding request, one per query, in order.
package com.mapbox.api.geocoding.v6.models;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

public abstract class V6BatchResponse implements Serializable {

  @NonNull
  public abstract List<V6Response> responses();
}
