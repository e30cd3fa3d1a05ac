/*
 * Converts TrafficCodes values to and from a JSON object with two integer fields,
 * "jartic_cause_code" and "jartic_regulation_code". Keys other than these two are kept in an
 * unrecognized map and written back out. The value class only forwards its fields to its
 * superclass. The nested Gson adapter does the conversion, sharing one lazily fetched Integer
 * adapter between both fields in both directions.
 */
package com.mapbox.api.directions.v5.models;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.mapbox.auto.value.gson.SerializableJsonElement;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

final class AutoValue_TrafficCodes extends $AutoValue_TrafficCodes {

  AutoValue_TrafficCodes(
      @Nullable Map<String, SerializableJsonElement> unrecognized,
      @Nullable Integer jarticCauseCode,
      @Nullable Integer jarticRegulationCode) {
    super(unrecognized, jarticCauseCode, jarticRegulationCode);
  }

  static final class GsonTypeAdapter extends TypeAdapter<TrafficCodes> {
    private final Gson gson;
    /**
     * One adapter serves both integer fields and both directions. It is fetched from gson on first
     * use, and volatile makes that store visible across threads; a race only fetches it twice.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, TrafficCodes object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Unknown keys are written before the two codes, so {"jartic_cause_code":3,"z":0} read and
      // written back gives {"z":0,"jartic_cause_code":3,"jartic_regulation_code":null}.
      jsonWriter.beginObject();
      if (object.unrecognized() != null) {
        for (Map.Entry<String, SerializableJsonElement> entry : object.unrecognized().entrySet()) {
          jsonWriter.name(entry.getKey());
          JsonElement element = entry.getValue().getElement();
          // The adapter is looked up by the element's runtime class, such as JsonPrimitive.
          TypeAdapter<JsonElement> adapter = (TypeAdapter<JsonElement>) gson.getAdapter(element.getClass());
          adapter.write(jsonWriter, element);
        }
      }
      // Both code keys are always written, in this order; a missing code becomes an explicit null.
      jsonWriter.name("jartic_cause_code");
      if (object.jarticCauseCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.jarticCauseCode());
      }
      jsonWriter.name("jartic_regulation_code");
      if (object.jarticRegulationCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.jarticRegulationCode());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public TrafficCodes read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      TrafficCodes.TrafficCodesBuilder builder = TrafficCodes.builder();
      Map<String, SerializableJsonElement> unrecognized = null;
      while (jsonReader.hasNext()) {
        java.lang.String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so an explicit null leaves that code unset, just
        // as a missing key would.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // A repeated key calls the builder setter again with the later value.
          case "jartic_cause_code": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.jarticCauseCode(integerAdapter.read(jsonReader));
            break;
          }
          case "jartic_regulation_code": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.jarticRegulationCode(integerAdapter.read(jsonReader));
            break;
          }
          default: {
            // The map is created only when an unknown key first appears, so an object with only
            // the two codes leaves unrecognized unset. A repeated unknown key replaces the earlier
            // value but keeps its first position in the LinkedHashMap.
            if (unrecognized == null) {
              unrecognized = new LinkedHashMap<>();
              builder.unrecognized(unrecognized);
            }
            JsonElement element = gson.fromJson(jsonReader, JsonElement.class);
            unrecognized.put(_name, new SerializableJsonElement(element));
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "TrafficCodes" + ")";
    }
  }
}
