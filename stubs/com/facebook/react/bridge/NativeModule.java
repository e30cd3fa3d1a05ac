// Stand-in for React Native (com.facebook.react:react-android is served only as a 128 MB native AAR).
// No JavaScript engine or bundle is here: a native module has a name.
package com.facebook.react.bridge;

public interface NativeModule {

    String getName();
}
