/*
 * Shares one string constant, the key device_safe_token, with every implementing class.
 */
package com.mitetor.library;

public interface SafeGuardConsts {

    String KEY_DEVICE_SAFE_TOKEN = "device_safe_token";
}
