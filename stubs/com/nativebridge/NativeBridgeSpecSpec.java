// Stand-in for the React Native codegen output for the app's NativeBridge turbo module spec
// (generated at build time from the JavaScript spec, which is not here): the module's name and
// its one method.
package com.nativebridge;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public abstract class NativeBridgeSpecSpec extends ReactContextBaseJavaModule {

    public static final String NAME = "NativeBridge";

    protected NativeBridgeSpecSpec(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }

    public abstract void postMessage(String module, String action, String params, Callback callback);
}
