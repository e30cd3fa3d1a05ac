/*
 * Lists four device identifier kinds: IMEI, serial number, Android ID and IDFA.
 */
package app.constants2;

public enum DeviceIdType {
    /**
     * imei
     */
    IMEI,
    /**
     * serialNumber
     */
    SERIAL_NUMBER,
    /**
     * androidId
     */
    ANDROID_ID,
    IDFA
}
