/*
 * Loads the native panda_link library once, when the class is first initialised, and exposes two
 * native string-returning methods through the shared INSTANCE.
 */
package com.ixrotix.panda.android.lib.ssl.socket.factory;

import org.jetbrains.annotations.NotNull;

/**
 * 加载 native 库 panda_link 并提供其中的链接获取方法
 */
public final class LoadNativeUtils {

    @NotNull
    public static final LoadNativeUtils INSTANCE = new LoadNativeUtils();

    static {
        // This must run before either native method is called.
        System.loadLibrary("panda_link");
    }

    public final native String get_links_codes(@NotNull String key);

    public final native String get_links(@NotNull String localeLanguage, @NotNull String buildNo);

}
