/*
 * A key-value contract for tracker stores: typed setters and getters, removal, an observer hook
 * and a type() name. Getters return boxed types, which lets an implementation return null for an
 * absent key.
 */
package app.config;

public interface TrackerStorage {
    void observe(TrackerStorage observer);

    void remove(String key);

    void setInteger(String key, int value);

    void setFloat(String key, float value);

    Integer getInteger(String key);

    Float getFloat(String key);

    String getString(String key);

    Boolean getBool(String key);

    Long getLong(String key);

    void setString(String key, String value);

    void setBool(String key, boolean value);

    void setLong(String key, long value);

    String type();
}
