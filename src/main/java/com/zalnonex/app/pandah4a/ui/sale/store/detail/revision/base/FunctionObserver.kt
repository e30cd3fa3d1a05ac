/*
 * Wraps a function as a LiveData Observer; equality and hash follow the wrapped function, so
 * wrappers of one function match.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.base

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<A>(
    private val function: Function1<A, Unit>,
) : Observer<A>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with an equal delegate counts as equal.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: A) {
        function.invoke(value)
    }
}
