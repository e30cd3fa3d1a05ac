package com.zalnonex.app.pandah4a.ui.account.member.open.adapter.provider

/**
 * 对任意条目都返回 null 的 contentType。
 */
object NullVoidFunction : Function1<Any?, Void?> {
    /**
     * A null type for every item makes all items one reusable kind.
     */
    override fun invoke(any: Any?): Void? = null
}
