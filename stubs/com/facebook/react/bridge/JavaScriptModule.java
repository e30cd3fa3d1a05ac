// Stand-in for React Native (com.facebook.react:react-android is served only as a 128 MB native AAR).
// No JavaScript engine or bundle is here: a JavaScript module native code would call into.
package com.facebook.react.bridge;

public interface JavaScriptModule {
}
