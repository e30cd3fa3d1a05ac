package com.mapbox.api.directions.v5.models;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This TypeAdapter adapter is a wrapper of the {@link StepManeuver} TypeAdapter to intern
 * the maneuver type and modifier string values.
 * <p>
 * Using {@link String#intern()} allows the library to de-duplicate these values by maintaining a
 * pool of them. The JVM will then refer to the original one in that pool instead of allocating new
 * objects with the same data every time a new {@link StepManeuver} object is deserialised.
 */
class StepManeuverTypeAdapter extends TypeAdapter<StepManeuver> {
  /**
   * Used only by write; read is done by hand below.
   */
  private final TypeAdapter<StepManeuver> delegate;

  StepManeuverTypeAdapter(TypeAdapter<StepManeuver> delegate) {
    this.delegate = delegate;
  }

  @Override public StepManeuver read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    // Parses the whole maneuver into a tree first, so keys may arrive in any order. Throws if the
    // value isn't a JSON object.
    JsonObject jsonObject = JsonParser.parseReader(in).getAsJsonObject();
    StepManeuver.StepManeuverBuilder builder = StepManeuver.builder();
    Map<String, JsonElement> unrecognized = null;
    for (Map.Entry<String, JsonElement> jsonEntry : jsonObject.entrySet()) {
      String key = jsonEntry.getKey();
      JsonElement value = jsonEntry.getValue();

      // An explicit null is treated as if the key were absent.
      if (value.isJsonNull()) {
        continue;
      }
      switch (key) {
        case "type":
          // Interning makes equal type strings across many steps share one instance.
          builder.type(value.getAsString().intern());
          break;
        case "modifier":
          builder.modifier(value.getAsString().intern());
          break;
        case "bearing_after":
          builder.bearingAfter(value.getAsDouble());
          break;
        case "bearing_before":
          builder.bearingBefore(value.getAsDouble());
          break;
        case "exit":
          builder.exit(value.getAsInt());
          break;
        case "location":
          // The array length is taken from the JSON as is. For example, [13.4, 52.5] becomes
          // double[2] with the same order.
          JsonArray jsonArray = value.getAsJsonArray();
          double[] location = new double[jsonArray.size()];
          for (int i = 0; i < jsonArray.size(); i++) {
            location[i] = jsonArray.get(i).getAsDouble();
          }
          builder.rawLocation(location);
          break;
        case "instruction":
          builder.instruction(value.getAsString());
          break;
        default:
          // Unknown keys keep source order. If none appear, null is passed to the builder.
          if (unrecognized == null) {
            unrecognized = new LinkedHashMap<>();
          }
          unrecognized.put(key, value);
          break;
      }
    }
    return builder.unrecognizedJsonProperties(unrecognized).build();
  }

  @Override public void write(JsonWriter out, StepManeuver value) throws IOException {
    // Output is produced by the delegate, so interning affects reading only.
    delegate.write(out, value);
  }
}
