// Stand-in for React Native (com.facebook.react:react-android is served only as a 128 MB native AAR).
// No JavaScript engine or bundle is here: an application that hosts React.
package com.facebook.react;

public interface ReactApplication {

    ReactNativeHost getReactNativeHost();
}
