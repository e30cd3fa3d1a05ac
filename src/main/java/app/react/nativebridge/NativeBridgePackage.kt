/*
 * Supplies one React Native module, NativeBridge. getModule builds it on request, and
 * getReactModuleInfoProvider describes it to React Native. Both must use the same name string, or
 * the module listed in the info map will never be created.
 */
package app.react.nativebridge

import com.facebook.react.TurboReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.zalnonex.app.pandah4a.ui.other.react.bridge.NormalNativeBridgeProtocol

class NativeBridgePackage : TurboReactPackage() {

    override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? {
        // Any other name returns null, meaning this package has no such module.
        return if ("NativeBridge" == name) {
            NormalNativeBridgeProtocol(reactContext)
        } else {
            null
        }
    }

    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
        return ReactModuleInfoProvider {
            // The map key must equal the name in ReactModuleInfo. The last argument flags the
            // module as a TurboModule, and "NativeBridgeSpec" is passed as its class name.
            mapOf(
                "NativeBridge" to
                    ReactModuleInfo(
                        "NativeBridge",
                        "NativeBridgeSpec",
                        false,
                        false,
                        false,
                        true
                    )
            )
        }
    }

    companion object
}
