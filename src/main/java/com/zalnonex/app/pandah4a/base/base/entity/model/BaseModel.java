/*
 * Gives serializable models a deep copy and a JSON form. cloneSelf writes the object through Java
 * serialization into an in-memory byte buffer and reads it back, so every object reachable from it
 * must be Serializable. toJson writes the fields with a default Gson.
 */
package com.zalnonex.app.pandah4a.base.base.entity.model;

import com.google.gson.GsonBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

@Deprecated
public class BaseModel implements Serializable {
    /**
     * The cast is unchecked: the caller picks T, and a T other than the runtime class fails with a
     * ClassCastException where the result is assigned.
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseModel> T cloneSelf() {
        return (T) cloneTo(this);
    }

    public String toJson() {
        return new GsonBuilder().create().toJson(this);
    }

    @SuppressWarnings("unchecked")
    private <T> T cloneTo(T src) throws RuntimeException {
        ByteArrayOutputStream memoryBuffer = new ByteArrayOutputStream();
        ObjectOutputStream out = null;
        ObjectInputStream in = null;
        T object = null;

        try {
            out = new ObjectOutputStream(memoryBuffer);
            out.writeObject(src);
            out.flush();
            in = new ObjectInputStream(new ByteArrayInputStream(memoryBuffer.toByteArray()));
            object = (T) in.readObject();
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }

                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        return object;
    }
}
