/*
 * Holds the list of per-query responses in a batch geocoding answer. The list is stored as a final
 * reference, is rejected if null when the object is constructed, and is compared by its contents
 * against any V6BatchResponse.
 */
package com.mapbox.api.geocoding.v6.models;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Geocoding V6 batch response object.
 */
abstract class AbstractV6BatchResponse extends V6BatchResponse {

  private final List<V6Response> responses;

  AbstractV6BatchResponse(List<V6Response> responses) {
    // Rejecting null here lets responses(), equals and hashCode use the list without further
    // checks.
    if (responses == null) {
      throw new NullPointerException("Null responses");
    }
    this.responses = responses;
  }

  /**
   * A list of geocoding query responses.
   *
   * @return A list of query responses.
   */
  @Override
  @SerializedName("batch")
  @NonNull
  public List<V6Response> responses() {
    return responses;
  }

  @Override
  public String toString() {
    return "V6BatchResponse{responses=" + responses + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof V6BatchResponse) {
      V6BatchResponse that = (V6BatchResponse) o;
      return responses.equals(that.responses());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // For an empty list, whose hashCode is 1, the result is 1 * 1000003 ^ 1 = 1000002.
    h *= 1000003;
    h ^= responses.hashCode();
    return h;
  }
}
