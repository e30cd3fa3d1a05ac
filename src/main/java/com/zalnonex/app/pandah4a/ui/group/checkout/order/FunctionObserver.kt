/*
 * Wraps a one-argument Kotlin function as a lifecycle Observer, comparing and hashing wrappers by
 * the wrapped function.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.order

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // An object is equal only if it is both an Observer and a FunctionAdapter with an equal
        // delegate.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        } else {
            return this.functionDelegate == other.getFunctionDelegate()
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Hashing the same delegate keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }
}
