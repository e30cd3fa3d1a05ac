package app.dalnenor.theme

import android.content.res.Configuration

/**
 * Whether a configuration is in night (dark) mode.
 */
object HashType {
    @JvmStatic
    fun isDarkMode(configuration: Configuration): Boolean =
        configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
