/*
 * Gives V6RoutablePoint a concrete type and a Gson TypeAdapter that converts it to and from a JSON
 * object with longitude, latitude and name members. write emits all three members and writes JSON
 * null for absent values. read accepts the members in any order, skips unknown ones, and leaves
 * missing or null members as null. The adapter fetches Double and String adapters from Gson on
 * first use and caches them for later calls.
 */
package com.mapbox.api.geocoding.v6.models;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * V6RoutablePoint implementation together with its Gson type adapter.
 */
final class AutoValue_V6RoutablePoint extends $AutoValue_V6RoutablePoint {
  AutoValue_V6RoutablePoint(
      Double longitude,
      Double latitude,
      @Nullable String name) {
    super(longitude, latitude, name);
  }

  static final class GsonTypeAdapter extends TypeAdapter<V6RoutablePoint> {
    private final Gson gson;
    /**
     * Volatile so that a cached adapter written by one thread is seen by others; in a race, two
     * threads may both fetch an adapter from Gson, and either result may be kept.
     */
    private volatile TypeAdapter<Double> doubleAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, V6RoutablePoint object) throws IOException {
      // A null point becomes a JSON null, not an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("longitude");
      if (object.longitude() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying the field into a local reads the volatile once, so the null check and the write
        // use the same reference.
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.longitude());
      }
      jsonWriter.name("latitude");
      if (object.latitude() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.latitude());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.endObject();
    }

    @Override
    public V6RoutablePoint read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null point without creating an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Double longitude = null;
      Double latitude = null;
      String name = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null member is consumed and ignored, so a name member set to null leaves
        // name as null, the same as omitting it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "longitude": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            longitude = doubleAdapter.read(jsonReader);
            continue;
          }
          case "latitude": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            latitude = doubleAdapter.read(jsonReader);
            continue;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            name = stringAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Unknown members are skipped whole, including nested objects or arrays, which leaves
            // the reader at the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // No member is required, so an empty object produces a point whose three values are all
      // null.
      return new AutoValue_V6RoutablePoint(
          longitude,
          latitude,
          name);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "V6RoutablePoint" + ")";
    }
  }
}
