// Stand-in for React Native (com.facebook.react:react-android is served only as a 128 MB native AAR).
// No JavaScript engine or bundle is here: the feature flags; the new-architecture renderer is off.
package com.facebook.react.internal.featureflags;

public final class ReactNativeFeatureFlags {

    private ReactNativeFeatureFlags() {
    }

    public static boolean enableFabricRenderer() {
        return false;
    }
}
