package com.zalnonex.app.pandah4a.base.common.sp;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import app.util3.AppEnvUtil;

/**
 * The user's default pay way, kept on the device for the pay screens: "paytype" (0 when none is
 * chosen) and "default_pay_name". Callers put values without a separate apply, so every put is
 * written at once.
 */
public class PayWayPreferences {

    private static final String PREFERENCES_NAME = "pay_way_preferences";

    private static volatile PayWayPreferences instance;

    @NonNull
    private final SharedPreferences prefs;

    private PayWayPreferences(@NonNull Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @NonNull
    public static PayWayPreferences getInstance() {
        return getInstance(AppEnvUtil.getAppContext());
    }

    @NonNull
    public static PayWayPreferences getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (PayWayPreferences.class) {
                if (instance == null) {
                    instance = new PayWayPreferences(context);
                }
            }
        }
        return instance;
    }

    public int getInt(@NonNull String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(@NonNull String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putString(@NonNull String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putBoolean(@NonNull String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
