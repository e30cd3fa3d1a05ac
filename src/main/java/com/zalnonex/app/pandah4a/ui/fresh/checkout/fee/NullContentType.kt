/*
 * Content-type lambda returning null for every item.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.fee

internal object NullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }

}
