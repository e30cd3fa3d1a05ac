package app.util4

import suppressorimpl.ThrowableSuppressorImpl

/**
 * One shared suppressor, created when this object is first accessed.
 */
object SuppressorHolder {
    @JvmField
    val suppressor: ThrowableSuppressor = ThrowableSuppressorImpl()
}
