// Stand-in for the Mapbox Java SDK 6.x SerializableJsonElement (mapbox-sdk 5.8.0, the served version,
// lacks it): a JSON element that can be serialized, kept for the fields a model does not know.
package com.mapbox.auto.value.gson;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerializableJsonElement implements Serializable {

    private transient JsonElement element;

    public SerializableJsonElement(JsonElement element) {
        this.element = element;
    }

    public JsonElement getElement() {
        return element;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeUTF(element == null ? "null" : element.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        element = JsonParser.parseString(in.readUTF());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SerializableJsonElement
                && String.valueOf(element).equals(String.valueOf(((SerializableJsonElement) other).element));
    }

    @Override
    public int hashCode() {
        return String.valueOf(element).hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
