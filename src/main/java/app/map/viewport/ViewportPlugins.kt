/*
 * Factory entry point; each call to createPlugin returns a new ViewportPluginImpl instance.
 */
package app.map.viewport

import androidx.annotation.RestrictTo

object ViewportPlugins {
    /**
     * Creates the default [ViewportPlugin] implementation. */
    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    fun createPlugin(): ViewportPlugin = ViewportPluginImpl()
}
