// Stand-in for React Native (com.facebook.react:react-android is served only as a 128 MB native AAR).
// No JavaScript engine or bundle is here: the module infos of a package, by name.
package com.facebook.react.module.model;

import java.util.Map;

public interface ReactModuleInfoProvider {

    Map<String, ReactModuleInfo> getReactModuleInfos();
}
