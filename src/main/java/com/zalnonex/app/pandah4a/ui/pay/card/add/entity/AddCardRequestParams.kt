/*
 * Carries three strings, cardLast4, cardMd5 and bin, as one immutable value with generated
 * equality and copy.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.entity

data class AddCardRequestParams(
    val cardLast4: String,
    val cardMd5: String,
    val bin: String,
)
