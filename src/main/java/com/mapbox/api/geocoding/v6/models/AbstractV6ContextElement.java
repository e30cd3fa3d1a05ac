/*
 * Holds one named level of a geocoding context: its identifier, its display name and any JSON
 * members without a dedicated property, each of which may be null. equals and hashCode compare all
 * three values null-safely. The nested Builder gathers them through chained setters before build()
 * passes them to AutoValue_V6ContextElement.
 */
package com.mapbox.api.geocoding.v6.models;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Geocoding V6 context element object.
 */
abstract class AbstractV6ContextElement extends V6ContextElement {

  private final Map<String, com.mapbox.auto.value.gson.SerializableJsonElement> unrecognized;
  /**
   * Read from and written as the JSON member mapbox_id, per the annotation on its accessor.
   */
  private final String mapboxId;
  private final String name;

  AbstractV6ContextElement(
      @Nullable Map<String, com.mapbox.auto.value.gson.SerializableJsonElement> unrecognized,
      @Nullable String mapboxId,
      @Nullable String name) {
    this.unrecognized = unrecognized;
    this.mapboxId = mapboxId;
    this.name = name;
  }

  /**
   * Fields of the response that have no dedicated property.
   *
   * @return unrecognized response object(s)
   */
  @Override
  @Nullable
  Map<String, com.mapbox.auto.value.gson.SerializableJsonElement> unrecognized() {
    return unrecognized;
  }

  /**
   * unique mapbox id of the element
   *
   * @return mapbox id
   */
  @Override
  @SerializedName("mapbox_id")
  @Nullable
  public String mapboxId() {
    return mapboxId;
  }

  /**
   * name of the element
   *
   * @return name
   */
  @Override
  @SerializedName("name")
  @Nullable
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "V6ContextElement{unrecognized=" + unrecognized + ", mapboxId=" + mapboxId + ", name=" + name + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any V6ContextElement may match; its values are read through accessors, so two elements with
    // identical name, id and unrecognized map are equal whatever their class.
    if (o instanceof V6ContextElement) {
      V6ContextElement that = (V6ContextElement) o;
      return (unrecognized == null ? that.unrecognized() == null : unrecognized.equals(that.unrecognized()))
          && (mapboxId == null ? that.mapboxId() == null : mapboxId.equals(that.mapboxId()))
          && (name == null ? that.name() == null : name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the fields in equals order. For example, with only name set, h = (1000003 * 1000003
    // * 1000003) ^ name.hashCode(), with all arithmetic wrapping at 32 bits.
    int h = 1;
    h *= 1000003;
    h ^= (unrecognized == null) ? 0 : unrecognized.hashCode();
    h *= 1000003;
    h ^= (mapboxId == null) ? 0 : mapboxId.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    return h;
  }

  static class Builder extends V6ContextElement.Builder {

    private Map<String, com.mapbox.auto.value.gson.SerializableJsonElement> unrecognized;
    private String mapboxId;
    private String name;

    @Override
    V6ContextElement build() {
      // Arguments follow the constructor's order: unrecognized, then id, then name; the two String
      // arguments would still compile if swapped.
      return new AutoValue_V6ContextElement(
        unrecognized,
        mapboxId,
        name
      );
    }

    /**
     * setMapboxId and setName are public, unlike build() and setUnrecognized, which are
     * package-private.
     */
    @Override
    public V6ContextElement.Builder setMapboxId(String mapboxId) {
      this.mapboxId = mapboxId;
      return this;
    }

    @Override
    public V6ContextElement.Builder setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    V6ContextElement.Builder setUnrecognized(@Nullable Map<String, com.mapbox.auto.value.gson.SerializableJsonElement> unrecognized) {
      this.unrecognized = unrecognized;
      return this;
    }
  }
}
