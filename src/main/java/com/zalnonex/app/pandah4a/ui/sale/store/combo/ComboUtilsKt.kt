package com.zalnonex.app.pandah4a.ui.sale.store.combo

/** Trims the text and replaces each "/" with the ideographic comma. */
fun String?.toIdeographicSeparators(): String =
    this.orEmpty().trim().replace("/", "\u3001")

/**
 * Gives fixedQuantity, raised to 1 when it is zero or negative: 0 gives 1, 3 stays 3.
 */
fun ComboSelectedItem.atLeastOne(): Int = fixedQuantity.coerceAtLeast(1)
