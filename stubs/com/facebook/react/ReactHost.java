// Stand-in for React Native (com.facebook.react:react-android is served only as a 128 MB native AAR).
// No JavaScript engine or bundle is here: the host of a React instance; with no JavaScript here it has no current context.
package com.facebook.react;

import com.facebook.react.bridge.ReactContext;

public interface ReactHost {

    ReactContext getCurrentReactContext();
}
