package com.ixrotix.panda.android.lib.unique.token;

/**
 * Which device ids UniqueIdManager.init fetches; every source is off until turned on.
 */
public class IdConfig {

    private boolean adIdEnabled;
    private boolean androidIdEnabled;
    private boolean hardwareIdEnabled;

    public IdConfig setAdIdEnabled(boolean adIdEnabled) {
        this.adIdEnabled = adIdEnabled;
        return this;
    }

    public IdConfig setAndroidIdEnabled(boolean androidIdEnabled) {
        this.androidIdEnabled = androidIdEnabled;
        return this;
    }

    public IdConfig setHardwareIdEnabled(boolean hardwareIdEnabled) {
        this.hardwareIdEnabled = hardwareIdEnabled;
        return this;
    }

    public boolean isGoogleAdIdEnabled() {
        return adIdEnabled;
    }

    /**
     * The unique id is the Android id (or a hardware hash where that is empty).
     */
    public boolean isUniqueIdEnabled() {
        return androidIdEnabled;
    }

    public boolean isHardwareIdEnabled() {
        return hardwareIdEnabled;
    }
}
