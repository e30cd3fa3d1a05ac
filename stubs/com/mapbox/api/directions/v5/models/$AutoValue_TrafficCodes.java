// Stand-in for the Mapbox Java SDK 6.x generated value class of TrafficCodes (mapbox-sdk 5.8.0, the
// served version, lacks it): holds the fields, compares by value, and its builder makes the
// AutoValue_TrafficCodes that carries the Gson adapter.
package com.mapbox.api.directions.v5.models;

import androidx.annotation.Nullable;

import com.mapbox.auto.value.gson.SerializableJsonElement;

import java.util.Map;
import java.util.Objects;

abstract class $AutoValue_TrafficCodes extends TrafficCodes {

  private final Map<String, SerializableJsonElement> unrecognized;
  private final Integer jarticCauseCode;
  private final Integer jarticRegulationCode;

  $AutoValue_TrafficCodes(@Nullable Map<String, SerializableJsonElement> unrecognized, @Nullable Integer jarticCauseCode, @Nullable Integer jarticRegulationCode) {
    this.unrecognized = unrecognized;
    this.jarticCauseCode = jarticCauseCode;
    this.jarticRegulationCode = jarticRegulationCode;
  }

  @Nullable
  @Override
  Map<String, SerializableJsonElement> unrecognized() {
    return unrecognized;
  }

  @Nullable
  @Override
  public Integer jarticCauseCode() {
    return jarticCauseCode;
  }

  @Nullable
  @Override
  public Integer jarticRegulationCode() {
    return jarticRegulationCode;
  }

  @Override
  public String toString() {
    return "TrafficCodes{" + "jarticCauseCode=" + jarticCauseCode + ", " + "jarticRegulationCode=" + jarticRegulationCode + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TrafficCodes)) {
      return false;
    }
    TrafficCodes that = (TrafficCodes) o;
    return Objects.equals(unrecognized, that.unrecognized()) && Objects.equals(jarticCauseCode, that.jarticCauseCode()) && Objects.equals(jarticRegulationCode, that.jarticRegulationCode());
  }

  @Override
  public int hashCode() {
    return Objects.hash(unrecognized, jarticCauseCode, jarticRegulationCode);
  }

  static class Builder extends TrafficCodes.TrafficCodesBuilder {
    private Map<String, SerializableJsonElement> unrecognized;
    private Integer jarticCauseCode;
    private Integer jarticRegulationCode;

    Builder() {
    }

    @Override
    TrafficCodes.TrafficCodesBuilder unrecognized(@Nullable Map<String, SerializableJsonElement> unrecognized) {
      this.unrecognized = unrecognized;
      return this;
    }

    @Override
    public TrafficCodes.TrafficCodesBuilder jarticCauseCode(@Nullable Integer jarticCauseCode) {
      this.jarticCauseCode = jarticCauseCode;
      return this;
    }

    @Override
    public TrafficCodes.TrafficCodesBuilder jarticRegulationCode(@Nullable Integer jarticRegulationCode) {
      this.jarticRegulationCode = jarticRegulationCode;
      return this;
    }

    @Override
    public TrafficCodes build() {
      return new AutoValue_TrafficCodes(unrecognized, jarticCauseCode, jarticRegulationCode);
    }
  }
}
