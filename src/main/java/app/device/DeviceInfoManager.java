package app.device;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * Holds the device properties the app collects (device info, the device safe token, ...), one
 * instance per process.
 */
public class DeviceInfoManager {

    private static final DeviceInfoManager INSTANCE = new DeviceInfoManager();

    private final Map<String, Object> properties = new HashMap<>();

    private DeviceInfoManager() {
    }

    public static DeviceInfoManager getInstance() {
        return INSTANCE;
    }

    public synchronized void putString(String key, String value) {
        properties.put(key, value);
    }

    public synchronized void putBoolean(String key, boolean value) {
        properties.put(key, value);
    }

    /**
     * A copy of the properties put so far.
     */
    public synchronized Map<String, Object> getDeviceProperties() {
        return new HashMap<>(properties);
    }

    /**
     * Minutes from local time to UTC, as analytics SDKs report it (UTC+8 gives "-480").
     */
    public String getTimezoneOffset() {
        int offsetMinutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        return String.valueOf(-offsetMinutes);
    }
}
