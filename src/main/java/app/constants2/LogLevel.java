/*
 * Three log severities, with declaration order DEBUG, INFO, ERROR giving ordinals 0 to 2.
 */
package app.constants2;

public enum LogLevel {
    /**
     * DEBUG
     */
    DEBUG,

    /**
     * INFO
     */
    INFO,

    /**
     * ERROR
     */
    ERROR
}
