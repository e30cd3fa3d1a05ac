/*
 * Wraps a Kotlin function as a LiveData Observer. equals and hashCode use the wrapped function, so
 * two wrappers around the same function compare equal, for example when an observer is looked up
 * for removal.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.order.modify

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: Function1<T?, Unit>) :
    Observer<T>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
