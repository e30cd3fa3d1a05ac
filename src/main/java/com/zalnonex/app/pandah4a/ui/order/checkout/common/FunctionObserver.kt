/*
 * Wraps a lambda as a LiveData Observer and takes equals and hashCode from the wrapped function
 * through FunctionAdapter, so two wrappers of the same lambda compare equal and an equality-based
 * lookup finds a fresh wrapper.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.common

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 通过函数式的方式填充Observer的onChanged事件
 */
internal class FunctionObserver(
    private val function: (t: Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // The other object must be both an Observer and a FunctionAdapter, or it never compares
        // equal.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
