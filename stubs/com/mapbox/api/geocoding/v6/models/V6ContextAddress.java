// Stand-in for the Mapbox Java SDK 6.x geocoding v6 models (mapbox-sdk 5.8.0, the served version,
// lacks them): the address part of a feature's context.
package com.mapbox.api.geocoding.v6.models;

import java.io.Serializable;

public abstract class V6ContextAddress implements Serializable {
}
