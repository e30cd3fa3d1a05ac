/*
 * Adapts a function to a LiveData Observer, passing each changed value to it, and compares
 * adapters by the function they wrap.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionDelegateObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Matches any Observer that is also a FunctionAdapter with an equal delegate, which keeps
        // hashCode consistent with equals.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
