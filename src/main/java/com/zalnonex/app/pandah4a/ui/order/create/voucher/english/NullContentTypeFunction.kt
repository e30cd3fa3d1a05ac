/*
 * Function object that returns null for any argument, including a null argument.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher.english

private object NullContentTypeFunction : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
