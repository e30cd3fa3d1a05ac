/*
 * Registers the NativeBridge module with React Native as a TurboReactPackage. getModule builds a
 * NormalNativeBridgeProtocol only for the exact name "NativeBridge" and returns null for any other
 * name. The info provider advertises that same single name.
 */
package com.zalnonex.app.pandah4a.ui.other.react.bridge

import com.facebook.react.TurboReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider

class NativeBridgePackage : TurboReactPackage() {
    override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? {
        return if ("NativeBridge" == name) {
            NormalNativeBridgeProtocol(reactContext)
        } else {
            null
        }
    }

    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
        return ReactModuleInfoProvider {
            // The map key, the module name and the string checked in getModule must all match.
            // Only the last flag is true, which marks the module as a Turbo module.
            mapOf("NativeBridge" to ReactModuleInfo("NativeBridge",
                PROVIDER_CLASS_NAME,
                false,
                false,
                false,
                true))
        }
    }

    companion object {
        private const val PROVIDER_CLASS_NAME = "NativeBridgeSpec"
    }
}
