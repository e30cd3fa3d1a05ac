package com.ixrotix.panda.android.lib.highlight.parameter

/**
 * Where a highlight's tips view sits against the highlighted rect, named like ConstraintLayout
 * constraints (tips edge To highlight edge). Without a horizontal one the tips start at the rect's
 * start; without a vertical one they sit below it.
 */
sealed class Constraints {
    /** The tips' top at the rect's top. */
    object TopToTopOfHighlight : Constraints()

    /** The tips' bottom at the rect's top (above it). */
    object BottomToTopOfHighlight : Constraints()

    /** The tips' start at the rect's end (right of it). */
    object StartToEndOfHighlight : Constraints()
}
