/*
 * Declares a StyleExtension marked for UI-thread use that adds no members of its own.
 */
package map

import androidx.annotation.UiThread
import mapstyle.StyleExtension

@UiThread
class MapStyleListener : StyleExtension {
}
