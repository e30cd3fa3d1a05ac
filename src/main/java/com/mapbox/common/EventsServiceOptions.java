/*
 * A value object holding three strings: a token, a User-Agent fragment and a base URL that may be
 * null. Equality and hashing use all three values, so two instances built from equal strings are
 * interchangeable, for example as map keys.
 */
package com.mapbox.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.bindgen.RecordUtils;

import java.io.Serializable;
import java.util.Objects;

public class EventsServiceOptions implements Serializable {
  /**
   * Mapbox token
   */
  @NonNull
  private final String token;
  /**
   * User-Agent fragment is a part added to the end of the User-Agent
   */
  @NonNull
  private final String userAgentFragment;
  /**
   * This is the only field declared nullable; Objects.equals and Objects.hash accept a null value
   * without throwing.
   */
  @Nullable
  private final String baseURL;

  /**
   * Stores the arguments as given; the annotations are not checked here, so a null token is not
   * rejected.
   */
  public EventsServiceOptions(@NonNull String token, @NonNull String userAgentFragment, @Nullable String baseURL) {
    this.token = token;
    this.userAgentFragment = userAgentFragment;
    this.baseURL = baseURL;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Matching exact classes rather than using instanceof keeps equals symmetric if a subclass
    // exists.
    if (o == null || getClass() != o.getClass()) return false;
    EventsServiceOptions options = (EventsServiceOptions) o;
    if (!Objects.equals(token, options.token)) {
      return false;
    }
    if (!Objects.equals(userAgentFragment, options.userAgentFragment)) {
      return false;
    }
    if (!Objects.equals(baseURL, options.baseURL)) {
      return false;
    }
    return true;
  }

  @Deprecated
  @Nullable
  public String getBaseURL() {
    return baseURL;
  }

  @NonNull
  public String getToken() {
    return token;
  }

  @NonNull
  public String getUserAgentFragment() {
    return userAgentFragment;
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal instances give equal hash codes.
    return Objects.hash(token, userAgentFragment, baseURL);
  }

  @Override
  public String toString() {
    // Renders each field through RecordUtils.fieldToString inside one bracketed, comma-separated
    // string.
    return "[" +
        "token: " + RecordUtils.fieldToString(token) +
        ", " + "userAgentFragment: " + RecordUtils.fieldToString(userAgentFragment) +
        ", " + "baseURL: " + RecordUtils.fieldToString(baseURL) +
        "]";
  }
}
