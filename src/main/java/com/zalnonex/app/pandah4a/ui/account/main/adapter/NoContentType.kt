/*
 * Content type function that gives no content type for any item.
 */
package com.zalnonex.app.pandah4a.ui.account.main.adapter

object NoContentType: Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
