// Stand-in for React Native (com.facebook.react:react-android is served only as a 128 MB native AAR).
// No JavaScript engine or bundle is here: a package that creates its native modules by name.
package com.facebook.react;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfoProvider;

public abstract class TurboReactPackage {

    public abstract NativeModule getModule(String name, ReactApplicationContext reactContext);

    public abstract ReactModuleInfoProvider getReactModuleInfoProvider();
}
