/*
 * Wraps a one-argument function as a lifecycle Observer, calling it with every changed value.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout

import androidx.lifecycle.Observer

class FunctionObserver<T>(
    private val function: Function1<T, Unit>
) : Observer<T> {

    override fun onChanged(liveDataValue: T) {
        function.invoke(liveDataValue)
    }
}
