/*
 * Wraps a function as a LiveData observer that passes every value, including null, to that
 * function. Equality and the hash code come from the wrapped function.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.group.checkout

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.Function as FunctionDelegate

// Observer backed by a function; two instances are equal when they wrap the same function.
internal class LiveDataFunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Any observer that also exposes a function delegate counts as equal when the two
        // delegates match. hashCode uses the same delegate so it stays consistent with equals.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): FunctionDelegate<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
