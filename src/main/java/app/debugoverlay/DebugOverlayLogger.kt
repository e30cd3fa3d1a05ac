/*
 * Defines logging for the debug overlay by tag: isLoggable tests a tag, and messages are logged
 * either as plain text or as a format string with arguments.
 */
package app.debugoverlay

import com.facebook.debug.debugoverlay.model.DebugOverlayTag

interface DebugOverlayLogger {
    fun isLoggable(tag: DebugOverlayTag): Boolean
    fun logFormatted(tag: DebugOverlayTag, message: String, vararg args: Any)
    fun log(tag: DebugOverlayTag, message: String)
}
