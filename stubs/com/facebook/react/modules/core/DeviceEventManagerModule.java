// Stand-in for React Native (com.facebook.react:react-android is served only as a 128 MB native AAR).
// No JavaScript engine or bundle is here: the module through which native code emits device events to JavaScript.
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

public final class DeviceEventManagerModule {

    private DeviceEventManagerModule() {
    }

    public interface RCTDeviceEventEmitter extends JavaScriptModule {
        void emit(String eventName, Object data);
    }
}
