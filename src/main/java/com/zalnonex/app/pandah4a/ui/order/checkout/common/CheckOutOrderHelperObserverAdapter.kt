/*
 * Turns a one-argument Kotlin function into a LiveData Observer. Every value that arrives in
 * onChanged is passed directly to that function.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.common

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class CheckOutOrderHelperObserverAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    /**
     * Two adapters are equal when they wrap the same function, so a new adapter built around an
     * existing function matches the registered one in equality lookups. hashCode uses the same
     * delegate so it stays consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
