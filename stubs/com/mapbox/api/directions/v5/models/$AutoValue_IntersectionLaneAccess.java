// Stand-in for the Mapbox Java SDK 6.x generated value class of IntersectionLaneAccess (mapbox-sdk 5.8.0, the
// served version, lacks it): holds the fields, compares by value, and its builder makes the
// AutoValue_IntersectionLaneAccess that carries the Gson adapter.
package com.mapbox.api.directions.v5.models;

import androidx.annotation.Nullable;

import com.mapbox.auto.value.gson.SerializableJsonElement;

import java.util.List;
import java.util.Map;
import java.util.Objects;

abstract class $AutoValue_IntersectionLaneAccess extends IntersectionLaneAccess {

  private final Map<String, SerializableJsonElement> unrecognized;
  private final List<String> designated;

  $AutoValue_IntersectionLaneAccess(@Nullable Map<String, SerializableJsonElement> unrecognized, @Nullable List<String> designated) {
    this.unrecognized = unrecognized;
    this.designated = designated;
  }

  @Nullable
  @Override
  Map<String, SerializableJsonElement> unrecognized() {
    return unrecognized;
  }

  @Nullable
  @Override
  public List<String> designated() {
    return designated;
  }

  @Override
  public String toString() {
    return "IntersectionLaneAccess{" + "designated=" + designated + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof IntersectionLaneAccess)) {
      return false;
    }
    IntersectionLaneAccess that = (IntersectionLaneAccess) o;
    return Objects.equals(unrecognized, that.unrecognized()) && Objects.equals(designated, that.designated());
  }

  @Override
  public int hashCode() {
    return Objects.hash(unrecognized, designated);
  }

  static class Builder extends IntersectionLaneAccess.IntersectionLaneAccessBuilder {
    private Map<String, SerializableJsonElement> unrecognized;
    private List<String> designated;

    Builder() {
    }

    @Override
    IntersectionLaneAccess.IntersectionLaneAccessBuilder unrecognized(@Nullable Map<String, SerializableJsonElement> unrecognized) {
      this.unrecognized = unrecognized;
      return this;
    }

    @Override
    public IntersectionLaneAccess.IntersectionLaneAccessBuilder designated(@Nullable List<String> designated) {
      this.designated = designated;
      return this;
    }

    @Override
    public IntersectionLaneAccess build() {
      return new AutoValue_IntersectionLaneAccess(unrecognized, designated);
    }
  }
}
