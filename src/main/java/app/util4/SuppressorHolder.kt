/*
 * Provides one shared ThrowableSuppressor instance, a ThrowableSuppressionHelper, as a static
 * field.
 */
package app.util4

import exceptions.ThrowableSuppressionHelper

object SuppressorHolder {
    @JvmField
    val suppressor: ThrowableSuppressor = ThrowableSuppressionHelper()
}
