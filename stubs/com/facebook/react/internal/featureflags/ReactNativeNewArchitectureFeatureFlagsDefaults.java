// Stand-in for React Native (com.facebook.react:react-android is served only as a 128 MB native AAR).
// No JavaScript engine or bundle is here: the default feature flags of the new architecture, which an app may override.
package com.facebook.react.internal.featureflags;

public class ReactNativeNewArchitectureFeatureFlagsDefaults {

    private final boolean newArchitectureEnabled;

    public ReactNativeNewArchitectureFeatureFlagsDefaults(boolean newArchitectureEnabled) {
        this.newArchitectureEnabled = newArchitectureEnabled;
    }

    public boolean enableEagerRootViewAttachment() {
        return false;
    }

    public boolean enableEventEmitterRetentionDuringGesturesOnAndroid() {
        return false;
    }

    public boolean enableFabricRenderer() {
        return newArchitectureEnabled;
    }

    public boolean useFabricInterop() {
        return newArchitectureEnabled;
    }

    public boolean useTurboModules() {
        return newArchitectureEnabled;
    }
}
