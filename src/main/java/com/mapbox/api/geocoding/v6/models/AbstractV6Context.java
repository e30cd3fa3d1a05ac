/*
 * Holds the administrative levels of a geocoded result: an address plus street, neighborhood,
 * place, postcode, region and country elements. It also keeps a map of JSON members that have no
 * dedicated property. Every value may be null, and the accessors return the stored references.
 * equals and hashCode compare all eight fields, with null equal only to null. The nested Builder
 * collects values through chained setters in any order, and build() passes them to
 * AutoValue_V6Context in constructor order.
 */
package com.mapbox.api.geocoding.v6.models;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Geocoding V6 context object.
 */
abstract class AbstractV6Context extends V6Context {

  /**
   * Keyed by JSON member name; it takes part in equals, hashCode and toString like the other
   * fields.
   */
  private final Map<String, com.mapbox.auto.value.gson.SerializableJsonElement> unrecognized;
  private final V6ContextAddress address;
  private final V6ContextElement street;
  private final V6ContextElement neighborhood;
  private final V6ContextElement place;
  private final V6ContextElement postcode;
  private final V6ContextElement region;
  private final V6ContextElement country;

  /**
   * No argument is checked, so null is accepted for every field, unlike the batch response, which
   * rejects a null list.
   */
  AbstractV6Context(
      @Nullable Map<String, com.mapbox.auto.value.gson.SerializableJsonElement> unrecognized,
      @Nullable V6ContextAddress address,
      @Nullable V6ContextElement street,
      @Nullable V6ContextElement neighborhood,
      @Nullable V6ContextElement place,
      @Nullable V6ContextElement postcode,
      @Nullable V6ContextElement region,
      @Nullable V6ContextElement country) {
    this.unrecognized = unrecognized;
    this.address = address;
    this.street = street;
    this.neighborhood = neighborhood;
    this.place = place;
    this.postcode = postcode;
    this.region = region;
    this.country = country;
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
   * address information of the result
   *
   * @return address
   */
  @Override
  @SerializedName("address")
  @Nullable
  public V6ContextAddress address() {
    return address;
  }

  /**
   * gives country information of address
   *
   * @return country
   */
  @Override
  @SerializedName("country")
  @Nullable
  public V6ContextElement country() {
    return country;
  }

  /**
   * gives neighborhood information of address
   *
   * @return neighborhood
   */
  @Override
  @SerializedName("neighborhood")
  @Nullable
  public V6ContextElement neighborhood() {
    return neighborhood;
  }

  /**
   * gives place information of address
   *
   * @return place
   */
  @Override
  @SerializedName("place")
  @Nullable
  public V6ContextElement place() {
    return place;
  }

  /**
   * gives postcode information of address
   *
   * @return postcode
   */
  @Override
  @SerializedName("postcode")
  @Nullable
  public V6ContextElement postcode() {
    return postcode;
  }

  /**
   * gives region information of address
   *
   * @return region
   */
  @Override
  @SerializedName("region")
  @Nullable
  public V6ContextElement region() {
    return region;
  }

  /**
   * gives street information of address
   *
   * @return street
   */
  @Override
  @SerializedName("street")
  @Nullable
  public V6ContextElement street() {
    return street;
  }

  @Override
  public String toString() {
    return "V6Context{unrecognized=" + unrecognized + ", address=" + address + ", street=" + street
        + ", neighborhood=" + neighborhood + ", place=" + place + ", postcode=" + postcode + ", region="
        + region + ", country=" + country + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching is against any V6Context, read through its accessors, so another subclass holding
    // the same eight values compares equal.
    if (o instanceof V6Context) {
      V6Context that = (V6Context) o;
      // Each field is compared null-safely: two nulls match, a null and a non-null do not, and
      // otherwise equals decides; the chain stops at the first mismatch.
      return (unrecognized == null ? that.unrecognized() == null : unrecognized.equals(that.unrecognized()))
          && (address == null ? that.address() == null : address.equals(that.address()))
          && (street == null ? that.street() == null : street.equals(that.street()))
          && (neighborhood == null ? that.neighborhood() == null : neighborhood.equals(that.neighborhood()))
          && (place == null ? that.place() == null : place.equals(that.place()))
          && (postcode == null ? that.postcode() == null : postcode.equals(that.postcode()))
          && (region == null ? that.region() == null : region.equals(that.region()))
          && (country == null ? that.country() == null : country.equals(that.country()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order as equals, multiplying by 1000003 before XOR-ing in each
    // field's hash, with 0 for null. If all eight fields are null, h ends as 1000003 to the eighth
    // power, wrapped to 32 bits.
    int h = 1;
    h *= 1000003;
    h ^= (unrecognized == null) ? 0 : unrecognized.hashCode();
    h *= 1000003;
    h ^= (address == null) ? 0 : address.hashCode();
    h *= 1000003;
    h ^= (street == null) ? 0 : street.hashCode();
    h *= 1000003;
    h ^= (neighborhood == null) ? 0 : neighborhood.hashCode();
    h *= 1000003;
    h ^= (place == null) ? 0 : place.hashCode();
    h *= 1000003;
    h ^= (postcode == null) ? 0 : postcode.hashCode();
    h *= 1000003;
    h ^= (region == null) ? 0 : region.hashCode();
    h *= 1000003;
    h ^= (country == null) ? 0 : country.hashCode();
    return h;
  }

  /**
   * Mutable collector for a V6Context whose fields start null; any setter may be skipped, and an
   * unset level stays null in the built object.
   */
  static class Builder extends V6Context.Builder {
    private Map<String, com.mapbox.auto.value.gson.SerializableJsonElement> unrecognized;
    private V6ContextAddress address;
    private V6ContextElement street;
    private V6ContextElement neighborhood;
    private V6ContextElement place;
    private V6ContextElement postcode;
    private V6ContextElement region;
    private V6ContextElement country;

    @Override
    V6Context build() {
      // Argument order must match the AutoValue_V6Context constructor; swapping two
      // V6ContextElement arguments would still compile but would silently exchange those levels.
      return new AutoValue_V6Context(
        unrecognized,
        address,
        street,
        neighborhood,
        place,
        postcode,
        region,
        country
      );
    }

    /**
     * Each setter stores the value as given, null included, and returns this so calls can be
     * chained; setting the same field twice keeps the last value.
     */
    @Override
    V6Context.Builder setAddress(V6ContextAddress address) {
      this.address = address;
      return this;
    }

    @Override
    V6Context.Builder setCountry(V6ContextElement country) {
      this.country = country;
      return this;
    }

    @Override
    V6Context.Builder setNeighborhood(V6ContextElement neighborhood) {
      this.neighborhood = neighborhood;
      return this;
    }

    @Override
    V6Context.Builder setPlace(V6ContextElement place) {
      this.place = place;
      return this;
    }

    @Override
    V6Context.Builder setPostcode(V6ContextElement postcode) {
      this.postcode = postcode;
      return this;
    }

    @Override
    V6Context.Builder setRegion(V6ContextElement region) {
      this.region = region;
      return this;
    }

    @Override
    V6Context.Builder setStreet(V6ContextElement street) {
      this.street = street;
      return this;
    }

    @Override
    V6Context.Builder setUnrecognized(@Nullable Map<String, com.mapbox.auto.value.gson.SerializableJsonElement> unrecognized) {
      this.unrecognized = unrecognized;
      return this;
    }
  }
}
