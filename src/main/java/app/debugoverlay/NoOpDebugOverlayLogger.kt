package app.debugoverlay

import com.facebook.debug.debugoverlay.model.DebugOverlayTag

/**
 * The default logger of DebugOverlayLoggerHolder: no tag is loggable and every message is dropped.
 */
object NoOpDebugOverlayLogger : DebugOverlayLogger {
    override fun isLoggable(tag: DebugOverlayTag): Boolean = false

    override fun logFormatted(tag: DebugOverlayTag, message: String, vararg args: Any) {}

    override fun log(tag: DebugOverlayTag, message: String) {}
}
