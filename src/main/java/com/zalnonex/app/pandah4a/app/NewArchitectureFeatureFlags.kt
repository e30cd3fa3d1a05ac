/*
 * Turns on React Native's new architecture features on top of defaults built with false: Fabric
 * rendering and its interop layer, TurboModules, eager root view attachment and keeping event
 * emitters during gestures.
 */
package com.zalnonex.app.pandah4a.app

import com.facebook.react.internal.featureflags.ReactNativeNewArchitectureFeatureFlagsDefaults

class NewArchitectureFeatureFlags : ReactNativeNewArchitectureFeatureFlagsDefaults(false) {
    override fun enableEagerRootViewAttachment(): Boolean {
        return true
    }

    override fun enableEventEmitterRetentionDuringGesturesOnAndroid(): Boolean {
        return true
    }

    override fun enableFabricRenderer(): Boolean {
        return true
    }

    override fun useFabricInterop(): Boolean {
        return true
    }

    override fun useTurboModules(): Boolean {
        return true
    }
}
