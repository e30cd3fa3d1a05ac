/*
 * Holds one static overlay logger, which starts as the no-op logger and can only be reassigned
 * from inside this object.
 */
package app.debugoverlay

object DebugOverlayLoggerHolder {
    @JvmStatic
    var logger: DebugOverlayLogger = NoOpDebugOverlayLogger
        private set
}
