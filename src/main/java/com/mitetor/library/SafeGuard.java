package com.mitetor.library;

import android.content.Context;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The device-safety token source (the token is stored under KEY_DEVICE_SAFE_TOKEN). Its token
 * engine is not part of these sources, so this build has none: fetchToken hands no token back and
 * the callback is not called.
 */
public final class SafeGuard implements SafeGuardConsts {

    private static final SafeGuard INSTANCE = new SafeGuard();

    private SafeGuard() {
    }

    @NonNull
    public static SafeGuard getInstance() {
        return INSTANCE;
    }

    public void fetchToken(@NonNull Context context, @NonNull Function1<String, Unit> callback) {
    }
}
