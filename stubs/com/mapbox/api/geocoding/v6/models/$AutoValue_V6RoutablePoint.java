// Stand-in for the Mapbox Java SDK 6.x geocoding v6 models (mapbox-sdk 5.8.0, the served version,
// lacks them): the generated value class of a routable point, compared by value.
package com.mapbox.api.geocoding.v6.models;

import androidx.annotation.Nullable;

import java.util.Objects;

abstract class $AutoValue_V6RoutablePoint extends V6RoutablePoint {

  private final Double longitude;
  private final Double latitude;
  private final String name;

  $AutoValue_V6RoutablePoint(Double longitude, Double latitude, @Nullable String name) {
    this.longitude = longitude;
    this.latitude = latitude;
    this.name = name;
  }

  @Override
  public Double longitude() {
    return longitude;
  }

  @Override
  public Double latitude() {
    return latitude;
  }

  @Nullable
  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "V6RoutablePoint{longitude=" + longitude + ", latitude=" + latitude + ", name=" + name + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof V6RoutablePoint)) {
      return false;
    }
    V6RoutablePoint that = (V6RoutablePoint) o;
    return Objects.equals(longitude, that.longitude()) && Objects.equals(latitude, that.latitude())
        && Objects.equals(name, that.name());
  }

  @Override
  public int hashCode() {
    return Objects.hash(longitude, latitude, name);
  }
}
