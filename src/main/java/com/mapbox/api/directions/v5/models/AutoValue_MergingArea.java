/*
 * Converts MergingArea values to and from a JSON object with a single string "type". Any other
 * keys are kept in an unrecognized map so they survive a round trip. The value class only passes
 * its fields to its superclass, and the nested Gson adapter handles both directions. That adapter
 * caches the string adapter it fetches from Gson on first use.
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

final class AutoValue_MergingArea extends $AutoValue_MergingArea {

  AutoValue_MergingArea(
      @Nullable Map<String, SerializableJsonElement> unrecognized,
      @Nullable String type) {
    super(unrecognized, type);
  }

  static final class GsonTypeAdapter extends TypeAdapter<MergingArea> {
    private final Gson gson;
    /**
     * Fetched from gson the first time write or read needs it. Volatile makes the store visible to
     * other threads; if two threads race, both fetch it and the last store is kept.
     */
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, MergingArea object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Unknown keys are written first, so {"type":"t","k":true} read and written back becomes
      // {"k":true,"type":"t"}.
      jsonWriter.beginObject();
      if (object.unrecognized() != null) {
        for (Map.Entry<String, SerializableJsonElement> entry : object.unrecognized().entrySet()) {
          jsonWriter.name(entry.getKey());
          JsonElement element = entry.getValue().getElement();
          // Each element is written by the adapter for its runtime class, such as JsonObject or
          // JsonPrimitive.
          TypeAdapter<JsonElement> adapter = (TypeAdapter<JsonElement>) gson.getAdapter(element.getClass());
          adapter.write(jsonWriter, element);
        }
      }
      // "type" is always emitted, as null when unset; read skips that null, so the field stays
      // unset.
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.type());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public MergingArea read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      MergingArea.MergingAreaBuilder builder = MergingArea.builder();
      Map<String, SerializableJsonElement> unrecognized = null;
      while (jsonReader.hasNext()) {
        java.lang.String _name = jsonReader.nextName();
        // A null value is consumed and skipped, for "type" and for unknown keys alike.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "type": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.type(stringAdapter.read(jsonReader));
            break;
          }
          default: {
            // The map is created only for the first unknown key, so an object with only "type"
            // leaves unrecognized unset. A second occurrence of an unknown key overwrites the
            // stored value in its original position.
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
      return "TypeAdapter(" + "MergingArea" + ")";
    }
  }
}
