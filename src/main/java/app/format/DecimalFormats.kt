package app.format

import java.text.DecimalFormat

/** Holds per-thread [DecimalFormat] slots. */
internal object DecimalFormats {

    /** Debug flag; always false. */
    val debugEnabled: Boolean = false

    /** Four per-thread formatter slots. */
    private val formatters: Array<ThreadLocal<DecimalFormat>> = Array(4) { ThreadLocal<DecimalFormat>() }
}
