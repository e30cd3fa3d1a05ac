/*
 * Stateless function object whose result is null for every input, null or not.
 */
package com.zalnonex.app.pandah4a.ui.order.create.voucher.english

private object NullResultFunction : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
