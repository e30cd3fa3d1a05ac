/*
 * Adapts a Kotlin function to a LiveData Observer, forwarding each value to it and taking equality
 * and hash from the wrapped function.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.reward

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * 把 Kotlin lambda 包成 LiveData.Observer 的适配器。
 *
 * 实现 FunctionAdapter，使 equals / hashCode 按所包装的函数比较。
 */
internal class FunctionObserver(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(
        value: Any?,
    ) = function.invoke(value)

    /**
     * Equal only to another Observer that is also a FunctionAdapter with an equal delegate. Two
     * wrappers around one function therefore match, and hashCode agrees with this.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> &&
        other is FunctionAdapter &&
        getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function1<Any?, Unit> =
        function
}
