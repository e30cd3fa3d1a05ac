/*
 * Converts IntersectionLaneAccess values to and from a JSON object with a "designated" string
 * list. Any other keys are kept in an unrecognized map and written back out. The value class only
 * forwards its fields to its superclass; the nested Gson adapter does the work. It fetches the
 * list adapter from its Gson instance on first use and caches it for both reading and writing.
 */
package com.mapbox.api.directions.v5.models;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.mapbox.auto.value.gson.SerializableJsonElement;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AutoValue_IntersectionLaneAccess extends $AutoValue_IntersectionLaneAccess {

  AutoValue_IntersectionLaneAccess(
      @Nullable Map<String, SerializableJsonElement> unrecognized,
      @Nullable List<String> designated) {
    super(unrecognized, designated);
  }

  static final class GsonTypeAdapter extends TypeAdapter<IntersectionLaneAccess> {
    private final Gson gson;
    /**
     * Filled lazily by write or read. It is volatile so a store by one thread is seen by others; a
     * race between threads only fetches it twice, and the last store stays.
     */
    private volatile TypeAdapter<List<String>> listAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, IntersectionLaneAccess object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Unrecognized keys come out before "designated", so reading {"designated":["a"],"x":1} and
      // writing it back gives {"x":1,"designated":["a"]}.
      jsonWriter.beginObject();
      if (object.unrecognized() != null) {
        for (Map.Entry<String, SerializableJsonElement> entry : object.unrecognized().entrySet()) {
          jsonWriter.name(entry.getKey());
          JsonElement element = entry.getValue().getElement();
          // The adapter is picked by the element's runtime class, such as JsonPrimitive or
          // JsonArray.
          TypeAdapter<JsonElement> adapter = (TypeAdapter<JsonElement>) gson.getAdapter(element.getClass());
          adapter.write(jsonWriter, element);
        }
      }
      jsonWriter.name("designated");
      // The key is always written; an absent list becomes an explicit null, which read skips.
      if (object.designated() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> listAdapter = this.listAdapter;
        if (listAdapter == null) {
          this.listAdapter = listAdapter =
              (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        listAdapter.write(jsonWriter, object.designated());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public IntersectionLaneAccess read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      IntersectionLaneAccess.IntersectionLaneAccessBuilder builder = IntersectionLaneAccess.builder();
      Map<String, SerializableJsonElement> unrecognized = null;
      while (jsonReader.hasNext()) {
        java.lang.String _name = jsonReader.nextName();
        // A null value leaves the field unset: the token is consumed and nothing reaches the
        // builder or the unrecognized map.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "designated": {
            TypeAdapter<List<String>> listAdapter = this.listAdapter;
            if (listAdapter == null) {
              this.listAdapter = listAdapter =
                      (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            builder.designated(listAdapter.read(jsonReader));
            break;
          }
          default: {
            // The map is created only when the first unknown key appears, so an object with only
            // known keys leaves unrecognized unset. A repeated unknown key replaces the earlier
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
      return "TypeAdapter(" + "IntersectionLaneAccess" + ")";
    }
  }
}
