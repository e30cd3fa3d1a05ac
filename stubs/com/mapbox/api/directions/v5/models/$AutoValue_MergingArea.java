// Stand-in for the Mapbox Java SDK 6.x generated value class of MergingArea (mapbox-sdk 5.8.0, the
// served version, lacks it): holds the fields, compares by value, and its builder makes the
// AutoValue_MergingArea that carries the Gson adapter.
package com.mapbox.api.directions.v5.models;

import androidx.annotation.Nullable;

import com.mapbox.auto.value.gson.SerializableJsonElement;

import java.util.Map;
import java.util.Objects;

abstract class $AutoValue_MergingArea extends MergingArea {

  private final Map<String, SerializableJsonElement> unrecognized;
  private final String type;

  $AutoValue_MergingArea(@Nullable Map<String, SerializableJsonElement> unrecognized, @Nullable String type) {
    this.unrecognized = unrecognized;
    this.type = type;
  }

  @Nullable
  @Override
  Map<String, SerializableJsonElement> unrecognized() {
    return unrecognized;
  }

  @Nullable
  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "MergingArea{" + "type=" + type + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MergingArea)) {
      return false;
    }
    MergingArea that = (MergingArea) o;
    return Objects.equals(unrecognized, that.unrecognized()) && Objects.equals(type, that.type());
  }

  @Override
  public int hashCode() {
    return Objects.hash(unrecognized, type);
  }

  static class Builder extends MergingArea.MergingAreaBuilder {
    private Map<String, SerializableJsonElement> unrecognized;
    private String type;

    Builder() {
    }

    @Override
    MergingArea.MergingAreaBuilder unrecognized(@Nullable Map<String, SerializableJsonElement> unrecognized) {
      this.unrecognized = unrecognized;
      return this;
    }

    @Override
    public MergingArea.MergingAreaBuilder type(@Nullable String type) {
      this.type = type;
      return this;
    }

    @Override
    public MergingArea build() {
      return new AutoValue_MergingArea(unrecognized, type);
    }
  }
}
