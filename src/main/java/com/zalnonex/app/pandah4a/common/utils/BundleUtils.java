/*
 * Reads extras from an Intent with fallbacks for a missing Intent or extras Bundle, and builds a
 * Bundle through chained put calls that is then attached to an Intent. Each builder instance owns
 * its own Bundle.
 */
package com.zalnonex.app.pandah4a.common.utils;

import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;


/**
 * desc 键值对工具类(避免因为键值对的key重复和value取值失败）
 */
public class BundleUtils {
    private Bundle mBundle = new Bundle();

    public static BundleUtils getInstance() {
        return new BundleUtils();
    }

    /**
     * 很多时候由于编程失误，可能intent中并没有带相应的键值对。请通过此方法回去int值
     */
    public static int getInt(Intent intent, String key, int defaultValue) {
        if (null != intent) {
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                // Also falls back to defaultValue when the key is absent, not only when there is
                // no intent or extras.
                return bundle.getInt(key, defaultValue);
            }
        }
        return defaultValue;
    }

    public static String getString(Intent intent, String key, String defaultValue) {
        if (null != intent) {
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                return bundle.getString(key, defaultValue);
            }
        }
        return defaultValue;
    }

    /**
     * Returns null for a missing intent, extras or key; the cast to T is unchecked, so a
     * mismatched type fails with ClassCastException where the caller assigns the result.
     */
    public static <T> T getSerializable(Intent intent, String key) {
        if (null != intent) {
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                return (T) bundle.getSerializable(key);

            }
        }
        return null;
    }



    public void addIntent(Intent intent) {
        // Merges this builder's bundle into the intent's extras; keys already present are replaced
        // by the builder's values.
        intent.putExtras(getBundle());
    }

    public Bundle getBundle() {
        return mBundle;
    }


    /**
     * Each put returns this, so calls can be chained before addIntent or getBundle.
     */
    public BundleUtils putInt(String key, int value) {
        mBundle.putInt(key, value);
        return this;
    }

    public BundleUtils putString(String key, String value) {
        mBundle.putString(key, value);
        return this;
    }

    public BundleUtils putSerializable(String key, Serializable value) {
        mBundle.putSerializable(key, value);
        return this;
    }

    public BundleUtils putLong(String key, long value) {
        mBundle.putLong(key, value);
        return this;
    }
}
