package tangram.parse

import jp.alverex.androidapp.dalnenor.DalnenorResult

/**
 * What parsing a payment request gave: the payment's id and its result, or null when there is
 * none yet.
 */
data class ParseResult(
    val id: String,
    val data: DalnenorResult?
)
