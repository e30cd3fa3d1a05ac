// Stand-in for React Native (com.facebook.react:react-android is served only as a 128 MB native AAR).
// No JavaScript engine or bundle is here: a map of values sent to JavaScript.
package com.facebook.react.bridge;

public interface WritableMap {

    void putString(String key, String value);

    void putInt(String key, int value);

    void putBoolean(String key, boolean value);
}
