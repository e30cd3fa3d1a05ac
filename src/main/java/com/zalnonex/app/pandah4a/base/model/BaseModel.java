/*
 * Serializable base for models that gives a deep copy by a Java serialization round trip, plus a
 * JSON form through JsonUtils. cloneSelf passes this object to cloneTo, which writes it into
 * memory and reads a fresh object graph back, so every field reachable from the model must itself
 * be serializable.
 */
package com.zalnonex.app.pandah4a.base.model;

import com.zalnonex.app.pandah4a.common.utils.JsonUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * description: the base class of all model for custom.
 */
public class BaseModel implements Serializable {

    /**
     * 深拷贝
     */
    @SuppressWarnings({"unchecked"})
    private <T> T cloneTo(T original) throws RuntimeException {
        T newObj = null;
        ByteArrayOutputStream bos = null;
        ObjectOutputStream oos = null;
        ObjectInputStream ois = null;
        try {
            bos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bos);
            // Writes the whole object graph, so a field that is not serializable fails here and
            // comes out as a RuntimeException.
            oos.writeObject(original);
            oos.flush();

            ois = new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray()));
            newObj = (T) ois.readObject();

        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            try {
                if (oos != null)
                    oos.close();
                if (ois != null)
                    ois.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return newObj;
    }

    /**
     * 深拷贝数据
     */
    @SuppressWarnings({"unchecked"})
    public <T extends BaseModel> T cloneSelf() {
        // The cast is unchecked. The copy keeps the runtime class of this object, so a caller
        // asking for an unrelated subtype gets a ClassCastException at the assignment.
        return (T) this.cloneTo(this);
    }

    public String toJson() {
        return JsonUtils.toJson(this);
    }
}
